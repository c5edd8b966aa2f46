/*
 * Supplies AppViewModel by fetching a Context and a ConnectionLiveData from their providers and
 * passing both to AppModule.INSTANCE.provideAppViewModel. The static provideAppViewModel applies
 * the null check, so callers that already hold both dependencies can use it without a factory
 * object.
 */
package com.dalvero.stickermakerpro.di;

import android.content.Context;

import com.dalvero.stickermakerpro.AppViewModel;
import com.dalvero.stickermakerpro.utils.network.ConnectionLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AppViewModel} implementation of {@link AppModule#provideAppViewModel(Context, ConnectionLiveData)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppViewModelFactory implements Factory<AppViewModel> {
  private final Provider<Context> contextProvider;

  // Source of the ConnectionLiveData handed to the module as its internetChecker argument.
  private final Provider<ConnectionLiveData> internetCheckerProvider;

  public AppModule_ProvideAppViewModelFactory(Provider<Context> contextProvider,
      Provider<ConnectionLiveData> internetCheckerProvider) {
    this.contextProvider = contextProvider;
    this.internetCheckerProvider = internetCheckerProvider;
  }

  @Override
  public AppViewModel get() {
    // On every get(), the arguments are obtained in order, context first and then the connection
    // checker. No result is cached here.
    return provideAppViewModel(contextProvider.get(), internetCheckerProvider.get());
  }

  public static AppModule_ProvideAppViewModelFactory create(Provider<Context> contextProvider,
      Provider<ConnectionLiveData> internetCheckerProvider) {
    return new AppModule_ProvideAppViewModelFactory(contextProvider, internetCheckerProvider);
  }

  public static AppViewModel provideAppViewModel(Context context, ConnectionLiveData internetChecker) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppViewModel(context, internetChecker));
  }
}
