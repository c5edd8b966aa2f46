package com.dalvero.stickermakerpro.ui.home;

/**
 * Hilt's generated component implements this to inject the fields of a HomeActivity.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
