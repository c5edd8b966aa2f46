package com.dalvero.stickermakerpro.ui.home.createnewstickers;

/**
 * Hilt's generated component implements this to inject the fields of a CreateStickersFragment.
 */
public interface CreateStickersFragment_GeneratedInjector {
  void injectCreateStickersFragment(CreateStickersFragment createStickersFragment);
}
