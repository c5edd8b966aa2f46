/*
 * Supplies AppDao by asking appDBProvider for the database and handing it to
 * AppModule.INSTANCE.getDao, rejecting a null result.
 */
package com.dalvero.stickermakerpro.di;

import com.dalvero.stickermakerpro.di.rd.AppDao;
import com.dalvero.stickermakerpro.di.rd.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AppDao} implementation of {@link AppModule#getDao(AppDatabase)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetDaoFactory implements Factory<AppDao> {
  private final Provider<AppDatabase> appDBProvider;

  public AppModule_GetDaoFactory(Provider<AppDatabase> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public AppDao get() {
    // This factory caches nothing itself, so each call requests a database from appDBProvider and
    // calls the module again.
    return getDao(appDBProvider.get());
  }

  public static AppModule_GetDaoFactory create(Provider<AppDatabase> appDBProvider) {
    return new AppModule_GetDaoFactory(appDBProvider);
  }

  public static AppDao getDao(AppDatabase appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getDao(appDB));
  }
}
