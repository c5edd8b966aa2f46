package com.dalvero.stickermakerpro.ui.home.settings;

/**
 * Hilt's generated component implements this to inject the fields of a SettingsActivity.
 */
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
