/*
 * Declares the hook a generated component uses to fill a DownloadDialog's dependencies.
 */
package com.dalvero.stickermakerpro.utils.download;

public interface DownloadDialog_GeneratedInjector {
  void injectDownloadDialog(DownloadDialog downloadDialog);
}
