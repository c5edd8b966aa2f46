/*
 * Exposes the views of the alert_progress_view layout as typed fields: a title TextView, a
 * TemplateView for a native ad, and a HorizontalProgressView. Instances come from the static
 * inflate overloads, which inflate the layout, or from bind, which attaches to a view already
 * inflated from it. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart. Only the deprecated counterpart names
 * R.layout.alert_progress_view.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.custom.progressview.HorizontalProgressView;

public abstract class AlertProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView Tvtitle;

  /**
   * Native ad template view from the native templates library. This class only holds the reference
   * and loads no ad itself.
   */
  @NonNull
  public final TemplateView nativeAdView;

  @NonNull
  public final HorizontalProgressView progressBar;

  /**
   * Called by the concrete subclass with views it has already located. The fields are final, so
   * these references stay fixed for the life of this binding.
   */
  protected AlertProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Tvtitle, TemplateView nativeAdView, HorizontalProgressView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Tvtitle = Tvtitle;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static AlertProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, so the layout id appears in one place on this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertProgressViewBinding>inflateInternal(inflater, R.layout.alert_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent is consulted for layout parameters, and the
    // view is returned detached.
    return ViewDataBinding.<AlertProgressViewBinding>inflateInternal(inflater, R.layout.alert_progress_view, null, false, component);
  }

  public static AlertProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (AlertProgressViewBinding)bind(component, view, R.layout.alert_progress_view);
  }
}
