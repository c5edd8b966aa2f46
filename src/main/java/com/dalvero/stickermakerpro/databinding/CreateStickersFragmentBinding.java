/*
 * Gives typed access to the views of the create_stickers_fragment layout, which here is a single
 * RecyclerView. Callers get an instance in one of two ways: the static inflate methods build the
 * view tree from the layout resource, and bind wraps a tree that was already inflated from that
 * layout. Both paths go through ViewDataBinding, which creates the concrete subclass and passes
 * the located view into the protected constructor.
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

public abstract class CreateStickersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreate;

  /**
   * Stores the RecyclerView found in the inflated tree; the field is final, so it refers to the
   * same view for the binding's lifetime.
   */
  protected CreateStickersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreate = rvCreate;
  }

  /**
   * Uses the component registered as the default with DataBindingUtil, so plain callers need not
   * pass one. root and attachToRoot reach the inflater unchanged, so passing true adds the new
   * tree to root.
   */
  @NonNull
  public static CreateStickersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateStickersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateStickersFragmentBinding>inflateInternal(inflater, R.layout.create_stickers_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and its layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static CreateStickersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateStickersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateStickersFragmentBinding>inflateInternal(inflater, R.layout.create_stickers_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from create_stickers_fragment rather than inflating a new
   * one, and casts the result to this type.
   */
  public static CreateStickersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateStickersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateStickersFragmentBinding)bind(component, view, R.layout.create_stickers_fragment);
  }
}
