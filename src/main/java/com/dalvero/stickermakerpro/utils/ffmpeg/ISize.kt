/*
 * Contract for anything that reports its integer height and width.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

interface ISize {
    fun height(): Int
    fun width(): Int
}
