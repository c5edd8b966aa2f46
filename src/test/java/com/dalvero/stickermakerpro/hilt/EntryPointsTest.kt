/*
 * Checks Hilt wiring by opening each activity and the download dialog and reading their @Inject
 * fields by reflection, walking up the class hierarchy. A local GifServer runs on the port of the
 * build's GIF base URL during each test, because the picker and the download both contact it. The
 * second test follows a broadcast to the details screen into DownloadDialog and then into the
 * StickerGenerator activity it starts. It checks that both share one view-model instance.
 */
package com.dalvero.stickermakerpro.hilt

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.editor.StickerGenerator
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.ui.base.NoInternetActivity
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.drawview.DrawingActivity
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerActivity
import com.dalvero.stickermakerpro.ui.home.HomeActivity
import com.dalvero.stickermakerpro.ui.home.settings.SettingsActivity
import com.dalvero.stickermakerpro.ui.photoediting.EditImageActivity
import com.dalvero.stickermakerpro.utils.StickerType
import com.dalvero.stickermakerpro.utils.download.DownloadDialog
import com.dalvero.stickermakerpro.waitUntil
import gifservice.GifServer
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Hilt entry points open through the Application's component with their @Inject fields set. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = GifServer()
    /**
     * Only the port is taken here; the download URL below gives the host as 127.0.0.1.
     */
    private val port = URI(BuildConfig.GIPHY_BASE_URL).port

    @Before
    fun startGifService() {
        server.start(port)
    }

    @After
    fun stopGifService() = server.stop()

    /** Every @Inject field of the object's class and bases (Kotlin puts @Inject on the field) holds a value. */
    private fun assertInjected(target: Any) {
        // Walks from the runtime class up to Object, so @Inject fields declared on base classes
        // are checked too.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            for (field in type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }) {
                // setAccessible lets the test read fields that are not public.
                field.isAccessible = true
                assertNotNull("${target.javaClass.simpleName}.${field.name}", field.get(target))
            }
            type = type.superclass
        }
    }

    /**
     * Args for an animated pack go in the args extra, where the details screen reads them.
     */
    private fun detailsIntent() = Intent(app, CreateStickersDetailsActivity::class.java)
        .putExtra("args", CreateStickersDetailsActivity.Args(StickerType.ANIMATED_STICKER))

    @Test
    fun activitiesOpenInjected() {
        val intents = listOf(
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!,
            Intent(app, HomeActivity::class.java),
            Intent(app, NoInternetActivity::class.java),
            Intent(app, SettingsActivity::class.java),
            detailsIntent(),
            Intent(app, DrawingActivity::class.java),
            Intent(app, EditImageActivity::class.java),
            Intent(app, GifPickerActivity::class.java),
        )
        for (intent in intents) {
            // The class is loaded by name from each intent's component, so the launch intent's
            // activity is tested without being named.
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs the main looper for one second so work posted during creation is done before
            // any fields are read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertInjected(activity)
            // The view models come from Hilt's factory with AppModule's repository.
            type.methods.filter { it.name == "getVm" }.forEach { assertNotNull(it.invoke(activity)) }
        }
    }

    @Test
    fun downloadDialogAndTheTrimmerItOpensAreInjected() {
        val details = Robolectric.buildActivity(CreateStickersDetailsActivity::class.java, detailsIntent()).setup().get()
        var dialog: DownloadDialog? = null
        // The callback catches the DownloadDialog as it attaches, because the activity shows it on
        // its own. false limits this to fragments of the activity's own manager.
        details.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is DownloadDialog) dialog = f
            }
        }, false)
        // What the GIF picker broadcasts when a GIF is accepted.
        val gif = Giphy("gif01", "red cat", "http://127.0.0.1:$port/media/gif01/giphy.gif", null, webpUrl = null)
        // ACTION_RECEIVE_MEDIA with a giphy_data extra makes the details screen open the download
        // dialog.
        details.sendBroadcast(Intent(CreateStickersDetailsActivity.ACTION_RECEIVE_MEDIA).putExtra("giphy_data", gif))
        waitUntil { dialog != null }
        assertInjected(dialog!!)

        // The download ends in the trimmer, which reports its progress through the dialog's vm.
        var next: Intent? = null
        // Checks the started activities repeatedly until one started for result appears, and keeps
        // its intent in next.
        waitUntil { shadowOf(details).nextStartedActivityForResult?.intent?.also { next = it } != null }
        assertEquals(StickerGenerator::class.java.name, next!!.component!!.className)
        // The trimmer is built from the intent the dialog's flow started.
        val generator = Robolectric.buildActivity(StickerGenerator::class.java, next).setup().get()
        assertInjected(generator)
        // assertSame requires the generator's appVm to be the dialog's own vm instance, not merely
        // an equal one.
        assertSame(dialog!!.vm, generator.appVm)
    }
}
