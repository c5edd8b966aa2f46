/*
 * Declares the single callback a component uses to inject an Application.
 */
package com.dalvero.stickermakerpro;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
