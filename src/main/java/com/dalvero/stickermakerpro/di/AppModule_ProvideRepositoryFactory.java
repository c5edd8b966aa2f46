/*
 * Supplies MainRepo through the module method AppModule.INSTANCE.provideRepository, giving it a
 * LocalDataSource and a RemoteDataSource from two providers. MainRepo_Factory calls the MainRepo
 * constructor directly. This path instead runs the module's own construction and a null check on
 * its result.
 */
package com.dalvero.stickermakerpro.di;

import com.dalvero.stickermakerpro.di.datasources.LocalDataSource;
import com.dalvero.stickermakerpro.di.datasources.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MainRepo} implementation of {@link AppModule#provideRepository(LocalDataSource, RemoteDataSource)}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRepositoryFactory implements Factory<MainRepo> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  // Remote data source, which the module receives under the parameter name networkDataSource.
  private final Provider<RemoteDataSource> networkDataSourceProvider;

  public AppModule_ProvideRepositoryFactory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> networkDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public MainRepo get() {
    // The local source is fetched before the remote one, and the module is called anew on each
    // get().
    return provideRepository(localDataSourceProvider.get(), networkDataSourceProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> networkDataSourceProvider) {
    return new AppModule_ProvideRepositoryFactory(localDataSourceProvider, networkDataSourceProvider);
  }

  public static MainRepo provideRepository(LocalDataSource localDataSource,
      RemoteDataSource networkDataSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository(localDataSource, networkDataSource));
  }
}
