/*
 * Fills a DownloadDialog's ffmpeg and vm fields from two providers. injectMembers asks each
 * provider for a value and hands it to a static setter. Callers can also use those setters on
 * their own.
 */
package com.dalvero.stickermakerpro.utils.download;

import com.dalvero.stickermakerpro.AppViewModel;
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpeg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadDialog_MembersInjector implements MembersInjector<DownloadDialog> {

  private final Provider<FFmpeg> ffmpegProvider;

  private final Provider<AppViewModel> vmProvider;

  public DownloadDialog_MembersInjector(Provider<FFmpeg> ffmpegProvider, Provider<AppViewModel> vmProvider) {
    this.ffmpegProvider = ffmpegProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<DownloadDialog> create(Provider<FFmpeg> ffmpegProvider, Provider<AppViewModel> vmProvider)
   {
    return new DownloadDialog_MembersInjector(ffmpegProvider, vmProvider);
  }

  @Override
  public void injectMembers(DownloadDialog instance) {
    // ffmpeg is set before vm, and both providers are queried again on every injectMembers call.
    injectFfmpeg(instance, ffmpegProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectFfmpeg(DownloadDialog instance, FFmpeg ffmpeg) {
    // This writes the field directly, so the field cannot be private in DownloadDialog.
    instance.ffmpeg = ffmpeg;
  }

  public static void injectVm(DownloadDialog instance, AppViewModel vm) {
    instance.vm = vm;
  }
}
