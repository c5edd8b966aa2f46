/*
 * Returns the GifPickerViewModel key string through a Factory and fails if KeyModule.provide
 * yields null. create hands out a single shared instance, which the nested holder class builds on
 * first use.
 */
package com.dalvero.stickermakerpro.ui.gifpicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GifPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GifPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GifPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GifPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GifPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
