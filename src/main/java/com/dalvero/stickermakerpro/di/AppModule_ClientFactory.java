/*
 * Supplies the OkHttpClient binding. It passes the interceptor from loggerProvider to
 * AppModule.INSTANCE.client and rejects a null result through checkNotNullFromProvides.
 */
package com.dalvero.stickermakerpro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A {@link Factory} for {@link OkHttpClient} implementation of {@link AppModule#client(HttpLoggingInterceptor)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  public AppModule_ClientFactory(Provider<HttpLoggingInterceptor> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps no instance, so every get() fetches an interceptor and calls the module
    // method again.
    return client(loggerProvider.get());
  }

  public static AppModule_ClientFactory create(Provider<HttpLoggingInterceptor> loggerProvider) {
    return new AppModule_ClientFactory(loggerProvider);
  }

  public static OkHttpClient client(HttpLoggingInterceptor logger) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.client(logger));
  }
}
