/*
 * Fills the injected fields of a StickerGenerator from two providers. The app view model goes
 * through the base activity's injector, and the FFmpeg instance is assigned here directly. Each
 * injectMembers call asks each provider once, so the fields get whatever those providers return at
 * that moment.
 */
package com.dalvero.stickermakerpro.editor;

import com.dalvero.stickermakerpro.AppViewModel;
import com.dalvero.stickermakerpro.ui.base.BaseActivity_MembersInjector;
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpeg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickerGenerator_MembersInjector implements MembersInjector<StickerGenerator> {
  private final Provider<AppViewModel> appVmProvider;

  private final Provider<FFmpeg> ffmpegProvider;

  public StickerGenerator_MembersInjector(Provider<AppViewModel> appVmProvider,
      Provider<FFmpeg> ffmpegProvider) {
    this.appVmProvider = appVmProvider;
    this.ffmpegProvider = ffmpegProvider;
  }

  public static MembersInjector<StickerGenerator> create(Provider<AppViewModel> appVmProvider,
      Provider<FFmpeg> ffmpegProvider) {
    return new StickerGenerator_MembersInjector(appVmProvider, ffmpegProvider);
  }

  @Override
  public void injectMembers(StickerGenerator instance) {
    // The inherited appVm field is set through the base activity's static setter, so this class
    // does not need a second assignment for that field.
    BaseActivity_MembersInjector.injectAppVm(instance, appVmProvider.get());
    injectFfmpeg(instance, ffmpegProvider.get());
  }

  public static void injectFfmpeg(StickerGenerator instance, FFmpeg ffmpeg) {
    instance.ffmpeg = ffmpeg;
  }
}
