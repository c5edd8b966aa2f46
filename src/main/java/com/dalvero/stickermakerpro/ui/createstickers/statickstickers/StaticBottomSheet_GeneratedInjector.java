/*
 * Declares one method that fills the injected dependencies of a StaticBottomSheet.
 */
package com.dalvero.stickermakerpro.ui.createstickers.statickstickers;

public interface StaticBottomSheet_GeneratedInjector {
  void injectStaticBottomSheet(StaticBottomSheet staticBottomSheet);
}
