/*
 * Drives the drawing screen through touch strokes and its buttons. It checks the path and undo
 * lists after each action, then decodes the saved PNG to see where the eraser cleared. The crop
 * test writes a known two-colour image, rotates and flips it on the crop screen, and checks the
 * square output pixel by pixel. It also checks that leaving through back gives no successful
 * result.
 */
package com.dalvero.stickermakerpro.createstickers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.phoenixdevapps.crop.CropImageActivity
import com.dalvero.stickermakerpro.phoenixdevapps.crop.CropImageContract
import com.dalvero.stickermakerpro.phoenixdevapps.crop.options
import com.dalvero.stickermakerpro.ui.drawview.BottomSheetPaintOptions
import com.dalvero.stickermakerpro.ui.drawview.DrawingActivity
import com.dalvero.stickermakerpro.ui.drawview.EmojiBSFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The drawing screen's undo/redo/clear and eraser, and the crop screen's square output after rotate/flip. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawAndCropTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every click is followed by an idle, so the single-click guard never blocks the next click
     * and posted work runs.
     */
    private fun click(view: View) { view.performClick(); idle() }

    @Test
    fun drawingUndoRedoClearAndEraser() {
        val screen = Robolectric.buildActivity(DrawingActivity::class.java, Intent(app, DrawingActivity::class.java)).setup().get()
        // Idling lets the drawing view lay out, so its width below is non-zero.
        idle()
        val b = screen.binding
        val v = b.drawView
        // The width is used for both x and y, so all strokes are placed within one width-by-width
        // area from the top-left.
        val w = v.width.toFloat()
        // Pen options: red.
        click(b.ivPen)
        val sheet = screen.supportFragmentManager.fragments.single { it is BottomSheetPaintOptions }
        click(sheet.requireView().findViewById(R.id.image_color_red))
        // Two horizontal red strokes, at a quarter and at three quarters of that height.
        v.stroke(0f, w / 4, w, w / 4)
        v.stroke(0f, w * 3 / 4, w, w * 3 / 4)
        assertEquals(listOf(0xFFF44336.toInt(), 0xFFF44336.toInt()), v.mPaths.values.map { it.color })
        click(b.ivUndo)
        // Undo moves the last path from `mPaths` to `mUndonePaths`.
        assertEquals(1 to 1, v.mPaths.size to v.mUndonePaths.size)
        // The redo icon's selected state shows whether there is anything to redo.
        assertTrue(b.ivRedo.isSelected)
        click(b.ivRedo)
        assertEquals(2 to 0, v.mPaths.size to v.mUndonePaths.size)
        assertFalse(b.ivRedo.isSelected)
        // A new stroke after an undo drops the redo; a long press on the eraser clears all.
        click(b.ivUndo)
        // A new stroke after an undo adds a path and empties the undone list, so the counts go
        // from 1 and 1 to 2 and 0.
        v.stroke(w / 2, 0f, w / 2, 10f)
        assertEquals(2 to 0, v.mPaths.size to v.mUndonePaths.size)
        // A long click on the eraser empties both lists, and undo then shows nothing to undo.
        b.ivEraser.performLongClick()
        assertEquals(0 to 0, v.mPaths.size to v.mUndonePaths.size)
        assertFalse(b.ivUndo.isSelected)

        // An emoji from the sheet lands on the drawing.
        click(b.ivAddEmojie)
        val emojis = screen.supportFragmentManager.fragments.single { it is EmojiBSFragment }
        click(emojis.requireView().findViewById<RecyclerView>(R.id.rvEmoji).getChildAt(0))
        // The emoji becomes the drawing's only path, holding the emoji as text.
        assertEquals("\uD83D\uDE00", v.mPaths.values.single().text)
        // Undoing the emoji leaves an empty drawing for the eraser check.
        click(b.ivUndo)

        // The eraser clears across the line: the saved PNG is transparent there, red elsewhere.
        v.stroke(0f, w / 2, w, w / 2)
        click(b.ivEraser)
        v.stroke(w / 2, 0f, w / 2, w)
        click(b.ivDone)
        assertTrue(screen.isFinishing)
        // The `bitmapUri` extra holds a file path, decoded directly.
        val png = BitmapFactory.decodeFile(shadowOf(screen).resultIntent.getStringExtra("bitmapUri"))
        assertEquals(512, png.width)
        // In the 512-pixel output, (256, 256) is where the eraser crossed the line, so it is
        // transparent. (100, 256) is on the line left of the eraser, so it stays red. (100, 100)
        // was never drawn, so it is transparent.
        assertEquals(0, Color.alpha(png.getPixel(256, 256)))
        assertEquals(0xFFF44336.toInt(), png.getPixel(100, 256))
        assertEquals(0, Color.alpha(png.getPixel(100, 100)))
    }

    @Test
    fun cropIsSquareAfterRotateAndFlipAndBackIsNoResult() {
        // 300x200 blue with a red 100x100 block top-left.
        val src = File(app.cacheDir, "src.png")
        val bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The red block covers x 0–99 and y 0–99 of the 300x200 image.
        for (x in 0 until 100) for (y in 0 until 100) bmp.setPixel(x, y, Color.RED)
        src.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val contract = CropImageContract()
        // The crop is asked for a 1:1 aspect ratio and PNG output, so pixels are compared without
        // compression loss.
        val intent = contract.createIntent(app, options(Uri.fromFile(src)) {
            setOutputCompressFormat(Bitmap.CompressFormat.PNG)
            setAspectRatio(1, 1)
        })

        val crop = Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
        click(crop.findViewById(R.id.rotateRight))
        click(crop.findViewById(R.id.flipHorizontal))
        click(crop.findViewById(R.id.iv_done))
        val result = contract.parseResult(shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertTrue(result.isSuccessful)
        val out = BitmapFactory.decodeFile(result.uriContent!!.path)
        // Rotation makes the image 200x300, and the largest centred square is 200x200.
        assertEquals(200 to 200, out.width to out.height)
        // Rotated right the block is top-right of a 200x300 image, flipped it is top-left; the
        // centred square starts 50 rows down, so the block's last 50 rows are the top-left corner.
        assertEquals(Color.RED, out.getPixel(50, 25))
        // The block ends at x = 99 and row 49 of the output. So (150, 25) lies right of it and
        // (20, 60) below it, and both are blue.
        assertEquals(Color.BLUE, out.getPixel(150, 25))
        assertEquals(Color.BLUE, out.getPixel(20, 60))

        // A fresh crop screen with the same intent is left with back. It must finish, and the
        // contract must read its result as unsuccessful.
        val back = Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
        click(back.findViewById(R.id.back))
        assertTrue(back.isFinishing)
        assertFalse(contract.parseResult(shadowOf(back).resultCode, shadowOf(back).resultIntent).isSuccessful)
    }
}
