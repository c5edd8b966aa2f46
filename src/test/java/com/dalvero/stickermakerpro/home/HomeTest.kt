package com.dalvero.stickermakerpro.home

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.di.rd.AppDatabase
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.home.HomeActivity
import com.dalvero.stickermakerpro.ui.preview.PreviewStickerFragment
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.StickerType
import com.dalvero.stickermakerpro.waitUntil
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home: the bundled-pack import, the list with its ad slots, search, opening a pack, the exit dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class HomeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** AppDatabase keeps its instance in a static, which Robolectric keeps from test to test. */
    @Before
    fun freshDatabase() {
        AppDatabase::class.java.getDeclaredField("dbINSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun startHome(): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitUntil { controller.get().vm.userStickersData.size >= 2 || Hawk.contains(Constants.KEY_DEFAULT_PACKS) }
        return controller
    }

    /** The rows the home list shows once bound: pack names, null for an ad slot, "?" for a row not bound yet. */
    private fun HomeActivity.rows(): List<String?> {
        val rv = binding.rvHome
        return (0 until rv.adapter!!.itemCount).map {
            val holder = rv.findViewHolderForAdapterPosition(it) ?: return@map "?"
            holder.itemView.findViewById<TextView>(R.id.item_pack_name)?.text?.toString()?.ifEmpty { "?" }
        }
    }

    @Test
    fun bundledPacksAreImportedOncePerContentsVersion() {
        val dir = File(app.filesDir, "stickers_asset")
        val home = startHome().get()
        waitUntil { Hawk.get(Constants.KEY_DEFAULT_PACKS, 0) == Constants.defaultVersionContents && home.vm.userStickersData.size == 2 }
        val packs = runBlocking { home.vm.repo.getRecords() }.sortedBy { it.isAnimatedStickerPack }
        assertEquals(listOf("default_static_pack", "default_animated_pack"), packs.map { it.packIdentifier })
        assertTrue(packs.all { it.isDefaultPack && it.usersStickers.stickersList.size == 3 })
        packs.flatMap { it.usersStickers.stickersList + it.usersStickers.trayImage }.forEach {
            assertTrue(it, it.startsWith(dir.path) && File(it).length() > 0)
        }

        // Same contents version: the next launch copies and inserts nothing.
        dir.deleteRecursively()
        runBlocking { home.vm.repo.deleteRecord(packs[0]) }
        val second = startHome().get()
        waitUntil { second.vm.userStickersData.size == 1 }
        assertFalse(dir.exists())

        // An older stored version imports the bundled packs again.
        Hawk.put(Constants.KEY_DEFAULT_PACKS, Constants.defaultVersionContents - 1)
        val third = startHome().get()
        waitUntil { third.vm.userStickersData.size == 2 && File(packs[0].usersStickers.trayImage).exists() }
    }

    @Test
    fun listPutsAnAdSlotBeforeEveryThirdPackAfterTheFirst() {
        val controller = startHome()
        val home = controller.get()
        waitUntil { home.vm.userStickersData.size == 2 }
        val pack = home.vm.userStickersData.first { !it.isAnimatedStickerPack }
        runBlocking {
            home.vm.repo.insertListRecord((1..5).map { pack.copy(packIdentifier = "user_$it", packName = "Pack $it", isDefaultPack = false) })
        }
        controller.pause().resume()
        waitUntil { home.rows().size == 9 && "?" !in home.rows() }
        val rows = home.rows()
        assertEquals(listOf(3, 7), rows.indices.filter { rows[it] == null })
        assertEquals(7, rows.filterNotNull().toSet().size)
        // A row: name with the animated mark, publisher, default label, a thumbnail per sticker (up to five).
        val (animated, user) = listOf("Flashing Numbers", "Pack 1").map { home.binding.rvHome.findViewHolderForAdapterPosition(rows.indexOf(it))!!.itemView }
        val name = { row: View -> row.findViewById<TextView>(R.id.item_pack_name) }
        assertTrue(name(animated).compoundDrawables[2] != null && name(user).compoundDrawables[2] == null)
        assertEquals("Sticker Pack Maker", animated.findViewById<TextView>(R.id.item_pack_publisher).text.toString())
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(animated, user).map { it.findViewById<View>(R.id.tvDefaultPack).visibility })
        val thumbs = listOf(R.id.sticker_one, R.id.sticker_two, R.id.sticker_three, R.id.sticker_four, R.id.sticker_five)
        assertEquals(listOf(0, 0, 0, 8, 8), thumbs.map { animated.findViewById<View>(it).visibility })
    }

    @Test
    fun searchFindsByIdentifierClearedQueryReloadsRefreshKeepsQuery() {
        val home = startHome().get()
        waitUntil { home.rows().size == 2 }
        val search = home.binding.searchView
        search.setQuery("default_animated_pack", false)
        waitUntil { home.rows() == listOf("Flashing Numbers") }
        // A query that matches nothing leaves an empty list: the "no data" view shows.
        search.setQuery("no_such_pack", false)
        waitUntil { home.rows().isEmpty() }
        assertEquals(View.VISIBLE, home.binding.noDataFound.visibility)
        search.setQuery("", false)
        waitUntil { home.rows().size == 2 }
        assertEquals(View.GONE, home.binding.noDataFound.visibility)

        // Pull to refresh keeps the query, and the spinner stops.
        search.setQuery("default_static_pack", false)
        waitUntil { home.rows() == listOf("Numbers") }
        pullToRefresh(home)
        waitUntil { !home.binding.srl.isRefreshing }
        assertEquals(listOf("Numbers"), home.rows())
    }

    /** The end of a pull: the spinner shows and the layout calls its refresh listener (not reachable by a drag here). */
    private fun pullToRefresh(home: HomeActivity) {
        val srl = home.binding.srl
        srl.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl) as OnRefreshListener).onRefresh()
    }

    @Test
    fun packRowOpensItsDetails() {
        val home = startHome().get()
        waitUntil { home.rows().size == 2 && "?" !in home.rows() }
        val index = home.vm.userStickersData.indexOfFirst { it.isAnimatedStickerPack }
        home.binding.rvHome.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CreateStickersDetailsActivity::class.java.name, intent.component!!.className)
        val args = intent.getSerializableExtra("args") as CreateStickersDetailsActivity.Args
        assertEquals(StickerType.ANIMATED_STICKER, args.stickerType)
        assertEquals(home.vm.userStickersData[index], args.stickerEntity)
        // The details screen shows that pack's title and publisher, fixed.
        val screen = Robolectric.buildActivity(CreateStickersDetailsActivity::class.java, intent).setup()
        val details = screen.get()
        waitUntil { details.binding.stickerPackName.text.toString() == "Flashing Numbers" }
        assertEquals("Sticker Pack Maker", details.binding.stickerAuthorName.text.toString())
        assertFalse(details.binding.stickerPackName.isEnabled || details.binding.stickerAuthorName.isEnabled)
        // Its grid holds the pack's stickers; a tap previews one in a dialog.
        val stickers = args.stickerEntity!!.usersStickers.stickersList
        val grid = details.binding.rv
        waitUntil { grid.adapter?.itemCount == stickers.size && grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.stickerIcon).performClick()
        details.supportFragmentManager.executePendingTransactions()
        val preview = details.supportFragmentManager.fragments.filterIsInstance<PreviewStickerFragment>().single()
        assertTrue(preview.stickerUri == stickers[1] && preview.dialog!!.isShowing)
        // Rotated: the system makes the preview again, with the same sticker.
        screen.recreate()
        val again = screen.get().supportFragmentManager.fragments.filterIsInstance<PreviewStickerFragment>().single()
        assertTrue(again.stickerUri == stickers[1] && again.dialog!!.isShowing)
    }

    @Test
    fun backOpensTheExitDialog() {
        val home = startHome().get()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        val rating = dialog.findViewById<RatingBar>(R.id.ratingsBar)
        rating.rating = 3f
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(home).nextStartedActivity)
        rating.rating = 4f
        assertEquals("market://details?id=${app.packageName}", shadowOf(home).nextStartedActivity.dataString)

        dialog.findViewById<View>(R.id.dialog_button_no).performClick()
        assertFalse(dialog.isShowing || home.isFinishing)
        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(R.id.dialog_button_yes).performClick()
        assertTrue(home.isFinishing)
        assertFalse(exit.isShowing)
    }
}
