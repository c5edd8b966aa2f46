package com.dalvero.stickermakerpro.ui.gifpicker.fragments.giphypreview;

/**
 * Hilt's generated component implements this to inject the fields of a GiphyPreviewDialog.
 */
public interface GiphyPreviewDialog_GeneratedInjector {
  void injectGiphyPreviewDialog(GiphyPreviewDialog giphyPreviewDialog);
}
