/*
 * Five plain tool constants, with no data or behavior attached.
 */
package com.dalvero.stickermakerpro.ui.photoediting.tools

enum class ToolType {
    SHAPE,
    TEXT,
    ERASER,
    EMOJI,
    STICKER
}
