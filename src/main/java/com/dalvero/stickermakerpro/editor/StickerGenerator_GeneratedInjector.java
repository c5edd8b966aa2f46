/*
 * Declares one method that fills the injected dependencies of a StickerGenerator instance.
 */
package com.dalvero.stickermakerpro.editor;

public interface StickerGenerator_GeneratedInjector {
  void injectStickerGenerator(StickerGenerator stickerGenerator);
}
