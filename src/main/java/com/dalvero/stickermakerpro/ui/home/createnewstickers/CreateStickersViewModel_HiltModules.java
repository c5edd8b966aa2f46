package com.dalvero.stickermakerpro.ui.home.createnewstickers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateStickersViewModel_HiltModules {
  private CreateStickersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds CreateStickersViewModel to the ViewModel map; the key must equal the string KeyModule
     * provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalvero.stickermakerpro.ui.home.createnewstickers.CreateStickersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateStickersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the map key in BindsModule above.
      return "com.dalvero.stickermakerpro.ui.home.createnewstickers.CreateStickersViewModel";
    }
  }
}
