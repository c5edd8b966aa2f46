/*
 * Exposes the card, sticker icon and message text of item_view_select_option as typed fields and
 * offers the ways to obtain them. Every inflate overload ends in inflateInternal with this
 * layout's id, and every bind overload ends in the base bind with the same id. The overloads
 * without a component fill in DataBindingUtil's default one. The concrete subclass does the view
 * lookup and passes the three views to the protected constructor.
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

/**
 * Binding for item_view_select_option, one option card of the sticker source sheets.
 */
public abstract class ItemViewSelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only stores the views; _localFieldCount is the number of observed fields, and the shown
   * subclass passes 0.
   */
  protected ItemViewSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, ImageView stickerIcon, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.stickerIcon = stickerIcon;
    this.tvMessage = tvMessage;
  }

  /**
   * With a parent, the root's layout parameters come from that parent; attachToRoot true also adds
   * the inflated card to it.
   */
  @NonNull
  public static ItemViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSelectOptionBinding>inflateInternal(inflater, R.layout.item_view_select_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the card's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewSelectOptionBinding>inflateInternal(inflater, R.layout.item_view_select_option, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below relies on the
   * layout id mapping to this type.
   */
  public static ItemViewSelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewSelectOptionBinding)bind(component, view, R.layout.item_view_select_option);
  }
}
