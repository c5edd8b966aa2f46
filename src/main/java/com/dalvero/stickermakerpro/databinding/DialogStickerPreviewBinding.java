/*
 * Holds the single PhotoView of the dialog_sticker_preview layout and offers static inflate and
 * bind entry points for it. Each entry point passes the layout resource and a binding component to
 * ViewDataBinding. ViewDataBinding builds or finds the concrete subclass and supplies the view to
 * the protected constructor.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalvero.stickermakerpro.R;

public abstract class DialogStickerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivPicture;

  /**
   * Stores the PhotoView located in the tree; the field is final and is set only here.
   */
  protected DialogStickerPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }

  /**
   * Falls back to the component registered with DataBindingUtil. root and attachToRoot reach the
   * inflater unchanged, so passing true adds the inflated root to root.
   */
  @NonNull
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStickerPreviewBinding>inflateInternal(inflater, R.layout.dialog_sticker_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  @Deprecated
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStickerPreviewBinding>inflateInternal(inflater, R.layout.dialog_sticker_preview, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_sticker_preview tree instead of inflating a new one.
   */
  public static DialogStickerPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStickerPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStickerPreviewBinding)bind(component, view, R.layout.dialog_sticker_preview);
  }
}
