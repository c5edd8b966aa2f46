/*
 * Supplies the HttpLoggingInterceptor from AppModule.INSTANCE.logger. The factory needs no inputs,
 * so create returns one shared factory instance to every caller.
 */
package com.dalvero.stickermakerpro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A {@link Factory} for {@link HttpLoggingInterceptor} implementation of {@link AppModule#logger()}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_LoggerFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return logger();
  }

  public static AppModule_LoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor logger() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.logger());
  }

  // The holder class is loaded only on first access to INSTANCE, which gives lazy, thread-safe
  // creation without locking.
  private static final class InstanceHolder {
    private static final AppModule_LoggerFactory INSTANCE = new AppModule_LoggerFactory();
  }
}
