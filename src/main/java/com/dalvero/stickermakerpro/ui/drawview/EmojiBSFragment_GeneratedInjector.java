/*
 * Declares one method that fills the injected dependencies of an EmojiBSFragment.
 */
package com.dalvero.stickermakerpro.ui.drawview;

public interface EmojiBSFragment_GeneratedInjector {
  void injectEmojiBSFragment(EmojiBSFragment emojiBSFragment);
}
