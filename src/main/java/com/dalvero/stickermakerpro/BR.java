/*
 * Holds integer identifiers for data-binding properties; zero stands for all properties.
 */
package com.dalvero.stickermakerpro;

public class BR {
  public static final int _all = 0;

  public static final int isLoading = 1;

  public static final int model = 2;

  public static final int spData = 3;
}
