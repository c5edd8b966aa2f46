/*
 * Supplies the CreateStickerViewModel key string through a Factory and checks that
 * KeyModule.provide returned a non-null value. create always returns one shared instance, which
 * the nested holder class builds only when it is first used.
 */
package com.dalvero.stickermakerpro.ui.createstickers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateStickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateStickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateStickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateStickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateStickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
