package com.dalvero.stickermakerpro.ui.home.createnewstickers;

import dagger.internal.Factory;

public final class CreateStickersViewModel_Factory implements Factory<CreateStickersViewModel> {
  @Override
  public CreateStickersViewModel get() {
    // Each call builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static CreateStickersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateStickersViewModel newInstance() {
    return new CreateStickersViewModel();
  }

  /**
   * The factory has no dependencies, so one instance is created lazily when first requested and
   * then reused.
   */
  private static final class InstanceHolder {
    private static final CreateStickersViewModel_Factory INSTANCE = new CreateStickersViewModel_Factory();
  }
}
