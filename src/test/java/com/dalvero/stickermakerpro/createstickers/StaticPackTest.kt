/*
 * Drives the static-sticker flow end to end under Robolectric. The details screen is reached from
 * home and filled through its bottom sheet with a drawing and a gallery pick that is cropped and
 * edited. The test then checks the WebP stickers and PNG tray the app writes, and plays the
 * receiving app for the intent the screen sends. The pack is read back by URI through the app's
 * content provider, reopened from home and deleted, with Room, Hawk and the provider checked at
 * each step. The helpers run in a fixed order: openSheet taps the last grid slot, the sheet starts
 * another activity, and runForResult drives that activity so its result lands back on the details
 * screen.
 */
package com.dalvero.stickermakerpro.createstickers

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.di.rd.AppDatabase
import com.dalvero.stickermakerpro.entity.StickerPack
import com.dalvero.stickermakerpro.phoenixdevapps.crop.CropImageActivity
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsAdapter
import com.dalvero.stickermakerpro.ui.createstickers.statickstickers.StaticBottomSheet
import com.dalvero.stickermakerpro.ui.drawview.DrawingActivity
import com.dalvero.stickermakerpro.ui.home.HomeActivity
import com.dalvero.stickermakerpro.ui.home.createnewstickers.CreateStickersFragment
import com.dalvero.stickermakerpro.ui.photoediting.EditImageActivity
import com.dalvero.stickermakerpro.ui.preview.PreviewStickerFragment
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.StickerType
import com.dalvero.stickermakerpro.waitUntil
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import androidx.appcompat.app.AlertDialog

