/*
 * Assigns the shared AppViewModel to a BaseActivity of any binding type. Each injectMembers call
 * pulls one value from the provider. The static injectAppVm lets the injectors of subclasses set
 * the same field without building an instance of this class.
 */
package com.dalvero.stickermakerpro.ui.base;

import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewDataBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<AppViewModel> appVmProvider;

  public BaseActivity_MembersInjector(Provider<AppViewModel> appVmProvider) {
    this.appVmProvider = appVmProvider;
  }

  public static <VB extends ViewDataBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<AppViewModel> appVmProvider) {
    return new BaseActivity_MembersInjector<VB>(appVmProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    injectAppVm(instance, appVmProvider.get());
  }

  public static <VB extends ViewDataBinding> void injectAppVm(BaseActivity<VB> instance,
      AppViewModel appVm) {
    // The field is written directly, so it cannot be private in BaseActivity.
    instance.appVm = appVm;
  }
}
