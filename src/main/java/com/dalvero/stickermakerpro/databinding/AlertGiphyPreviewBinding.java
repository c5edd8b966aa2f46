/*
 * Gives typed access to the three views of the alert_giphy_preview layout: two CButtonShadowView
 * buttons and an ImageView. Callers get an instance in one of two ways: a static inflate overload
 * builds the layout, and bind wraps a view that was already inflated from it. Each undeprecated
 * overload fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart. The deprecated form is the one that names the layout id and hands off to
 * ViewDataBinding.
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
import com.dalvero.stickermakerpro.custom.custombuttons.CButtonShadowView;

public abstract class AlertGiphyPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CButtonShadowView btnCancel;

  @NonNull
  public final CButtonShadowView btnOkay;

  @NonNull
  public final ImageView ivGif;

  /**
   * Stores the view references the concrete subclass supplies. The first three arguments go
   * unchanged to ViewDataBinding, where _localFieldCount is the number of observed fields it
   * tracks.
   */
  protected AlertGiphyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButtonShadowView btnCancel, CButtonShadowView btnOkay, ImageView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.ivGif = ivGif;
  }

  @NonNull
  public static AlertGiphyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertGiphyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters. A null root means neither happens.
    return ViewDataBinding.<AlertGiphyPreviewBinding>inflateInternal(inflater, R.layout.alert_giphy_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AlertGiphyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertGiphyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<AlertGiphyPreviewBinding>inflateInternal(inflater, R.layout.alert_giphy_preview, null, false, component);
  }

  public static AlertGiphyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertGiphyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.alert_giphy_preview to this
    // type.
    return (AlertGiphyPreviewBinding)bind(component, view, R.layout.alert_giphy_preview);
  }
}
