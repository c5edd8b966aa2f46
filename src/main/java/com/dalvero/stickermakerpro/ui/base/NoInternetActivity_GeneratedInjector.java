/*
 * Declares one method that fills the injected dependencies of a NoInternetActivity.
 */
package com.dalvero.stickermakerpro.ui.base;

public interface NoInternetActivity_GeneratedInjector {
  void injectNoInternetActivity(NoInternetActivity noInternetActivity);
}
