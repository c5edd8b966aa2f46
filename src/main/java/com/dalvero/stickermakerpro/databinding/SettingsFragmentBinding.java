/*
 * Gives the settings screen typed fields: a back button, a title, a version TextView and four rows
 * that are themselves ItemSettingsBinding instances. Each row binding holds its own card and
 * views, so callers reach a row's contents through it rather than through this class. Inflate
 * overloads all end in inflateInternal with this layout id, and bind overloads end in the base
 * bind. Those without a component pass DataBindingUtil's default.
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

import com.dalvero.stickermakerpro.R;

/**
 * Binding for settings_fragment: the header, the four included item_settings rows and the
 * version line.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  /**
   * A nested binding; its card is reached as clearCache.cvRoot, and the other rows work the same
   * way.
   */
  @NonNull
  public final ItemSettingsBinding clearCache;

  @NonNull
  public final ItemSettingsBinding contactUs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ItemSettingsBinding privacyPolicy;

  @NonNull
  public final ItemSettingsBinding rateUs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional: the four rows share a type, as do the two TextViews, so swapping any
   * pair compiles but wires the wrong view.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, ItemSettingsBinding clearCache, ItemSettingsBinding contactUs,
      ImageView ivBack, ItemSettingsBinding privacyPolicy, ItemSettingsBinding rateUs,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.clearCache = clearCache;
    this.contactUs = contactUs;
    this.ivBack = ivBack;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true also adds the screen to root; a given root supplies layout parameters either
   * way.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  /**
   * Maps an already inflated settings_fragment view; the cast below relies on this layout id
   * resolving to this type.
   */
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
