package com.dalvero.stickermakerpro.utils;

import com.dalvero.stickermakerpro.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileStore_MembersInjector implements MembersInjector<FileStore> {
  private final Provider<AppViewModel> appVmProvider;

  public FileStore_MembersInjector(Provider<AppViewModel> appVmProvider) {
    this.appVmProvider = appVmProvider;
  }

  public static MembersInjector<FileStore> create(Provider<AppViewModel> appVmProvider) {
    return new FileStore_MembersInjector(appVmProvider);
  }

  @Override
  public void injectMembers(FileStore instance) {
    // The provider is asked again on every call, so each injected instance gets whatever
    // AppViewModel it returns then.
    injectAppVm(instance, appVmProvider.get());
  }

  public static void injectAppVm(FileStore instance, AppViewModel appVm) {
    // Writes the field directly, so appVm must not be private.
    instance.appVm = appVm;
  }
}
