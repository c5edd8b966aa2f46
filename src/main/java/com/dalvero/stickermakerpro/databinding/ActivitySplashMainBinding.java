/*
 * Wraps the activity_splash_main layout and exposes its logo ImageView as a typed field. The
 * inflate methods create the tree from that layout, while bind adopts a view already inflated.
 * Every path goes through the data binding library, which builds the concrete binding and stores
 * the view through the protected constructor.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;

public abstract class ActivitySplashMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * _localFieldCount is the number of observable fields tracked for change callbacks; ivLogo is
   * set once here.
   */
  protected ActivitySplashMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless registered; with attachToRoot true
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivitySplashMainBinding>inflateInternal(inflater, R.layout.activity_splash_main, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root layout params are not resolved against one and the
    // caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivitySplashMainBinding>inflateInternal(inflater, R.layout.activity_splash_main, null, false, _bindingComponent);
  }

  public static ActivitySplashMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id picks which binding the library builds; the cast holds only for a view
    // inflated from activity_splash_main.
    return (ActivitySplashMainBinding)bind(_bindingComponent, view, R.layout.activity_splash_main);
  }
}
