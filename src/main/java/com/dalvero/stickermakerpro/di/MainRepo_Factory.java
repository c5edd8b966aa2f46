/*
 * Builds MainRepo by calling its constructor with a LocalDataSource and a RemoteDataSource from
 * the given providers. No module method or null check is involved, because a constructor cannot
 * return null.
 */
package com.dalvero.stickermakerpro.di;

import com.dalvero.stickermakerpro.di.datasources.LocalDataSource;
import com.dalvero.stickermakerpro.di.datasources.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MainRepo} implementation of {@link MainRepo#MainRepo(LocalDataSource, RemoteDataSource)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRepo_Factory implements Factory<MainRepo> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public MainRepo_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MainRepo get() {
    // Both sources are requested on every get(), local first, so each call yields a new MainRepo.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MainRepo_Factory create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new MainRepo_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  // Static entry point for callers that already hold both data sources and need no Provider
  // wiring.
  public static MainRepo newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new MainRepo(localDataSource, remoteDataSource);
  }
}
