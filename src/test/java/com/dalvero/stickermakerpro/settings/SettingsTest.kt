package com.dalvero.stickermakerpro.settings

import android.content.Intent
import com.dalvero.stickermakerpro.ui.home.HomeActivity
import com.dalvero.stickermakerpro.ui.home.settings.SettingsActivity
import com.dalvero.stickermakerpro.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsClearsTheCacheAndOpensRatePrivacyAndContact() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.vm.uiState.value == 200 }
        home.binding.ivSettings.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, open.component!!.className)

        listOf(home.cacheDir, home.externalCacheDir!!).forEach { it.listFiles()!!.forEach(File::deleteRecursively) }
        val junk = File(home.cacheDir, "junk").apply { writeBytes(ByteArray(3 * 1024)) }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, open).setup().get()
        settings.binding.clearCache.apply {
            assertEquals("Cache size: 3 KB", tvDesc.text.toString())
            cvRoot.performClick()
            assertFalse(junk.exists())
            assertEquals("Cache size: 0KB", tvDesc.text.toString())
        }

        fun started(): Intent = shadowOf(settings).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }
        settings.binding.rateUs.cvRoot.performClick()
        assertEquals("market://details?id=com.dalvero.stickermakerpro", started().dataString)
        settings.binding.privacyPolicy.cvRoot.performClick()
        assertEquals("https://privacy-policy.example/sticker-maker-privacy-policy.html", started().dataString)
        settings.binding.contactUs.cvRoot.performClick()
        val mail = started().data!!
        assertEquals("mailto" to "support@example.com", mail.scheme to mail.encodedQuery!!.substringAfter("to="))
        // No mail app: the tap does nothing, as the other two links do without their apps.
        shadowOf(settings.application).checkActivities(true)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        settings.binding.contactUs.cvRoot.performClick()
    }
}
