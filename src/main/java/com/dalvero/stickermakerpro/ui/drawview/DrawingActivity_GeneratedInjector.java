/*
 * Declares one method that fills the injected dependencies of a DrawingActivity.
 */
package com.dalvero.stickermakerpro.ui.drawview;

public interface DrawingActivity_GeneratedInjector {
  void injectDrawingActivity(DrawingActivity drawingActivity);
}
