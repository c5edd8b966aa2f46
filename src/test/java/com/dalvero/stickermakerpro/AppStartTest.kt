/*
 * Runs the app's real start under Robolectric and checks the whole path. A local GIF server
 * listens on the configured port. The launcher activity is found from the package manager and set
 * up. Its recorded start of `HomeActivity` is checked and then replayed. The test waits for the
 * packs and draws the home window into a PNG. The server is stopped in `finally` even when an
 * assertion fails.
 */
package com.dalvero.stickermakerpro

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.ui.home.HomeActivity
import gifservice.GifServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The start, as a tap on the icon does it: the manifest's launcher activity under the manifest's
 * Application (Hilt's component), then home. Also the README's start command: it leaves a
 * screenshot of the home screen in target/home-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun launcherOpensHomeWithTheBundledPacks() {
        val server = GifServer()
        // Only the port is taken from the base URL, so requests sent to that URL reach this local
        // server. It has to be listening before any activity starts.
        server.start(URI(BuildConfig.GIPHY_BASE_URL).port)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // The class comes from the launch intent rather than being named in code, so the test
            // follows whatever activity the manifest marks as launcher.
            val splashClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
            val splash = Robolectric.buildActivity(splashClass, launch).setup().get()
            // Idling two seconds of main-looper time lets the splash screen's posted and delayed
            // work run, including its start of the next screen.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

            // Robolectric only records started activities. This call takes the recorded intent,
            // and the next lines build `HomeActivity` with that same intent.
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(HomeActivity::class.java.name, next.component!!.className)
            val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            // HomeViewModel, built by Hilt with AppModule's repository, lists the bundled packs.
            waitUntil { home.vm.userStickersData.size >= 2 }

            // An extra second lets layout and posted UI work settle before drawing.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val root = home.window.decorView
            // The bitmap takes the decor view's laid-out size. `createBitmap` throws if either
            // dimension is zero.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            // The relative path resolves against the test's working directory. The target
            // directory must already exist, or opening the stream throws.
            File("target/home-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
        }
    }
}
