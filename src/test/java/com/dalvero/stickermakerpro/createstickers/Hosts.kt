package com.dalvero.stickermakerpro.createstickers

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.waitUntil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The test's part of the host programs: WhatsApp and a gallery app. */
const val ENABLE_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"

/** WhatsApp's whitelist-check provider: answers result=1 for the identifiers in [added]. */
class WhatsAppWhitelist : ContentProvider() {
    /**
     * Tests add pack identifiers here to make WhatsApp report those packs as added.
     */
    val added = mutableSetOf<String>()
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf("result")).apply { addRow(arrayOf(if (uri.getQueryParameter("identifier") in added) 1 else 0)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** A gallery app's provider serving one picked image. */
class Gallery : ContentProvider() {
    /**
     * Must be set before any query or `openFile`, or the lateinit access throws.
     */
    lateinit var file: File
    override fun onCreate() = true
    /**
     * Every URI gets the same single row describing `file`.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
    override fun getType(uri: Uri) = "image/png"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** Only resolvable activities start; WhatsApp's whitelist provider answers (WhatsApp itself is installed by [installWhatsApp]). */
fun hosts(): WhatsAppWhitelist {
    // With `checkActivities(true)`, an intent that no installed activity resolves makes the start
    // throw `ActivityNotFoundException` instead of being recorded.
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
    // Only the com.whatsapp authority is registered. `WhitelistCheck` then gets no answer from
    // com.whatsapp.w4b, so its result is exactly this provider's.
    return Robolectric.setupContentProvider(WhatsAppWhitelist::class.java, "com.whatsapp.provider.sticker_whitelist_check")
}

fun installApp(component: ComponentName, filter: IntentFilter) {
    val pm = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
    pm.addActivityIfNotPresent(component)
    // `CATEGORY_DEFAULT` is added because implicit starts match only filters that declare it.
    pm.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
}

/**
 * Makes the `ENABLE_STICKER_PACK` action resolve to WhatsApp's activity, so the app's start of it
 * succeeds.
 */
fun installWhatsApp() = installApp(ComponentName("com.whatsapp", "com.whatsapp.StickerPackActivity"), IntentFilter(ENABLE_PACK))

/** Lets the app's single-click guard (500 ms) pass and its posted work run. */
fun idle(ms: Long = 600) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/** The intent the app sent for a result, once it is sent (some launches come from worker threads). */
fun Activity.sentForResult(): Intent {
    // A missing entry counts as -1, so the wait continues until an entry with a non-negative
    // request code, which marks a start for result, is recorded.
    waitUntil { (shadowOf(this).peekNextStartedActivityForResult()?.requestCode ?: -1) >= 0 }
    // Taking the entry removes it, so the next call waits for a new launch.
    return shadowOf(this).nextStartedActivityForResult.intent
}

/** Starts the screen the app asked for, lets [work] use it until it finishes, hands its result back. */
fun <T : Activity> Activity.runForResult(cls: Class<T>, work: (T) -> Unit) {
    val sent = sentForResult()
    // Fails at once if the app launched a different screen than expected.
    assertEquals(cls.name, sent.component!!.className)
    val screen = Robolectric.buildActivity(cls, sent).setup().get()
    idle()
    work(screen)
    waitUntil { screen.isFinishing }
    // The screen's own result code and intent are handed back for the original request.
    shadowOf(this).receiveResult(sent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    idle()
}

/** A finger stroke through [points] (view coordinates). */
fun View.stroke(vararg points: Float) {
    // Points come in x, y pairs, and `i` indexes the x of a pair.
    fun ev(action: Int, i: Int) = MotionEvent.obtain(0, 0, action, points[i], points[i + 1], 0)
    dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0))
    // The first pair is the down and the last pair the up, and only pairs in between become moves.
    // Four values give a down and an up with no move, and six values add one move at index 2.
    for (i in 2 until points.size - 2 step 2) dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, i))
    dispatchTouchEvent(ev(MotionEvent.ACTION_UP, points.size - 2))
}
