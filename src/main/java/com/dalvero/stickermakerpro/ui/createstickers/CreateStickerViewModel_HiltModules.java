/*
 * Registers CreateStickerViewModel under its fully qualified class name in two places. BindsModule
 * puts the view model into a string-keyed ViewModel map, and KeyModule adds the same name to a key
 * set. Both literals spell the same class name, so the key and the map entry refer to one view
 * model.
 */
package com.dalvero.stickermakerpro.ui.createstickers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateStickerViewModel_HiltModules {
  private CreateStickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateStickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel";
    }
  }
}
