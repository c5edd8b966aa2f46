/*
 * Builds the app's dependency-injection component tree out of nested Dagger types. SingletonC is
 * the root and can create ActivityRetainedC and ServiceC. ActivityRetainedC creates ActivityC and
 * ViewModelC, ActivityC creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. Each
 * builder module binds a child's concrete Builder to Hilt's generic builder interface, and Hilt's
 * component managers reach those builders through the entry-point interfaces each parent
 * implements. Injector interfaces on ActivityC and FragmentC set which activities and fragments
 * get injected fields, while view model bindings are split between ActivityRetainedC and
 * ViewModelC.
 */
package com.dalvero.stickermakerpro;

import com.dalvero.stickermakerpro.di.AppModule;
import com.dalvero.stickermakerpro.editor.StickerGenerator_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.SplashActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.base.NoInternetActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel_HiltModules;
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.createstickers.statickstickers.StaticBottomSheet_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.drawview.DrawingActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.drawview.EmojiBSFragment_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerViewModel_HiltModules;
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.favorite.FavGifFragment_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.giphypreview.GiphyPreviewDialog_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.main.MainGifFragment_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.home.HomeActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.home.HomeViewModel_HiltModules;
import com.dalvero.stickermakerpro.ui.home.LanguageBSDialogFragment_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.home.createnewstickers.CreateStickersFragment_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.home.createnewstickers.CreateStickersViewModel_HiltModules;
import com.dalvero.stickermakerpro.ui.home.settings.SettingsActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.home.settings.SettingsViewModel_HiltModules;
import com.dalvero.stickermakerpro.ui.photoediting.EditImageActivity_GeneratedInjector;
import com.dalvero.stickermakerpro.ui.preview.PreviewStickerFragment_GeneratedInjector;
import com.dalvero.stickermakerpro.utils.download.DownloadDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Application_HiltComponents {
  /**
   * Private so the class serves only as a namespace for its nested components and modules.
   */
  private Application_HiltComponents() {
  }

  /**
   * Lists ViewWithFragmentC as a child component, so whichever component installs this module
   * (here FragmentC) becomes its parent.
   */
  @dagger.Module(
    subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binding the concrete Builder to the generic interface lets code that knows only
     * ViewWithFragmentComponentBuilder get a builder without naming ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
    subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so views attached straight to an activity hang off ActivityC
   * rather than a fragment.
   */
  @dagger.Module(
    subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is built beneath the retained component and not
   * beneath ActivityC.
   */
  @dagger.Module(
    subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from its activity's retained
   * component.
   */
  @dagger.Module(
    subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, the only component that can build ActivityRetainedC.
   */
  @dagger.Module(
    subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get components directly under the root with no activity
   * in between.
   */
  @dagger.Module(
    subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
    modules = {
        AppModule.class,
        ApplicationContextModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
    }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity component. Each injector interface contributes one inject method, so a new
   * activity that needs injected fields must have its injector added to this list;
   * StickerGenerator is injected at this scope too. The view model factory entry points let
   * activities get a factory that builds view models through ViewModelC.
   */
  @Subcomponent(
    modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
  )
  @ActivityScoped
  public abstract static class ActivityC implements StickerGenerator_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      NoInternetActivity_GeneratedInjector,
      CreateStickersDetailsActivity_GeneratedInjector,
      DrawingActivity_GeneratedInjector,
      GifPickerActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      EditImageActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder so ActivityCBuilderModule can bind it to that interface.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-view-model component. Each BindsModule supplies one view model's binding, while its
   * matching KeyModule sits on ActivityRetainedC. Both lists name the same five view models, so a
   * new view model belongs in both.
   */
  @Subcomponent(
    modules = {
        CreateStickerViewModel_HiltModules.BindsModule.class,
        CreateStickersViewModel_HiltModules.BindsModule.class,
        GifPickerViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModel_HiltModules.BindsModule.class,
        SettingsViewModel_HiltModules.BindsModule.class
    }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder to create a fresh component for each view model it
    // constructs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; it installs no modules, so it sees only
   * bindings inherited from ActivityC and above.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component and child of ActivityC. Its injector interfaces cover the listed
   * fragments and dialogs, and the ViewWithFragment builder entry point lets views inside those
   * fragments get a component below this one.
   */
  @Subcomponent(
    modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements StaticBottomSheet_GeneratedInjector,
      EmojiBSFragment_GeneratedInjector,
      FavGifFragment_GeneratedInjector,
      GiphyPreviewDialog_GeneratedInjector,
      MainGifFragment_GeneratedInjector,
      LanguageBSDialogFragment_GeneratedInjector,
      CreateStickersFragment_GeneratedInjector,
      PreviewStickerFragment_GeneratedInjector,
      DownloadDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component that Hilt keeps across an activity's configuration changes. It builds ActivityC and
   * ViewModelC and holds the view model KeyModules, while the lifecycle module and entry point
   * expose the retained lifecycle to Hilt's manager.
   */
  @Subcomponent(
    modules = {
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        CreateStickerViewModel_HiltModules.KeyModule.class,
        CreateStickersViewModel_HiltModules.KeyModule.class,
        GifPickerViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HomeViewModel_HiltModules.KeyModule.class,
        SettingsViewModel_HiltModules.KeyModule.class
    }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements no injector interface, so it offers no inject method for any service and only
   * inherits the root bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
