/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalvero.stickermakerpro;

public final class Application_ComponentTreeDeps {
}
