package com.dalvero.stickermakerpro.ui.gifpicker.fragments.main;

/**
 * Hilt's generated component implements this to inject the fields of a MainGifFragment.
 */
public interface MainGifFragment_GeneratedInjector {
  void injectMainGifFragment(MainGifFragment mainGifFragment);
}
