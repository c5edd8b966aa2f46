package com.dalvero.stickermakerpro.ui.preview;

/**
 * Hilt's generated component implements this to inject the fields of a PreviewStickerFragment.
 */
public interface PreviewStickerFragment_GeneratedInjector {
  void injectPreviewStickerFragment(PreviewStickerFragment previewStickerFragment);
}
