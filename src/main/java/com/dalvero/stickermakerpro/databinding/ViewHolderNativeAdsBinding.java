/*
 * Wraps the view_holder_native_ads layout, whose one referenced view is a TemplateView from
 * Google's native ad templates library. Static factories inflate the layout or bind an existing
 * view. The shorter overloads pass the default DataBindingComponent on to the deprecated ones.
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

public abstract class ViewHolderNativeAdsBinding extends ViewDataBinding {
  /**
   * The only view field, and the way callers reach the ad template view.
   */
  @NonNull
  public final TemplateView nativeAdView;

  protected ViewHolderNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static ViewHolderNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ViewHolderNativeAdsBinding>inflateInternal(inflater, R.layout.view_holder_native_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<ViewHolderNativeAdsBinding>inflateInternal(inflater, R.layout.view_holder_native_ads, null, false, component);
  }

  public static ViewHolderNativeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_holder_native_ads layout for this cast to hold.
    return (ViewHolderNativeAdsBinding)bind(component, view, R.layout.view_holder_native_ads);
  }
}
