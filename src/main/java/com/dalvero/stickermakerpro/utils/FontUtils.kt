/*
 * Holds the asset path of the Ubuntu Medium font.
 */
package com.dalvero.stickermakerpro.utils

object FontUtils {
   const val UBUNTU_MEDIUM = "font/ubuntu_med.ttf"
}
