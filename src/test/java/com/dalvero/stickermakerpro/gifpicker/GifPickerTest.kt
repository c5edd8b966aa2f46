/*
 * Runs the GIF picker against a local GifServer, started before each test on the port of the
 * build's GIF base URL and stopped after. Tests reach fragments through page, which waits until a
 * fragment of the given type has its view, and read the list by id through the adapter's
 * currentList. They cover paging of trending and search results, a preview dialog across activity
 * recreation, and favourite flags kept in Room and shown on both the main and the favourites tab.
 */
package com.dalvero.stickermakerpro.gifpicker

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.di.rd.AppDatabase
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.entity.gif.GiphyEntity
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerActivity
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.favorite.FavGifFragment
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.giphypreview.GiphyPreviewDialog
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.main.MainGifAdapter
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.main.MainGifFragment
import com.dalvero.stickermakerpro.waitUntil
import gifservice.GifServer
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The GIF picker against the GIF service replacement (24 GIFs gif01..gif24; the app pages by 15). */
@RunWith(RobolectricTestRunner::class)
class GifPickerTest {
    private val server = GifServer()

    @Before
    fun startServer() {
        // Listening on the base URL's own port lets the app's requests reach this server with no
        // other setup.
        server.start(URI(BuildConfig.GIPHY_BASE_URL).port)
    }

    @After
    fun stopServer() = server.stop()

    private fun open() = Robolectric.buildActivity(GifPickerActivity::class.java).setup().get()

    private fun <F : Fragment> GifPickerActivity.page(type: Class<F>): F {
        // Fragments are added and inflated after setup returns, so the test waits for one of the
        // type that has a view and then returns the first instance.
        waitUntil { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(supportFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    /**
     * currentList is the list submitted to the adapter, whatever rows happen to be on screen.
     */
    private fun RecyclerView.items(): List<Giphy> = (adapter as MainGifAdapter).currentList

    private fun RecyclerView.ids() = items().map { it.id }

    /**
     * The row must be laid out; if not, the holder is null and the cast fails.
     */
    private fun RecyclerView.cell(id: String) =
        findViewHolderForAdapterPosition(ids().indexOf(id)) as MainGifAdapter.GifViewHolder

    /**
     * Builds ids such as gif01 and gif24, zero-padded to two digits.
     */
    private fun gifs(range: IntRange) = range.map { "gif%02d".format(it) }

    @Test
    fun showsTrendingNarrowsBySearchAndLoadsTheNextPageOnScroll() {
        val main = open().page(MainGifFragment::class.java)
        val list = main.binding.recyclerview
        waitUntil { list.childCount > 0 }
        assertEquals(gifs(1..15), list.ids())

        // Near the end the next page joins: offset 15, no gap, no repeat.
        list.scrollBy(0, 100_000)
        waitUntil { list.ids().size > 15 }
        assertEquals(gifs(1..24), list.ids())

        list.scrollToPosition(0)
        // A search replaces the list rather than adding to it.
        main.binding.searchView.setQuery("cat", false)
        waitUntil { list.ids() == listOf("gif01", "gif11") }

        // A search pages from its own start: 15 of the 18 titles with an "e", then the other 3.
        main.binding.searchView.setQuery("e", false)
        waitUntil { list.ids().size == 15 && list.childCount > 0 }
        list.scrollBy(0, 100_000)
        waitUntil { list.ids().size > 15 }
        // distinct catches any repeat between pages: 15 plus 3 must give 18 unique ids.
        assertEquals(18, list.ids().distinct().size)
        assertTrue(list.items().all { "e" in it.title!! })

        list.scrollToPosition(0)
        // Clearing the query brings back the first trending page, not more search results.
        main.binding.searchView.setQuery("", false)
        waitUntil { list.ids() == gifs(1..15) }
    }

    @Test
    fun previewOpenWhileThePickerIsMadeAgainCloses() {
        val picker = Robolectric.buildActivity(GifPickerActivity::class.java).setup()
        val main = picker.get().page(MainGifFragment::class.java)
        waitUntil { main.binding.recyclerview.childCount > 0 }
        // Tapping a cell opens GiphyPreviewDialog in the fragment's child manager.
        main.binding.recyclerview.cell("gif01").itemView.performClick()
        waitUntil { main.childFragmentManager.fragments.any { it is GiphyPreviewDialog } }
        // Rotated: the preview made again has lost its GIF and accept action, so it closes.
        picker.recreate()
        // After recreate the fragment is a new instance, so the dialog is looked for in its own
        // child manager.
        val again = picker.get().page(MainGifFragment::class.java)
        waitUntil { again.childFragmentManager.fragments.none { it is GiphyPreviewDialog } }
    }

    @Test
    fun favouriteJoinsTheFavouritesTabAndLeavesItWhenToggledOff() {
        // Stored earlier: gif03 a favourite, gif04 one toggled off again (its row stays).
        val dao = AppDatabase.getAppDB(ApplicationProvider.getApplicationContext<Application>()).getDAO()
        runBlocking {
            dao.saveGiphy(GiphyEntity("gif03", "green frog", "p", null, true, null))
            dao.saveGiphy(GiphyEntity("gif04", "yellow duck", "p", null, false, null))
        }
        val picker = open()
        val list = picker.page(MainGifFragment::class.java).binding.recyclerview
        waitUntil { list.childCount > 0 }
        // The remote list takes each flag from the favourites table.
        waitUntil { list.items().filter { it.isFavorite }.map { it.id } == listOf("gif03") }

        // Favouriting gif05 from the main list puts it after gif03 on the favourites tab and sets
        // its flag in the main list as well.
        list.cell("gif05").ivFavorite.performClick()
        picker.binding.tablayout.getTabAt(1)!!.select()
        val favList = picker.page(FavGifFragment::class.java).binding.favoriteRecyclerview
        waitUntil { favList.ids() == listOf("gif03", "gif05") && favList.childCount == 2 }
        waitUntil { list.items().first { it.id == "gif05" }.isFavorite }

        // Unfavouriting from the favourites tab removes the GIF there and clears its flag in the
        // main list.
        favList.cell("gif05").ivFavorite.performClick()
        waitUntil { favList.ids() == listOf("gif03") }
        waitUntil { !list.items().first { it.id == "gif05" }.isFavorite }
    }
}
