/*
 * Fills the database with four packs, opens home, and waits until some ad slots have used up their
 * retries. It then checks that only ad slots were asked, each exactly four times, and that none
 * holds an ad. Finally it opens the exit dialog and waits for its banner to hide.
 */
package com.dalvero.stickermakerpro.ads

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.di.rd.AppDatabase
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import com.dalvero.stickermakerpro.entity.room.UsersStickersDetails
import com.dalvero.stickermakerpro.ui.home.HomeActivity
import com.dalvero.stickermakerpro.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Ads answer "no fill": home's ad rows stop asking after their retries and the exit banner hides. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp") // tall enough that every row of the list is laid out
class HomeAdsTest {
    @Test
    fun adRowsStopAfterTheirRetriesAndTheExitBannerHides() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The packs have empty sticker lists. Only their number matters here: four is the count at
        // which the list gains ad slots.
        val packs = (1..4).map {
            UserStickersEntity("pack$it", "Pack $it", "Me", UsersStickersDetails(mutableListOf(), ""))
        }
        // The packs are inserted before the activity is built, so the first load of the home list
        // already sees them.
        runBlocking { AppDatabase.getAppDB(app).getDAO().insertListRecord(packs.toMutableList()) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()

        // With four packs or more the list has empty ad slots; a failed load is asked again until
        // NativeAdsViewHolder's count reaches 4, then the row stays empty.
        waitUntil { home.vm.userStickersData.size >= 6 && home.adapter.hmAdsRetryCount.values.any { it >= 4 } }
        // A further 1.5 s passes after the first slot reaches four, so any fifth request would
        // show up in the counts below.
        val end = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > end }
        val asked = home.adapter.hmAdsRetryCount
        // Keys are adapter positions. Every asked position must be a row without sticker data, so
        // no pack row ever asked for an ad.
        assertTrue(asked.isNotEmpty() && asked.keys.all { home.adapter.list[it].stickerData == null })
        // The set of all counts being exactly {4} means every slot stopped at four, none earlier
        // and none later.
        assertEquals(setOf(4), asked.values.toSet())
        assertTrue(home.adapter.hmAds.values.all { it == null })

        // The exit dialog's banner hides itself on the failure.
        home.onBackPressed()
        // `getLatestDialog` is null until the dialog is shown, and the safe calls keep the wait
        // polling instead of throwing.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.adView_exit)?.visibility == View.GONE }
    }
}
