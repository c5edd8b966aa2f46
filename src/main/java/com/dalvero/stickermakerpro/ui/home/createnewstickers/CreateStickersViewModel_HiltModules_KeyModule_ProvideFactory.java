package com.dalvero.stickermakerpro.ui.home.createnewstickers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateStickersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateStickersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, so the set never holds a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateStickersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * There is no state, so one shared instance is enough.
     */
    private static final CreateStickersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateStickersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
