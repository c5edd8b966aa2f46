package com.dalvero.stickermakerpro.ui.photoediting;

/**
 * Hilt's generated component implements this to inject the fields of an EditImageActivity.
 */
public interface EditImageActivity_GeneratedInjector {
  void injectEditImageActivity(EditImageActivity editImageActivity);
}
