/*
 * Assigns the shared AppViewModel to a BaseFragment of any ViewBinding type, taking one value from
 * the provider on each injectMembers call. Injectors of subclasses can call the static injectAppVm
 * to set the field without creating this injector.
 */
package com.dalvero.stickermakerpro.ui.base;

import androidx.viewbinding.ViewBinding;

import com.dalvero.stickermakerpro.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<AppViewModel> appVmProvider;

  public BaseFragment_MembersInjector(Provider<AppViewModel> appVmProvider) {
    this.appVmProvider = appVmProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<AppViewModel> appVmProvider) {
    return new BaseFragment_MembersInjector<VB>(appVmProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    injectAppVm(instance, appVmProvider.get());
  }

  public static <VB extends ViewBinding> void injectAppVm(BaseFragment<VB> instance,
      AppViewModel appVm) {
    // The field is written directly, so it cannot be private in BaseFragment.
    instance.appVm = appVm;
  }
}
