package com.dalvero.stickermakerpro.animated

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.custom.progressview.HorizontalProgressView
import com.dalvero.stickermakerpro.editor.StickerGenerator
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.createstickers.animatedstickers.AnimatedBottomSheet
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerActivity
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.giphypreview.GiphyPreviewDialog
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.main.MainGifFragment
import com.dalvero.stickermakerpro.utils.Dialogs
import com.dalvero.stickermakerpro.utils.FileStore
import com.dalvero.stickermakerpro.utils.StickerType
import com.dalvero.stickermakerpro.waitUntil
import gifservice.GifServer
import java.io.File
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The gallery app's side: serves files as content://gallery/<path>, as a media provider does. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "video/mp4"
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
            .apply { File(uri.path!!).let { addRow(arrayOf<Any>(it.name, it.length())) } }
    /**
     * The mode is ignored, and the descriptor is always read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** A media provider's row for a video it reports as 30 MB: the app reads it where it lies (_data). */
class MediaStoreRows : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "video/mp4"
    /**
     * A null projection falls back to name and size. Each requested column is looked up in the
     * map, and unknown columns get null.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        (p ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).let { columns ->
            MatrixCursor(columns).apply {
                // 30L shl 20 is 30 × 1,048,576 = 31,457,280 bytes. For a projection of ["_data"],
                // the row is just [uri.path].
                addRow(columns.map { mapOf("_size" to (30L shl 20), "_data" to uri.path, "_display_name" to "big.mp4")[it] })
            }
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** Job 6: a GIF from the picker and a gallery video each become an animated sticker of the pack. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimatedStickerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Runs the screen [intent] opens above [this] (stopped meanwhile) until it finishes. */
    private fun <A : Activity> ActivityController<*>.above(type: Class<A>, intent: Intent, use: (A) -> Unit) {
        // The covered screen is paused and stopped first, as it would be under a new activity.
        // Afterwards the top screen is destroyed and the lower one restarted and resumed, so
        // results handed to it arrive in the usual state.
        pause().stop()
        val top = Robolectric.buildActivity(type, intent).setup()
        use(top.get())
        waitUntil(60) { top.get().isFinishing }
        top.pause().stop().destroy()
        restart().resume()
    }

    private fun CreateStickersDetailsActivity.openSheet(): AnimatedBottomSheet {
        val rv = binding.rv
        // `arrStickers` includes an empty-string entry for the add slot. Waiting for one child per
        // entry ensures that slot's view holder exists.
        waitUntil { rv.adapter != null && rv.childCount == vm.arrStickers.size }
        // `indexOf("")` picks the add slot. A list without an empty entry gives -1 and fails here
        // on the null view holder.
        rv.findViewHolderForAdapterPosition(vm.arrStickers.indexOf(""))!!.itemView
            .findViewById<View>(R.id.stickerIcon).performClick()
        // The fragment commit is asynchronous, so the test waits until the sheet's view exists
        // before returning it.
        waitUntil { supportFragmentManager.findFragmentByTag("AnimatedBottomSheet")?.view != null }
        return supportFragmentManager.findFragmentByTag("AnimatedBottomSheet") as AnimatedBottomSheet
    }

    /** StickerGenerator, opened by the app once the media is in the cache: trim, convert, result. */
    private fun ActivityController<CreateStickersDetailsActivity>.generate(
        durationMs: String? = null, trim: (StickerGenerator) -> Unit = {}
    ): File {
        val details = shadowOf(get())
        // Copying the media into the cache runs off the main thread, so the launch of the
        // generator can take a while.
        waitUntil(30) { details.peekNextStartedActivityForResult() != null }
        // Taking the entry removes it. This is what lets the `assertNull` after `receiveResult`
        // detect a second launch.
        val request = details.nextStartedActivityForResult.intent
        assertEquals(StickerGenerator::class.java.name, request.component!!.className)
        // The file-path extra becomes a file URI, because that is the key the shadow retriever
        // matches metadata on.
        val source = Uri.fromFile(File(request.getStringExtra(StickerGenerator.FILE_PATH)!!))
        // Robolectric's `MediaMetadataRetriever` returns only the metadata registered for a data
        // source. A video therefore needs its duration, in milliseconds as a string, registered
        // before the generator reads it.
        durationMs?.let {
            ShadowMediaMetadataRetriever.addMetadata(
                DataSource.toDataSource(app, source), MediaMetadataRetriever.METADATA_KEY_DURATION, it
            )
        }
        var result: Intent? = null
        above(StickerGenerator::class.java, request) { generator ->
            trim(generator)
            generator.findViewById<View>(R.id.ivDone).performClick()
            waitUntil(60) { generator.isFinishing }
            // The generator must finish with `RESULT_OK`, and its result intent is kept for the
            // details screen.
            assertEquals(Activity.RESULT_OK, shadowOf(generator).resultCode)
            result = shadowOf(generator).resultIntent
        }
        // The result is delivered as the answer to the same request that launched the generator.
        details.receiveResult(request, Activity.RESULT_OK, result)
        // Started once: the media broadcast was taken once.
        assertNull(details.peekNextStartedActivityForResult())
        // The `animated_output` extra carries the path of the finished WebP.
        return File(result!!.getStringExtra("animated_output")!!)
    }

    /** Canvas width, height and frame count of an animated WebP (RIFF chunks VP8X, ANMF). */
    private fun webpInfo(file: File): List<Int> {
        val raw = file.readBytes()
        val bytes = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN)
        // The file must start with "RIFF" at offset 0 and "WEBP" at offset 8, so chunks begin at
        // offset 12.
        assertEquals("RIFFWEBP", String(raw, 0, 4) + String(raw, 8, 4))
        var at = 12
        val info = mutableListOf(0, 0, 0)
        // Each chunk is a 4-byte name and a 4-byte little-endian size, followed by a payload
        // padded to even length. A size of 11 advances `at` by 8 + 11 + 1 = 20.
        while (at + 8 <= raw.size) {
            val name = String(raw, at, 4)
            val size = bytes.getInt(at + 4)
            if (name == "VP8X") {
                // The VP8X payload starts at `at`+8 with 4 flag bytes. The canvas width minus one
                // follows in 3 bytes at `at`+12, and the height minus one at `at`+15. Masking with
                // 0xFFFFFF keeps those 3 bytes, so a stored 511 gives 512.
                info[0] = 1 + (bytes.getInt(at + 12) and 0xFFFFFF)
                info[1] = 1 + (bytes.getInt(at + 15) and 0xFFFFFF)
            }
            // Each top-level ANMF chunk is one animation frame.
            if (name == "ANMF") info[2]++
            at += 8 + size + (size and 1)
        }
        return info
    }

    /**
     * Runs the `ffmpeg` found on the PATH, with its output shown. The test fails unless it exits
     * with 0.
     */
    private fun ffmpeg(vararg args: String) =
        assertEquals(0, ProcessBuilder("ffmpeg", "-v", "error", *args).inheritIO().start().waitFor())

    @Test
    fun gifFromThePickerAndGalleryVideoJoinThePackAsAnimatedWebp() {
        val server = GifServer()
        server.start(URI(BuildConfig.GIPHY_BASE_URL).port)
        try {
            val controller = Robolectric.buildActivity(
                CreateStickersDetailsActivity::class.java,
                Intent(app, CreateStickersDetailsActivity::class.java)
                    .putExtra("args", CreateStickersDetailsActivity.Args(StickerType.ANIMATED_STICKER))
            ).setup()
            val details = controller.get()

            // GIF: picker -> first trending GIF -> preview okay -> download -> StickerGenerator.
            details.openSheet().binding.openGifPicker.cvRoot.performClick()
            // Taking the intent both checks that the picker was launched and gives `above` the
            // intent to replay.
            val pickerIntent = shadowOf(details).nextStartedActivityForResult.intent
            controller.above(GifPickerActivity::class.java, pickerIntent) { picker ->
                waitUntil { picker.supportFragmentManager.fragments.any { it is MainGifFragment && it.view != null } }
                val main = picker.supportFragmentManager.fragments.first { it is MainGifFragment } as MainGifFragment
                waitUntil { main.binding.recyclerview.childCount > 0 }
                main.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                waitUntil { main.childFragmentManager.fragments.any { it is GiphyPreviewDialog && it.view != null } }
                main.childFragmentManager.fragments.first { it is GiphyPreviewDialog }
                    .requireView().findViewById<View>(R.id.btnOkay).performClick()
            }
            // A GIF needs no duration or trimming, so the defaults are used.
            val gifSticker = controller.generate()

            // Video: gallery pick (content uri) -> import -> trim (5 s clip, window of at most 3 s)
            // -> cut, compress, WebP; its busy picture needs the WebP encoded again to fit.
            val video = File(app.cacheDir.parentFile, "gallery/clip.mp4").apply { parentFile!!.mkdirs() }
            ffmpeg("-f", "lavfi", "-i", "cellauto=s=320x240:rate=10", "-t", "5", video.path)
            Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery")
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            details.openSheet().binding.openGallery.cvRoot.performClick()
            val pick = shadowOf(details).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT to "video/*", pick.action to pick.type)
            // Stopping and restarting before delivering the result, then resuming, mirrors coming
            // back from the gallery app.
            controller.pause().stop().restart()
            shadowOf(details).receiveResult(
                pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery${video.path}"))
            )
            controller.resume()
            // "5000" registers the clip's 5 s length in milliseconds, giving the trim bar a
            // duration to work with.
            val videoSticker = controller.generate("5000") { generator ->
                // Dragging the window's end to the clip's end drags its start along: 2 s to 5 s.
                val bar = generator.findViewById<View>(R.id.rangeSeekBarView)
                // Each event is at y = 1 px, with x as a fraction of the bar's width, so 0.6f is
                // 60% across and 1f is the right edge.
                for ((action, x) in listOf(ACTION_DOWN to 0.6f, ACTION_MOVE to 1f, ACTION_UP to 1f)) {
                    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * x, 1f, 0))
                }
                assertEquals("00:02 - 00:05",
                    generator.findViewById<TextView>(R.id.trimTimeRangeTextView).text.toString())
            }

            // Exactly one file with this prefix must be in the generator's cache. `single` fails
            // on none or several.
            val cut = File(app.cacheDir, "app_sticker_generator_cache").listFiles()!!.single { it.name.startsWith("XOXOXO_") }
            // The cut must be close to the 3 s window. The range allows for the frame-rate
            // rounding the encoder adds.
            assertTrue(ffprobeSeconds(cut) in 2.5..3.05)

            // Stickers keep the order they were made in, and the empty add slot stays last.
            assertEquals(listOf(gifSticker.path, videoSticker.path, ""), details.vm.arrStickers)
            for (sticker in listOf(gifSticker, videoSticker)) {
                assertEquals(File(details.vm.stickerPath), sticker.parentFile)
                // Each WebP must be below 500,000 bytes.
                assertTrue(sticker.length() < 500_000)
                val (width, height, frames) = webpInfo(sticker)
                assertEquals(listOf(512, 512), listOf(width, height))
                assertTrue(frames > 1)
            }
            assertTrue(File(details.vm.trayImage).isFile)
        } finally {
            server.stop()
        }
    }

    @Test
    fun galleryVideoOver20MbIsTakenFromWhereItLies() {
        // The file holds only 16 bytes, while the provider reports 30 MB. So the returned path can
        // only match if the app takes the `_data` path as is instead of copying the content.
        val video = File(app.filesDir, "big.mp4").apply { writeBytes(ByteArray(16)) }
        Robolectric.setupContentProvider(MediaStoreRows::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        var path: String? = null
        FileStore(app) { path = it }.cacheThis(Uri.parse("content://media${video.path}"))
        waitUntil { path != null }
        assertEquals(video.path, path)
    }

    @Test
    fun downloadingPopupFollowsTheProgressAndClosesAtTheEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val progress = MutableLiveData(0)
        Dialogs.showDownloadingPopup(activity, percentage = progress) {}
        val dialog = ShadowDialog.getLatestDialog()
        // No looper is idled between setting the value and the assertion, so the popup's bar must
        // follow each value at once.
        progress.value = 40
        assertEquals(40, dialog.findViewById<HorizontalProgressView>(R.id.progressBar).progress)
        // A value of 100 closes the popup.
        progress.value = 100
        assertFalse(dialog.isShowing)
    }

    private fun ffprobeSeconds(file: File): Double {
        val process = ProcessBuilder(
            "ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path
        ).start()
        // With csv=p=0, ffprobe prints only the duration in seconds, such as 3.000000, on one
        // line.
        return process.inputStream.bufferedReader().readText().trim().toDouble()
    }
}
