/*
 * Binding type for the bottomsheet_language layout, which exposes no view fields of its own.
 * Callers reach the layout only through getRoot() on the returned binding. The static inflate and
 * bind overloads are its only entry points. The short forms add DataBindingUtil's default
 * component, and the deprecated forms name R.layout.bottomsheet_language.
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

public abstract class BottomsheetLanguageBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass passes only the component, the root and a field count.
   */
  protected BottomsheetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<BottomsheetLanguageBinding>inflateInternal(inflater, R.layout.bottomsheet_language, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree, with no parent used for its layout parameters.
    return ViewDataBinding.<BottomsheetLanguageBinding>inflateInternal(inflater, R.layout.bottomsheet_language, null, false, component);
  }

  public static BottomsheetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (BottomsheetLanguageBinding)bind(component, view, R.layout.bottomsheet_language);
  }
}
