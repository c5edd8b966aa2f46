/*
 * Exposes the emoji sheet's RecyclerView as a typed field and provides the inflate and bind entry
 * points for ph_fragment_bottom_sticker_emoji_dialog. All inflate overloads funnel into
 * inflateInternal with this layout id, and all bind overloads funnel into the base bind with it.
 * Those without a component use DataBindingUtil's default. The subclass locates the RecyclerView
 * and passes it to the protected constructor.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickermakerpro.R;

/**
 * Binding for ph_fragment_bottom_sticker_emoji_dialog: the emoji grid of the emoji sheet.
 */
public abstract class PhFragmentBottomStickerEmojiDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * Stores the grid; _localFieldCount counts observed fields and is 0 from the subclass shown.
   */
  protected PhFragmentBottomStickerEmojiDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmoji = rvEmoji;
  }

  /**
   * attachToRoot true adds the inflated layout to root; root, when given, also supplies its layout
   * parameters.
   */
  @NonNull
  public static PhFragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhFragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhFragmentBottomStickerEmojiDialogBinding>inflateInternal(inflater, R.layout.ph_fragment_bottom_sticker_emoji_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout attributes are not resolved until the view is added
   * somewhere.
   */
  @NonNull
  public static PhFragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhFragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhFragmentBottomStickerEmojiDialogBinding>inflateInternal(inflater, R.layout.ph_fragment_bottom_sticker_emoji_dialog, null, false, component);
  }

  /**
   * Maps an existing view inflated from this layout instead of inflating a new one.
   */
  public static PhFragmentBottomStickerEmojiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhFragmentBottomStickerEmojiDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PhFragmentBottomStickerEmojiDialogBinding)bind(component, view, R.layout.ph_fragment_bottom_sticker_emoji_dialog);
  }
}
