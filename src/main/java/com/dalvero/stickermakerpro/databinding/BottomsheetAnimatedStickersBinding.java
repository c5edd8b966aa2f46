/*
 * Declares the binding for the bottomsheet_animated_stickers layout. Its two public fields are
 * themselves ItemViewSelectOptionBinding instances for included option rows, not plain views.
 * BottomsheetAnimatedStickersBindingImpl fills those fields and keeps them in step. This class
 * only offers the static inflate and bind entry points: the short forms pass DataBindingUtil's
 * default component to the deprecated forms, which reference the layout id.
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

public abstract class BottomsheetAnimatedStickersBinding extends ViewDataBinding {
  /**
   * Both fields share the ItemViewSelectOptionBinding type, so each carries its own views and
   * pending-binding state for one included row.
   */
  @NonNull
  public final ItemViewSelectOptionBinding openGallery;

  @NonNull
  public final ItemViewSelectOptionBinding openGifPicker;

  /**
   * _localFieldCount counts the observed fields. The Impl passes 2, one for each nested binding.
   */
  protected BottomsheetAnimatedStickersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemViewSelectOptionBinding openGallery,
      ItemViewSelectOptionBinding openGifPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openGallery = openGallery;
    this.openGifPicker = openGifPicker;
  }

  @NonNull
  public static BottomsheetAnimatedStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetAnimatedStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, depending on attachToRoot, adds it to root or only borrows root's
    // layout parameters.
    return ViewDataBinding.<BottomsheetAnimatedStickersBinding>inflateInternal(inflater, R.layout.bottomsheet_animated_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetAnimatedStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetAnimatedStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<BottomsheetAnimatedStickersBinding>inflateInternal(inflater, R.layout.bottomsheet_animated_stickers, null, false, component);
  }

  public static BottomsheetAnimatedStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetAnimatedStickersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (BottomsheetAnimatedStickersBinding)bind(component, view, R.layout.bottomsheet_animated_stickers);
  }
}
