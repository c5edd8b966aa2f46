/*
 * Declares one method that fills the injected dependencies of a GifPickerActivity.
 */
package com.dalvero.stickermakerpro.ui.gifpicker;

public interface GifPickerActivity_GeneratedInjector {
  void injectGifPickerActivity(GifPickerActivity gifPickerActivity);
}
