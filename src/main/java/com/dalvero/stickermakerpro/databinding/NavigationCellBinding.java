/*
 * Gives navigation_cell a binding type with no view fields, only the standard inflate and bind
 * entry points. Each inflate overload reaches inflateInternal with this layout id, and each bind
 * overload reaches the base bind with it. The overloads without a component substitute
 * DataBindingUtil's default. The concrete subclass supplies the root and does all view mapping.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;

/**
 * Binding for navigation_cell. It exposes no child views; the subclass is built from an array
 * of root views.
 */
public abstract class NavigationCellBinding extends ViewDataBinding {
  /**
   * Passes through to ViewDataBinding; with no fields there is nothing to store here.
   */
  protected NavigationCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated cell is added to root; either way root supplies its layout
   * parameters.
   */
  @NonNull
  public static NavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationCellBinding>inflateInternal(inflater, R.layout.navigation_cell, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationCellBinding>inflateInternal(inflater, R.layout.navigation_cell, null, false, component);
  }

  /**
   * Maps a view already inflated from navigation_cell; the cast below depends on that layout id
   * resolving to this type.
   */
  public static NavigationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationCellBinding)bind(component, view, R.layout.navigation_cell);
  }
}
