/*
 * Supplies ConnectionLiveData by passing the Context from appProvider to
 * AppModule.INSTANCE.provideInternetChecker and rejecting a null return.
 */
package com.dalvero.stickermakerpro.di;

import android.content.Context;

import com.dalvero.stickermakerpro.utils.network.ConnectionLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ConnectionLiveData} implementation of {@link AppModule#provideInternetChecker(Context)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideInternetCheckerFactory implements Factory<ConnectionLiveData> {
  // Context source; its get() runs once for each call to this factory's get().
  private final Provider<Context> appProvider;

  public AppModule_ProvideInternetCheckerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ConnectionLiveData get() {
    return provideInternetChecker(appProvider.get());
  }

  public static AppModule_ProvideInternetCheckerFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideInternetCheckerFactory(appProvider);
  }

  public static ConnectionLiveData provideInternetChecker(Context app) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // object's consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInternetChecker(app));
  }
}