/**
 * Jobs 4, 5, 7 and 8: a static pack made on the details screen (a drawing, a gallery image cropped
 * and edited), handed to WhatsApp (played by the test), read back through the content provider,
 * opened again from home and deleted; and a bundled pack that WhatsApp already has.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaticPackTest {
    /**
     * Robolectric's application serves as the context for Room, the content resolver and the
     * package manager. It is also the target whose started activities shadowOf(app) pops.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val base = "content://${BuildConfig.CONTENT_PROVIDER_AUTHORITY}"

    /**
     * runBlocking lets plain test code call the DAO's getRecords and get its rows back
     * synchronously.
     */
    private fun room() = runBlocking { AppDatabase.getAppDB(app).getDAO().getRecords() }
    /**
     * Falls back to an empty list when the key is absent, so checks such as any {} never have to
     * handle null.
     */
    private fun hawk() = Hawk.get<List<StickerPack>>(Constants.PACK_STICKERS_KEY_VALUE, emptyList())
    /**
     * Only the latest toast is read, so each assertion must come right after the click that should
     * have shown it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Every click in these tests goes through here and is followed by idle() before any assertion
     * reads the screen.
     */
    private fun click(view: android.view.View) { view.performClick(); idle() }

    /**
     * A custom button's label lives in its inner tvText_customButtonView, not on the clickable
     * view itself.
     */
    private fun android.view.View.label() = findViewById<android.widget.TextView>(R.id.tvText_customButtonView).text.toString()

    /**
     * setup() takes a fresh HomeActivity through create, start and resume each time this is
     * called.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Taps the row of pack [id] on home and opens the screen the app starts for it. */
    private fun openFromHome(id: String): CreateStickersDetailsActivity {
        val home = home()
        // The home list fills asynchronously. runCatching counts a read that throws while the list
        // is not ready as "not found", and waiting goes on until some row carries the pack id.
        waitUntil { runCatching { home.adapter.list.any { it.stickerData?.packIdentifier == id } }.getOrDefault(false) }
        // The wait above ensures a matching row exists, so pos is never -1 here.
        val pos = home.adapter.list.indexOfFirst { it.stickerData?.packIdentifier == id }
        // Scrolling first makes the RecyclerView bind a holder for pos; without it an off-screen
        // row has no holder and the !! below throws.
        home.binding.rvHome.scrollToPosition(pos)
        idle()
        click(home.binding.rvHome.findViewHolderForAdapterPosition(pos)!!.itemView)
        // The row's click starts an activity on the app. The next started intent goes to details,
        // which checks where it points.
        return details(shadowOf(app).nextStartedActivity)
    }

    private fun details(intent: Intent): CreateStickersDetailsActivity {
        // Fails at once if the click started any screen other than the details activity.
        assertEquals(CreateStickersDetailsActivity::class.java.name, intent.component!!.className)
        // The activity is built from the very intent the app sent, so it reads the same extras. It
        // then idles before returning.
        return Robolectric.buildActivity(CreateStickersDetailsActivity::class.java, intent).setup().get().also { idle(900) }
    }

    /** Grid slot [pos] (the last one is "add"). */
    private fun CreateStickersDetailsActivity.slot(pos: Int): CreateStickersDetailsAdapter.ViewHolder {
        // Scrolling and then idling makes sure a holder exists for pos. The cast assumes the
        // details adapter's own ViewHolder type.
        binding.rv.scrollToPosition(pos)
        idle()
        return binding.rv.findViewHolderForAdapterPosition(pos) as CreateStickersDetailsAdapter.ViewHolder
    }

    private fun CreateStickersDetailsActivity.openSheet(): StaticBottomSheet {
        // The last entry of arrStickers is the add slot, so tapping its icon opens the sheet. The
        // sheet is then found by its fragment tag.
        click(slot(vm.arrStickers.lastIndex).binding.stickerIcon)
        return supportFragmentManager.findFragmentByTag("StaticBottomSheet") as StaticBottomSheet
    }

    private fun CreateStickersDetailsActivity.addDrawing() {
        // Taps the sheet's draw option. runForResult then drives the DrawingActivity it started,
        // drawing a stroke and tapping done, so the drawing returns to the details screen as one
        // more entry.
        click(openSheet().binding.openDraw.cvRoot)
        runForResult(DrawingActivity::class.java) {
            it.binding.drawView.stroke(20f, 20f, 120f, 90f, 200f, 40f)
            click(it.binding.ivDone)
        }
    }

    private fun CreateStickersDetailsActivity.addFromGallery() {
        click(openSheet().binding.openGallery.cvRoot)
        // The gallery app returns its content uri; the app copies it to the cache and opens the crop screen.
        val pick = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The uri is served by the Gallery provider registered in the main test, which holds a
        // 300x200 blue PNG.
        shadowOf(this).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery/photo")))
        // The crop screen is rotated, flipped and confirmed. Its result leads the app on to the
        // editor, which runForResult drives the same way.
        runForResult(CropImageActivity::class.java) {
            click(it.findViewById(R.id.rotateRight))
            click(it.findViewById(R.id.flipHorizontal))
            click(it.findViewById(R.id.iv_done))
        }
        runForResult(EditImageActivity::class.java) {
            // A short stroke near the top-left corner leaves the far part of the image in its
            // original blue, which the main test checks by pixel.
            it.binding.drawView.stroke(10f, 10f, 60f, 60f)
            click(it.binding.ivDone)
        }
    }

    /** WhatsApp's side of ENABLE_STICKER_PACK: the intent resolves to it and it reads the pack. */
    private fun Activity.whatsAppGetsPack(id: String): Intent {
        // sentForResult gives the intent the screen started for result. The asserts require that
        // it resolves to the com.whatsapp package and names this pack and this provider authority.
        val sent = sentForResult()
        assertEquals("com.whatsapp", app.packageManager.resolveActivity(sent, 0)!!.activityInfo.packageName)
        assertEquals(id, sent.getStringExtra(Constants.EXTRA_STICKER_PACK_ID))
        assertEquals(BuildConfig.CONTENT_PROVIDER_AUTHORITY, sent.getStringExtra(Constants.EXTRA_STICKER_PACK_AUTHORITY))
        return sent
    }

    /**
     * Returns one column as strings, one per row, in cursor order. getColumnIndexOrThrow fails on
     * an unknown column, a null cursor fails at the !!, and use closes the cursor.
     */
    private fun column(uri: String, name: String) = app.contentResolver.query(Uri.parse("$base/$uri"), null, null, null, null)!!
        .use { c -> List(c.count) { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow(name)) } }

    /**
     * Reads a whole provider file into memory. A refused URI surfaces as an exception, which
     * callers catch with runCatching.
     */
    private fun bytes(uri: String) = app.contentResolver.openInputStream(Uri.parse("$base/$uri"))!!.use { it.readBytes() }

    @Test
    fun staticPackIsMadeAddedToWhatsAppReopenedAndDeleted() {
        // The returned object's added collection is later extended with a pack id once the
        // receiving app has taken the pack.
        val whitelist = hosts()
        installWhatsApp()
        installApp(ComponentName("test.gallery", "test.gallery.Pick"), IntentFilter(Intent.ACTION_GET_CONTENT, "image/*"))
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
        // The picked image is a 300x200 solid-blue PNG, so any pixel the edits leave untouched
        // reads as Color.BLUE.
        gallery.file = File(app.cacheDir.parentFile, "photo.png").apply {
            val bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // Home "create" -> chooser -> static.
        val home = home()
        click(home.binding.createStickers)
        val chooser = home.supportFragmentManager.findFragmentByTag("CreateStickersFragment") as CreateStickersFragment
        // Adapter position 1 is taken as the static choice. If the chooser were reordered,
        // details() would fail on the wrong screen.
        click(chooser.binding.rvCreate.findViewHolderForAdapterPosition(1)!!.itemView)
        val screen = details(shadowOf(app).nextStartedActivity)
        val add = screen.binding.CBtnAddToWhatsapp
        val vm = screen.vm
        // Each button takes its own label.
        screen.binding.CBtnSaveForLater.setText("Later")
        assertEquals(app.getString(R.string.add_to_whatsapp) to "Later", add.label() to screen.binding.CBtnSaveForLater.label())

        // The missing fields are named in order: title, publisher, tray, three stickers.
        click(add)
        assertEquals(app.getString(R.string.please_add_pack_title), toast())
        screen.binding.stickerPackName.setText("My pack")
        click(add)
        assertEquals(app.getString(R.string.please_add_pack_publisher), toast())
        screen.binding.stickerAuthorName.setText("Me")
        click(add)
        assertEquals(app.getString(R.string.please_add_tray_image), toast())
        // After this first drawing the press reports too few stickers instead of a missing tray,
        // so the drawing has also supplied the tray image.
        screen.addDrawing()
        click(add)
        assertEquals(app.getString(R.string.select_at_least_three), toast())
        // With the gallery image and two more drawings there are four stickers in the order
        // drawing, gallery, drawing, drawing. Index 3 is removed below, leaving three with the
        // gallery image at index 1.
        screen.addFromGallery()
        screen.addDrawing()
        screen.addDrawing()
        // A new pack's sticker can be removed.
        val removed = vm.arrStickers[3]
        val mark = screen.slot(3).binding.ivRemoveSticker
        // The remove mark shows on a pack not yet added; the reopened pack below expects it
        // hidden.
        assertTrue(mark.isShown)
        click(mark)
        assertFalse(removed in vm.arrStickers)

        // Stickers: 512x512 WebP, the edited gallery image among them; the tray: 96x96 PNG.
        val stickers = vm.arrStickers.filter { it.isNotEmpty() }
        assertEquals(3, stickers.size)
        for (path in stickers) {
            val head = File(path).readBytes()
            // A WebP file has RIFF at bytes 0-3 and WEBP at bytes 8-11. Bytes 4-7 hold the chunk
            // size and are skipped.
            assertEquals("RIFF WEBP", String(head, 0, 4) + " " + String(head, 8, 4))
            val bmp = BitmapFactory.decodeFile(path)
            assertEquals(512 to 512, bmp.width to bmp.height)
        }
        // The second one is the gallery image (blue where nothing was drawn).
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(stickers[1]).getPixel(450, 450))
        val trayHead = File(vm.trayImage).readBytes()
        // A PNG signature spells PNG at bytes 1-3, after one leading byte.
        assertEquals("PNG", String(trayHead, 1, 3))
        assertEquals(96, BitmapFactory.decodeFile(vm.trayImage).width)
        assertEquals(96, BitmapFactory.decodeFile(vm.trayImage).height)
        // The tray is stored in a tray folder under the pack's own sticker directory.
        assertTrue(vm.trayImage.startsWith(vm.stickerPath + "/tray/"))

        // WhatsApp cancels: the pack leaves Hawk again.
        click(add)
        val id = vm.packId
        var sent = screen.whatsAppGetsPack(id)
        assertTrue(hawk().any { it.identifier == id })
        shadowOf(screen).receiveResult(sent, Activity.RESULT_CANCELED, null)
        assertFalse(hawk().any { it.identifier == id })

        // WhatsApp adds it, reading the pack through the provider first.
        click(add)
        sent = screen.whatsAppGetsPack(id)
        // While the second send is pending the provider already serves the pack. metadata lists
        // its id, metadata/<id> gives the name and the tray file name, and stickers/<id> gives the
        // sticker file names.
        assertTrue(id in column("metadata", "sticker_pack_identifier"))
        assertEquals(listOf("My pack"), column("metadata/$id", "sticker_pack_name"))
        val tray = column("metadata/$id", "sticker_pack_icon").single()
        // The tray served under stickers_asset must match the file on disk byte for byte.
        assertArrayEquals(File(vm.trayImage).readBytes(), bytes("stickers_asset/$id/$tray"))
        val names = column("stickers/$id", "sticker_file_name")
        // The provider lists sticker file names in the same order as the grid.
        assertEquals(stickers.map { File(it).name }, names)
        for (s in stickers) assertArrayEquals(File(s).readBytes(), bytes("stickers_asset/$id/${File(s).name}"))
        // getType reports image/webp for a sticker asset, matching the RIFF/WEBP header checked
        // above.
        assertEquals("image/webp", app.contentResolver.getType(Uri.parse("$base/stickers_asset/$id/${names[0]}")))
        // Only the pack's own files open; unknown URIs are refused.
        assertTrue(runCatching { bytes("stickers_asset/$id/../../shared_prefs") }.isFailure)
        assertTrue(runCatching { bytes("stickers_asset/nopack/${names[0]}") }.isFailure)
        assertTrue(runCatching { column("nothing", "x") }.isFailure)
        // RESULT_OK ends the flow: the screen finishes and Room gains a row marked as added, with
        // the entered title and publisher and the three sticker paths.
        shadowOf(screen).receiveResult(sent, Activity.RESULT_OK, null)
        whitelist.added += id
        waitUntil { screen.isFinishing }
        val row = room().single { it.packIdentifier == id }
        assertEquals("My pack" to "Me", row.packName to row.authorName)
        assertTrue(row.isPackAdded)
        // The stored list, with its empty entries dropped, holds the same three paths in the same
        // order.
        assertEquals(stickers, row.usersStickers.stickersList.filter { it.isNotEmpty() })

        // Opened again from home: fixed title and publisher, its stickers, a preview on tap.
        val again = openFromHome(id)
        assertFalse(again.binding.stickerPackName.isEnabled)
        assertEquals("Me", again.binding.stickerAuthorName.text.toString())
        assertFalse(again.slot(0).binding.ivRemoveSticker.isShown)
        click(again.slot(0).binding.stickerIcon)
        assertTrue(again.supportFragmentManager.fragments.any { it is PreviewStickerFragment })
        assertEquals(app.getString(R.string.delete_sticker_pack), again.binding.CBtnAddToWhatsapp.label())

        // Delete: confirm -> gone from Room, Hawk and the provider -> toast -> back.
        click(again.binding.CBtnAddToWhatsapp)
        // The delete button asks first; only the dialog's positive button goes on to delete.
        click((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { again.isFinishing }
        assertEquals(app.getString(R.string.deleted), toast())
        assertFalse(room().any { it.packIdentifier == id })
        assertFalse(hawk().any { it.identifier == id })
        // After deletion the pack is gone from every store: Room, Hawk and the provider's metadata
        // list.
        assertFalse(id in column("metadata", "sticker_pack_identifier"))
    }

    /**
     * A details screen for a new static pack, built from Args passed in the args extra. The
     * controller is returned so a test can recreate the activity.
     */
    private fun newStaticPack() = Robolectric.buildActivity(CreateStickersDetailsActivity::class.java,
        Intent(app, CreateStickersDetailsActivity::class.java).putExtra("args", CreateStickersDetailsActivity.Args(StickerType.STATIC_STICKER))).setup()

    @Test
    fun sheetOpenWhileTheScreenIsMadeAgainCloses() {
        val controller = newStaticPack()
        // Leaves the bottom sheet open when the recreation starts.
        controller.get().openSheet()
        // Rotated: the sheet made again has lost its screen's callbacks, so it closes; "add" opens a new one.
        controller.recreate()
        idle()
        assertFalse(controller.get().supportFragmentManager.fragments.any { it is StaticBottomSheet })
        // addDrawing opens a fresh sheet from the rebuilt activity. The list then holds one
        // drawing plus the add slot, a size of 2.
        controller.get().addDrawing()
        assertEquals(2, controller.get().vm.arrStickers.size)
    }

    @Test
    fun addSlotShowsThePlusSignOnAHolderThatShowedASticker() {
        val screen = newStaticPack().get()
        // A 64x64 PNG in the cache serves as every sticker; its pixels do not matter.
        val sticker = File(app.cacheDir, "s.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Twenty copies of the sticker path and one empty entry, which puts the add slot at
        // position 20.
        screen.vm.arrStickers.apply { clear(); repeat(20) { add(sticker.path) }; add("") }
        screen.rvAdapter.setData(screen.vm.arrStickers)
        idle()
        // Scrolled down, the grid hands holders that showed stickers on to the rows below.
        repeat(30) { screen.binding.rv.scrollBy(0, 60); idle(100) }
        // Even on a reused holder, the add slot must show the platform's plus drawable. This is
        // checked by the resource id the drawable was created from.
        assertEquals(android.R.drawable.ic_input_add, shadowOf(screen.slot(20).binding.stickerIcon.drawable).createdFromResId)
    }

    @Test
    fun bundledPackOpensFromHomeAndWhatsAppAlreadyHavingItUpdatesRoom() {
        val whitelist = hosts()
        // The id of a pack that is listed on home without the test creating it.
        val id = "default_static_pack"
        val screen = openFromHome(id)
        assertEquals("Numbers", screen.binding.stickerPackName.text.toString())
        assertFalse(screen.binding.stickerAuthorName.isEnabled)
        // The bundled pack arrives with its title filled, its publisher locked and exactly 3
        // entries in arrStickers.
        assertEquals(3, screen.vm.arrStickers.size)
        assertEquals(app.getString(R.string.add_to_whatsapp), screen.binding.CBtnAddToWhatsapp.label())

        // WhatsApp missing: a toast, and the pack leaves Hawk as after a cancel.
        click(screen.binding.CBtnAddToWhatsapp)
        assertEquals(app.getString(R.string.whatsapp_not_installed), toast())
        assertFalse(hawk().any { it.identifier == id })

        // WhatsApp has it already: no intent, Room marks it added, the button says so.
        installWhatsApp()
        whitelist.added += id
        click(screen.binding.CBtnAddToWhatsapp)
        assertTrue(hawk().any { it.identifier == id })
        // The Room flag is waited for rather than read only once.
        waitUntil { room().single { it.packIdentifier == id }.isPackAdded }
        // The label follows once the view model reports the update (posted from its worker thread).
        waitUntil { screen.binding.CBtnAddToWhatsapp.label() == app.getString(R.string.pack_already_added) }
        idle()
        // A further press only repeats the toast. The last assertion requires that no ENABLE_PACK
        // intent was started for result.
        click(screen.binding.CBtnAddToWhatsapp)
        assertEquals(app.getString(R.string.pack_already_added), toast())
        assertNotEquals(ENABLE_PACK, shadowOf(screen).peekNextStartedActivityForResult()?.intent?.action)
    }
}
