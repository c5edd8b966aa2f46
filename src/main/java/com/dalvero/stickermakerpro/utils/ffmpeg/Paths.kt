/*
 * Mutable holder that pairs a file path with a flag marking whether it points to an image.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

class Paths {
    var filePath: String = ""
    var isImageFile: Boolean = false
}
