/*
 * Supplies the FFmpeg wrapper from AppModule.INSTANCE.provideFFmpeg, which takes no arguments.
 * create always returns the one factory kept in the holder.
 */
package com.dalvero.stickermakerpro.di;

import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpeg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link FFmpeg} implementation of {@link AppModule#provideFFmpeg()}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFFmpegFactory implements Factory<FFmpeg> {
  @Override
  public FFmpeg get() {
    // Each get() calls the module method again, so any sharing of FFmpeg objects is up to the
    // module.
    return provideFFmpeg();
  }

  public static AppModule_ProvideFFmpegFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FFmpeg provideFFmpeg() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFFmpeg());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideFFmpegFactory INSTANCE = new AppModule_ProvideFFmpegFactory();
  }
}
