/*
 * Holds direct references to the card, sticker image, message text and remove icon of the
 * stickers_list_itemview layout. Static factories either inflate that layout or wrap a view that
 * is already inflated. The non-deprecated overloads fill in the default DataBindingComponent and
 * delegate to the deprecated ones, which call into ViewDataBinding.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;

public abstract class StickersListItemviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivRemoveSticker;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored exactly as given.
   */
  protected StickersListItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, ImageView ivRemoveSticker, ImageView stickerIcon, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.ivRemoveSticker = ivRemoveSticker;
    this.stickerIcon = stickerIcon;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static StickersListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickersListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickersListItemviewBinding>inflateInternal(inflater, R.layout.stickers_list_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static StickersListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickersListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickersListItemviewBinding>inflateInternal(inflater, R.layout.stickers_list_itemview, null, false, component);
  }

  public static StickersListItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickersListItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a stickers_list_itemview layout.
    return (StickersListItemviewBinding)bind(component, view, R.layout.stickers_list_itemview);
  }
}
