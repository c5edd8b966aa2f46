/*
 * Lists the sticker kinds, each with a flag saying whether it is animated.
 */
package com.dalvero.stickermakerpro.utils

enum class StickerType(var isAnimated: Boolean){
    STATIC_STICKER(false),
    ANIMATED_STICKER(true),
}
