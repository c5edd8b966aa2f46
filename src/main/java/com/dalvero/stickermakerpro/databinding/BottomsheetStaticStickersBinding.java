/*
 * Binding type for the bottomsheet_static_stickers layout. Its two fields, openDraw and
 * openGallery, are ItemViewSelectOptionBinding instances for included option rows. A subclass
 * passes those nested bindings to the constructor. Callers create the binding with an inflate
 * overload or attach it to an existing view with bind. Each short overload adds
 * DataBindingUtil.getDefaultComponent() before calling the deprecated overload that names
 * R.layout.bottomsheet_static_stickers.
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

public abstract class BottomsheetStaticStickersBinding extends ViewDataBinding {
  /**
   * Each field is a full nested binding, not a view, so its own fields reach that row's views.
   */
  @NonNull
  public final ItemViewSelectOptionBinding openDraw;

  @NonNull
  public final ItemViewSelectOptionBinding openGallery;

  /**
   * The two nested bindings are stored as given, while ViewDataBinding keeps the component, the
   * root and the field count.
   */
  protected BottomsheetStaticStickersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemViewSelectOptionBinding openDraw,
      ItemViewSelectOptionBinding openGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openDraw = openDraw;
    this.openGallery = openGallery;
  }

  @NonNull
  public static BottomsheetStaticStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root and root's layout parameters apply.
    // With a null root, no parent is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetStaticStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetStaticStickersBinding>inflateInternal(inflater, R.layout.bottomsheet_static_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetStaticStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetStaticStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned tree is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<BottomsheetStaticStickersBinding>inflateInternal(inflater, R.layout.bottomsheet_static_stickers, null, false, component);
  }

  public static BottomsheetStaticStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetStaticStickersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (BottomsheetStaticStickersBinding)bind(component, view, R.layout.bottomsheet_static_stickers);
  }
}
