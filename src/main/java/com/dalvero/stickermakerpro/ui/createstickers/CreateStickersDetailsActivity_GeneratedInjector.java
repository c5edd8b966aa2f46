/*
 * Declares one method that fills the injected dependencies of a CreateStickersDetailsActivity.
 */
package com.dalvero.stickermakerpro.ui.createstickers;

public interface CreateStickersDetailsActivity_GeneratedInjector {
  void injectCreateStickersDetailsActivity(
      CreateStickersDetailsActivity createStickersDetailsActivity);
}
