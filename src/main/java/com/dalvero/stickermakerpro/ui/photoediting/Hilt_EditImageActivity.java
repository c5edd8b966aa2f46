/*
 * Injects EditImageActivity in place of DrawingActivity: the constructor adds one more context
 * listener, and because inject is overridden, this listener and the one DrawingActivity's base
 * registers both call this version.
 */
package com.dalvero.stickermakerpro.ui.photoediting;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalvero.stickermakerpro.ui.drawview.DrawingActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * <p>
 * DrawingActivity is itself an entry point, so its Hilt base already holds the component manager
 * and the view-model factory; this class only injects EditImageActivity instead.
 */
public abstract class Hilt_EditImageActivity extends DrawingActivity {
  /**
   * The first of the two listener calls injects; the second sees true and does nothing.
   */
  private boolean injected = false;

  Hilt_EditImageActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Dagger also fills inherited fields, so EditImageActivity's injector covers DrawingActivity's
   * fields in the same pass.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditImageActivity_GeneratedInjector) this.generatedComponent()).injectEditImageActivity(UnsafeCasts.<EditImageActivity>unsafeCast(this));
    }
  }
}
