/*
 * Supplies the GsonConverterFactory from AppModule.INSTANCE.serialization. With no inputs, create
 * hands out a single, lazily made factory instance.
 */
package com.dalvero.stickermakerpro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A {@link Factory} for {@link GsonConverterFactory} implementation of {@link AppModule#serialization()}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_SerializationFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    // The factory object is shared, but each get() still calls the module method; nothing is
    // cached here.
    return serialization();
  }

  public static AppModule_SerializationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory serialization() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.serialization());
  }

  private static final class InstanceHolder {
    private static final AppModule_SerializationFactory INSTANCE = new AppModule_SerializationFactory();
  }
}
