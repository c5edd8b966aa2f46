/*
 * Holds the views of one sticker pack row in the view_holder_stickers_pack layout: the name,
 * publisher and default-pack labels, the tray image, five sticker previews, and the card and
 * foreground layout around them. A UserStickersEntity is bound through setSpData, which subclasses
 * implement, and read back through getSpData. Static inflate and bind methods create the binding
 * from the layout resource or from an existing view, and the simpler overloads supply the default
 * DataBindingComponent.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity;

public abstract class ViewHolderStickersPackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView itemPackName;

  @NonNull
  public final TextView itemPackPublisher;

  @NonNull
  public final ImageView packTrayImage;

  @NonNull
  public final RelativeLayout rlForeground;

  @NonNull
  public final ImageView stickerFive;

  @NonNull
  public final ImageView stickerFour;

  @NonNull
  public final ImageView stickerOne;

  @NonNull
  public final ImageView stickerThree;

  @NonNull
  public final ImageView stickerTwo;

  @NonNull
  public final TextView tvDefaultPack;

  @Bindable
  protected UserStickersEntity mSpData;

  /**
   * The sticker previews are passed in alphabetical name order (Five, Four, One, Three, Two), not
   * numeric order, so argument positions must be matched by name.
   */
  protected ViewHolderStickersPackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView itemPackName, TextView itemPackPublisher,
      ImageView packTrayImage, RelativeLayout rlForeground, ImageView stickerFive,
      ImageView stickerFour, ImageView stickerOne, ImageView stickerThree, ImageView stickerTwo,
      TextView tvDefaultPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemPackName = itemPackName;
    this.itemPackPublisher = itemPackPublisher;
    this.packTrayImage = packTrayImage;
    this.rlForeground = rlForeground;
    this.stickerFive = stickerFive;
    this.stickerFour = stickerFour;
    this.stickerOne = stickerOne;
    this.stickerThree = stickerThree;
    this.stickerTwo = stickerTwo;
    this.tvDefaultPack = tvDefaultPack;
  }

  public abstract void setSpData(@Nullable UserStickersEntity spData);

  @Nullable
  public UserStickersEntity getSpData() {
    // Returns the field with no fallback, so callers must handle null.
    return mSpData;
  }

  @NonNull
  public static ViewHolderStickersPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderStickersPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderStickersPackBinding>inflateInternal(inflater, R.layout.view_holder_stickers_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderStickersPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderStickersPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ViewHolderStickersPackBinding>inflateInternal(inflater, R.layout.view_holder_stickers_pack, null, false, component);
  }

  public static ViewHolderStickersPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderStickersPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_holder_stickers_pack layout for this cast to hold.
    return (ViewHolderStickersPackBinding)bind(component, view, R.layout.view_holder_stickers_pack);
  }
}
