/*
 * Builds a 32 by 32 pixel tile: white, with light grey 16 px squares in the top-left and
 * bottom-right cells. Tiled in both directions, it makes a checkerboard of any size.
 */
package com.dalvero.stickermakerpro.ui.drawview.widget

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * The backdrop behind the drawing: a grey and white checkerboard, the usual mark of transparency.
 */
object DrawViewBackground {
    private const val CELL = 16

    fun create(): Drawable {
        val bitmap = Bitmap.createBitmap(CELL * 2, CELL * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.LTGRAY }
        canvas.drawRect(0f, 0f, CELL.toFloat(), CELL.toFloat(), paint)
        // Only the two diagonal cells are painted grey; the other two keep the white fill, which
        // makes the alternation.
        canvas.drawRect(CELL.toFloat(), CELL.toFloat(), CELL * 2f, CELL * 2f, paint)
        return BitmapDrawable(Resources.getSystem(), bitmap).apply {
            // REPEAT on both axes tiles the two-by-two cell pattern across whatever bounds the
            // drawable is given.
            setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }
    }
}
