/*
 * Gives typed access to the four views of the activity_gifpicker layout: a back icon, a title
 * text, a TabLayout and a ViewPager2. The inflate methods create the view tree from that layout,
 * while bind wraps one already inflated. Both go through the data binding library, which
 * constructs the concrete binding and fills the final fields through the protected constructor.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvero.stickermakerpro.R;

public abstract class ActivityGifpickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The views must be passed in this order; _localFieldCount counts observable fields the binding
   * tracks for change callbacks.
   */
  protected ActivityGifpickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tablayout, TextView tvTitle, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityGifpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless one was registered;
    // attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGifpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityGifpickerBinding>inflateInternal(inflater, R.layout.activity_gifpicker, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityGifpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container or
    // set it as the content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGifpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityGifpickerBinding>inflateInternal(inflater, R.layout.activity_gifpicker, null, false, _bindingComponent);
  }

  public static ActivityGifpickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGifpickerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is valid only for a view whose layout is activity_gifpicker, since that id selects
    // the binding the library builds.
    return (ActivityGifpickerBinding)bind(_bindingComponent, view, R.layout.activity_gifpicker);
  }
}
