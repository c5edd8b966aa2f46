/*
 * Declares one method that fills the injected dependencies of a SplashActivity.
 */
package com.dalvero.stickermakerpro.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
