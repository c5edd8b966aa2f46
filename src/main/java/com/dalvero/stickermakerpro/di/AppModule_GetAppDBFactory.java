/*
 * Supplies the AppDatabase binding: get() takes the Application from contextProvider and calls
 * AppModule.INSTANCE.getAppDB. The static getAppDB wraps that call in a null check.
 */
package com.dalvero.stickermakerpro.di;

import android.app.Application;

import com.dalvero.stickermakerpro.di.rd.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AppDatabase} implementation of {@link AppModule#getAppDB(Application)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetAppDBFactory implements Factory<AppDatabase> {
  private final Provider<Application> contextProvider;

  public AppModule_GetAppDBFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return getAppDB(contextProvider.get());
  }

  public static AppModule_GetAppDBFactory create(Provider<Application> contextProvider) {
    return new AppModule_GetAppDBFactory(contextProvider);
  }

  public static AppDatabase getAppDB(Application context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, rather
    // than passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getAppDB(context));
  }
}
