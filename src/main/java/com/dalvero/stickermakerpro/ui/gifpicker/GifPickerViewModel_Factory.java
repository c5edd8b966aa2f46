/*
 * Creates a fresh GifPickerViewModel on every get call and hands it the MainRepo that the
 * repository provider returns at that time. The static newInstance performs the same construction
 * directly for a caller that already has a MainRepo.
 */
package com.dalvero.stickermakerpro.ui.gifpicker;

import com.dalvero.stickermakerpro.di.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifPickerViewModel_Factory implements Factory<GifPickerViewModel> {
  private final Provider<MainRepo> repositoryProvider;

  public GifPickerViewModel_Factory(Provider<MainRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GifPickerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GifPickerViewModel_Factory create(
      Provider<MainRepo> repositoryProvider) {
    return new GifPickerViewModel_Factory(repositoryProvider);
  }

  public static GifPickerViewModel newInstance(MainRepo repository) {
    return new GifPickerViewModel(repository);
  }
}
