/*
 * Builds a new CreateStickerViewModel on every get call and passes it the MainRepo that the repo
 * provider returns at that moment. The static newInstance does the same construction for callers
 * that already hold a MainRepo.
 */
package com.dalvero.stickermakerpro.ui.createstickers;

import com.dalvero.stickermakerpro.di.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStickerViewModel_Factory implements Factory<CreateStickerViewModel> {
  private final Provider<MainRepo> repoProvider;

  public CreateStickerViewModel_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateStickerViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CreateStickerViewModel_Factory create(Provider<MainRepo> repoProvider) {
    return new CreateStickerViewModel_Factory(repoProvider);
  }

  public static CreateStickerViewModel newInstance(MainRepo repo) {
    return new CreateStickerViewModel(repo);
  }
}
