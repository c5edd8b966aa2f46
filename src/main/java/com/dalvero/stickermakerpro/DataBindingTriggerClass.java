/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvero.stickermakerpro;

public class DataBindingTriggerClass {
}
