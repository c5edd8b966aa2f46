package com.dalvero.stickermakerpro.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.custom.NetworkCheckerView
import com.dalvero.stickermakerpro.ui.base.NoInternetActivity
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerActivity
import gifservice.GifServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.util.concurrent.TimeUnit

/** ConnectionLiveData driven through the system's callbacks, as the connectivity service would. */
@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val cm = app.getSystemService(ConnectivityManager::class.java)

    private fun startWithInternet(internet: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun connection(on: Boolean) {
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun bannerFollowsTheConnection() {
        val server = GifServer().apply { start(URI(BuildConfig.GIPHY_BASE_URL).port) }
        try {
            startWithInternet(true)
            val screen = Robolectric.buildActivity(GifPickerActivity::class.java).setup().get()
            val banner = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as NetworkCheckerView
            assertEquals(View.GONE, banner.visibility)
            connection(false)
            assertEquals(View.VISIBLE to "No Internet", banner.visibility to (banner.getChildAt(0) as TextView).text)
            connection(true)
            assertEquals("Connected", (banner.getChildAt(0) as TextView).text)
            // Lost again before the green state's 1.5 s are up: "No Internet" stays.
            connection(false)
            ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS)
            assertEquals(View.VISIBLE, banner.visibility)
            connection(true)
            ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS)
            assertEquals(View.GONE, banner.visibility)
        } finally {
            server.stop()
        }
    }

    @Test
    fun noInternetScreenWaitsForTheConnection() {
        startWithInternet(false)
        val screen = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        assertEquals("No internet connection, try again", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        connection(true)
        assertTrue(screen.isFinishing)
    }
}
