/*
 * Supplies the WebApi service from AppModule.INSTANCE.provideGiphyApiService. It combines an
 * HttpLoggingInterceptor and a GsonConverterFactory, each taken from its own provider. The static
 * method can be called directly with ready-made arguments and still applies the null check on the
 * result.
 */
package com.dalvero.stickermakerpro.di;

import com.dalvero.stickermakerpro.di.retro.WebApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A {@link Factory} for {@link WebApi} implementation of {@link AppModule#provideGiphyApiService(HttpLoggingInterceptor, GsonConverterFactory)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGiphyApiServiceFactory implements Factory<WebApi> {
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  // Provides the Gson converter passed as the module's factory argument.
  private final Provider<GsonConverterFactory> factoryProvider;

  public AppModule_ProvideGiphyApiServiceFactory(Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.loggerProvider = loggerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WebApi get() {
    // The logger is fetched before the converter factory. Both are requested anew on every get(),
    // and the factory holds no WebApi.
    return provideGiphyApiService(loggerProvider.get(), factoryProvider.get());
  }

  public static AppModule_ProvideGiphyApiServiceFactory create(
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new AppModule_ProvideGiphyApiServiceFactory(loggerProvider, factoryProvider);
  }

  public static WebApi provideGiphyApiService(HttpLoggingInterceptor logger,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGiphyApiService(logger, factory));
  }
}
