/*
 * Gives the rv_native_medium row typed access to its ad template view, named nativeAdView. The
 * inflate overloads all reach inflateInternal with this layout id, and the bind overloads reach
 * the base bind with it. The ones without a component use DataBindingUtil's default. The concrete
 * subclass pulls the TemplateView from slot 0 and passes it to the protected constructor.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalvero.stickermakerpro.R;

/**
 * Binding for rv_native_medium. It exposes a single TemplateView, the layout's root.
 */
public abstract class RvNativeMediumBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView nativeAdView;

  /**
   * Only stores the view; _localFieldCount counts observed fields, 0 from the shown subclass.
   */
  protected RvNativeMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  /**
   * attachToRoot true also adds the row to root; a given root supplies layout parameters either
   * way.
   */
  @NonNull
  public static RvNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvNativeMediumBinding>inflateInternal(inflater, R.layout.rv_native_medium, root, attachToRoot, component);
  }

  /**
   * No parent is used, so layout attributes on the TemplateView resolve only once it is added to a
   * container.
   */
  @NonNull
  public static RvNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvNativeMediumBinding>inflateInternal(inflater, R.layout.rv_native_medium, null, false, component);
  }

  public static RvNativeMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvNativeMediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvNativeMediumBinding)bind(component, view, R.layout.rv_native_medium);
  }
}
