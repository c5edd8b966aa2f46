package com.dalvero.stickermakerpro.ui.home;

/**
 * Hilt's generated component implements this to inject the fields of a LanguageBSDialogFragment.
 */
public interface LanguageBSDialogFragment_GeneratedInjector {
  void injectLanguageBSDialogFragment(LanguageBSDialogFragment languageBSDialogFragment);
}
