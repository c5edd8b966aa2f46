/*
 * Builds or edits one sticker pack, static or animated as chosen by the Args in the launching
 * intent, keeping all shared state (paths, sticker list, entity, flags) in CreateStickerViewModel.
 * Static stickers come from a bottom sheet callback; animated media arrives by broadcast, goes
 * through a download or import dialog and then the trimmer, and returns through an activity
 * result. Each new sticker is added to the grid adapter, and the first one also becomes the tray
 * image. Saving checks the fields, stores the pack, hands it to WhatsApp, and the pack-added
 * overrides then persist it or roll it back.
 */
package com.dalvero.stickermakerpro.ui.createstickers

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.appbar.AppBarLayout
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.CreateStickersActivityBinding
import com.dalvero.stickermakerpro.editor.StickerGenerator
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import com.dalvero.stickermakerpro.ui.createstickers.animatedstickers.AnimatedBottomSheet
import com.dalvero.stickermakerpro.ui.base.BaseViewModel
import com.dalvero.stickermakerpro.ui.createstickers.statickstickers.StaticBottomSheet
import com.dalvero.stickermakerpro.ui.preview.PreviewStickerFragment
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.Dialogs
import com.dalvero.stickermakerpro.utils.FileUtils
import com.dalvero.stickermakerpro.utils.StickerType
import com.dalvero.stickermakerpro.utils.download.DownloadDialog
import com.dalvero.stickermakerpro.utils.download.DownloadModel
import com.dalvero.stickermakerpro.utils.ktx.getBitmapFromFile
import com.dalvero.stickermakerpro.utils.ktx.createStickerFileFromBitmap
import com.dalvero.stickermakerpro.utils.ktx.createTrayFileFromBitmap
import com.dalvero.stickermakerpro.utils.ktx.isReadPermissionGranted
import com.dalvero.stickermakerpro.utils.ktx.showToast
import com.dalvero.stickermakerpro.utils.ktx.setEnableOrDisable
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.showOrHide
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.whatsappstickers.WhitelistCheck
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The overrides packAlreadyAdded, packAddedCancelled and packAddedSuccessFully come from the
 * superclass chain, not from this class.
 */
@AndroidEntryPoint
class CreateStickersDetailsActivity : Hilt_CreateStickersDetailsActivity() {

    /**
     * Assigned in onCreate before setUi runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CreateStickersActivityBinding
    var mTag = "CreateStickersActivity"
    /**
     * Stays null until a loadAds callback succeeds, and is reset to null on a failed load; both
     * places that show it check for null first and otherwise only log.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Counts failed interstitial loads. The first failure gives 1, which passes the <= 1 check, so
     * loadAds retries once; a second failure gives 2 and stops the chain.
     */
    private var tryOneMoreTime = 0
    val vm: CreateStickerViewModel by viewModels()
    /**
     * Created in setClickListeners, so the static sheet callback and addAnimatedSticker can only
     * run after setUi has run.
     */
    lateinit var rvAdapter: CreateStickersDetailsAdapter
    /**
     * Holds the URI waiting for the read permission, so requestPermissionLauncher can restart the
     * import; it is empty until askPermission sets it.
     */
    var uriInputForImportMedia = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once, as onDestroy unregisters it once: the media is sent while this screen
        // is stopped under the picker. RECEIVER_NOT_EXPORTED limits delivery of
        // ACTION_RECEIVE_MEDIA to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, receiveSelectedMedia,
            IntentFilter(ACTION_RECEIVE_MEDIA), ContextCompat.RECEIVER_NOT_EXPORTED)
        // Cleared before the args are read; the SAVE and DELETE results set it to true later so
        // that onBackPressed leaves without the discard popup.
        vm.isFromExisting = false
        intent.extras?.let { bnd ->
            bnd.getSerializable(Constants.ARGS)?.let {
                // A non-null value under this key that is not an Args throws ClassCastException
                // here.
                it as Args
                vm.isAnimatedSticker = it.stickerType.isAnimated
                it.stickerEntity?.apply {
                    // The current whitelist result is passed along with the stored entity, so the
                    // view model gets both the pack data and whether it is added now.
                    val isPackAdded = WhitelistCheck.isWhitelisted(this@CreateStickersDetailsActivity, this.packIdentifier)
                    vm.setAlreadyExistingPack(this, isPackAdded)
                }
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.create_stickers_activity)
        binding.nativeAdView.toGone()
        binding.setIsLoading(true)
        // A non-empty id already in the view model is kept, otherwise a new one is generated. Both
        // paths below are built from it: with packId "abc", stickerPath is filesDir +
        // ROOT_FOLDER_NAME + "/abc" and trayPath is that plus TRAY_FOLDER_NAME.
        vm.packId = vm.packId.ifEmpty { FileUtils.generateUniqueIdentifierName() }
        vm.stickerPath = "${filesDir.absolutePath}${Constants.ROOT_FOLDER_NAME}/${vm.packId}"
        vm.trayPath = "${filesDir.absolutePath}${Constants.ROOT_FOLDER_NAME}/${vm.packId}${Constants.TRAY_FOLDER_NAME}"

        // Dispatchers.Main queues this block instead of running it inline, so it runs after
        // onCreate returns, in the order ads, observers, UI. setUi creates rvAdapter, so nothing
        // that adds stickers can work before this block has run.
        CoroutineScope(Dispatchers.Main).launch {
            loadNativeAds()
            setObservers()
            setUi()
        }

        // Turns off the loading state after a fixed 800 ms, whether or not the queued setup above
        // has finished.
        binding.root.postDelayed({
            binding.setIsLoading(false)
        }, 800)
    }


    private fun setUi() {
        setClickListeners()
        binding.apply {
            model = vm
            setLifecycleOwner(this@CreateStickersDetailsActivity)
            toolbarText.setText(if (vm.isAnimatedSticker) R.string.create_animated_stickers else R.string.create_static_stickers)
            // The toolbar counts as collapsed when its visible height (height plus the negative
            // offset) is less than twice its minimum height. With height 600 and minimum 100, an
            // offset of -401 gives 199 and dark colours; an offset of -400 gives 200 and light
            // colours.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (collapsingToolbarLayout.height + verticalOffset < 2 * ViewCompat.getMinimumHeight(
                        collapsingToolbarLayout)) {
                    toolbar.setNavigationIconTint(ContextCompat.getColor(applicationContext,
                        R.color.colorPrimaryDark))
                    toolbarText.setTextColor(ContextCompat.getColor(applicationContext,
                        R.color.colorPrimaryDark))
                } else {
                    toolbar.setNavigationIconTint(ContextCompat.getColor(applicationContext,
                        R.color.light_white))
                    toolbarText.setTextColor(ContextCompat.getColor(applicationContext,
                        R.color.light_white))
                }
            })
            toolbar.setNavigationOnClickListener { onBackPressed() }

            /* set edit texts*/
            stickerPackName.apply {

                // A title that is already set, as for an existing pack, is shown and locked
                // against edits; an empty title leaves the field editable.
                if (vm.packTitle.isNotEmpty()) {
                    setText(vm.packTitle)
                    setEnableOrDisable(false)
                }
            }
            stickerAuthorName.apply {
                if (vm.packPublisher.isNotEmpty()) {
                    setText(vm.packPublisher)
                    setEnableOrDisable(false)
                }
            }
        }
    }

    private fun setObservers() {
        vm.apply {
            loader.observe(this@CreateStickersDetailsActivity) {
                binding.apply {
                    when (it) {
                        BaseViewModel.SHOW_LOADER -> {
                        }
                        else -> {

                        }
                    }
                }
            }
            uiState.observe(this@CreateStickersDetailsActivity) {
                when (it) {
                    CreateStickerViewModel.ROOM_STICKERS_INSERTED_FAILED -> {
                        //error while saving to room
                        showToast(R.string.error_while_save_in_room)
                    }
                    // The flag is set before going back, so onBackPressed calls goBack straight
                    // away and no discard popup appears.
                    CreateStickerViewModel.SAVE_STICKERS_DONE -> {
                        vm.isFromExisting = true
                        onBackPressed()
                    }
                    CreateStickerViewModel.DELETE_STICKERS_DONE -> {
                        //sticker pack deleted
                        this@CreateStickersDetailsActivity.showToast(R.string.deleted)
                        vm.isFromExisting = true
                        this@CreateStickersDetailsActivity.onBackPressed()
                    }
                    // After a Room update the entity flags may have changed, so the button label
                    // is worked out again.
                    CreateStickerViewModel.UPDATE_STICKERS_DONE -> {
                        //refresh the button label
                        updateButtonUi()
                    }
                    else -> {
                        //nothing to do here
                    }
                }
            }
            error.observe(this@CreateStickersDetailsActivity) {
                when (it.code) {
                    // Only these two error codes show a toast; any other code is ignored.
                    CreateStickerViewModel.ROOM_STICKERS_INSERTED_FAILED, CreateStickerViewModel.UPDATE_STICKERS_DONE -> {
                        showToast(R.string.error_while_save_in_room)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun updateButtonUi() {
        // Maps the entity flags to the label, in the same branch order as the click handler in
        // setClickListeners. A pack that is default and added shows "already added", default alone
        // shows "add", added alone shows "delete", and no entity shows "add". Change both places
        // together.
        binding.CBtnAddToWhatsapp.setText(when {
            vm.userStickersEntity?.isDefaultPack == true && vm.userStickersEntity?.isPackAdded == true -> getString(R.string.pack_already_added)
            vm.userStickersEntity?.isDefaultPack == true -> getString(R.string.add_to_whatsapp)
            vm.userStickersEntity?.isPackAdded == true -> getString(R.string.delete_sticker_pack)
            else -> getString(R.string.add_to_whatsapp)
        })
    }

    private fun setClickListeners() {
        binding.apply {
            rv.apply {
                // Three sticker tiles per row.
                layoutManager = GridLayoutManager(applicationContext, 3)
                setHasFixedSize(true)
                // The adapter gets the view model's list itself. The remove callback changes
                // vm.arrStickers and then hands the same list back through setData.
                rvAdapter = CreateStickersDetailsAdapter(vm.arrStickers, vm.isFromExisting)
                // Callbacks in order: add tile (opens the sheet for the current mode), remove
                // sticker, and preview sticker in a dialog fragment.
                rvAdapter.addStickerCallBack({
                    if (vm.isAnimatedSticker) {
                        openAnimatedStickerOptions()
                    } else {
                        openStaticStickerOptions()
                    }
                }, {
                    vm.arrStickers.remove(it)
                    rvAdapter.setData(vm.arrStickers)
                }, {
                    val fragment = PreviewStickerFragment(it)
                    fragment.show(supportFragmentManager, null)
                })
                adapter = rvAdapter

            }
            // The whole condition is true exactly when isPackAdded is true, so the interstitial is
            // preloaded only for packs not marked as added, including a new pack with no entity.
            if (vm.userStickersEntity?.isDefaultPack == true && vm.userStickersEntity?.isPackAdded == true || vm.userStickersEntity?.isPackAdded == true) {
            } else {
                loadAds()
            }
            updateButtonUi()
            // The default-and-added case has to be tested before the default-only case, or a
            // default pack that is already added would be sent to WhatsApp again.
            CBtnAddToWhatsapp.setOnSingleClickListener {
                when {
                    vm.userStickersEntity?.isDefaultPack == true && vm.userStickersEntity?.isPackAdded == true -> {
                        showToast(R.string.pack_already_added)
                    }
                    vm.userStickersEntity?.isDefaultPack == true -> validateFieldsAndSave(true)
                    vm.userStickersEntity?.isPackAdded == true -> deleteStickerPack()
                    else -> validateFieldsAndSave(true)
                }
            }
        }
    }


    private fun deleteStickerPack() {
        // The pack is removed only if the popup is confirmed. The DELETE_STICKERS_DONE observer
        // then shows a toast and leaves the screen.
        Dialogs.showPopup(this, message = getString(R.string.delete_sticker_pack)) {
            doDelete()
        }
    }

    private fun doDelete() {
        vm.removeStickerPacks()
    }

    private fun openAnimatedStickerOptions() {

        // No callback is passed here. Inside this class, animated media only comes in through
        // receiveSelectedMedia and the trimmer result.
        val bottomSheet = AnimatedBottomSheet()
        bottomSheet.show(supportFragmentManager, AnimatedBottomSheet::class.java.simpleName)

    }

    private fun openStaticStickerOptions() {
        // A null path or a file that does not decode to a bitmap adds nothing. Otherwise the
        // bitmap is written as a sticker file under stickerPath and its path is added to the grid.
        val bottomSheet = StaticBottomSheet({
            it?.apply {
                val bmp = getBitmapFromFile(File(this))
                if (bmp != null) {
                    val file = createStickerFileFromBitmap(bmp, vm.stickerPath)
                    rvAdapter.addSticker(file.absolutePath)
                    // Only the first sticker that decodes becomes the tray icon; later stickers
                    // leave trayImage as it is.
                    if (vm.trayImage.isEmpty())
                        run {
                            val trayFile = createTrayFileFromBitmap(bmp, vm.trayPath)
                            vm.trayImage = trayFile.absolutePath
                        }
                }
            }
        }) {}

        bottomSheet.show(supportFragmentManager, StaticBottomSheet::class.java.simpleName)
    }

    /**
     * The checks run in order and stop at the first failure with its own toast, so only one
     * message appears per tap.
     */
    private fun validateFieldsAndSave(startIntent: Boolean = false) {
        if (vm.packTitle.isEmpty()) {
            showToast(R.string.please_add_pack_title)
            return
        }
        if (vm.packPublisher.isEmpty()) {
            showToast(R.string.please_add_pack_publisher)
            return
        }
        if (vm.trayImage.isEmpty()) {
            showToast(R.string.please_add_tray_image)
            return
        }
        // Empty paths (the grid's "add" slot) are not counted, so blank entries cannot satisfy
        // the three-sticker minimum; the slot stays in the grid.
        if (vm.arrStickers.count { it.isNotEmpty() } < 3) {
            applicationContext.showToast(R.string.select_at_least_three)
            return
        }

        // sendStickersToWhatsapp is the completion of the Hawk insert, so it reads vm.stickerPack
        // only after the view model has stored the pack.
        vm.insertStickersToHawk {
            sendStickersToWhatsapp()
        }

    }


    /**
     * Marks the pack as added in Room. The UPDATE_STICKERS_DONE result then relabels the button.
     */
    override fun packAlreadyAdded() {
        vm.updateStickersToRoom(true)
    }

    /**
     * The ad is shown before the rollback. The Hawk entries written by insertStickersToHawk are
     * then removed, so a cancelled add leaves nothing stored there.
     */
    override fun packAddedCancelled() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
        vm.removeStickersFromHawk()
    }

    /**
     * Shows the interstitial if one is loaded, then persists the pack to the Room database.
     */
    override fun packAddedSuccessFully() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
        vm.insertStickersToRoomDB()
    }

    private fun sendStickersToWhatsapp() {
        // Does nothing while stickerPack is null; a null identifier or name is passed on as an
        // empty string.
        vm.stickerPack?.apply {
            this@CreateStickersDetailsActivity.addStickerPackToWhatsApp(this.identifier ?: "", this.name ?: "")
        }
    }


    private fun loadAds() {
        val adRequest = AdRequest.Builder().build()
        // Each load replaces mInterstitialAd when it succeeds and clears it when it fails.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
                tryOneMoreTime++
                if (tryOneMoreTime <= 1) {
                    loadAds()
                }
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The result code is not checked; a missing intent or a missing
     * ANIMATED_OUTPUT extra adds nothing.
     */
    private val trimmerResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { data ->
        if (data.data != null) {
            data.data?.getStringExtra(Constants.ANIMATED_OUTPUT)?.apply {
                addAnimatedSticker(File(this))
            }
        }
    }

    fun loadImportDialog(uriInput: String) {
        // With read permission, the dialog imports the URI and passes its output to the trimmer,
        // and it can still ask for permission through the listener. Without permission,
        // askPermission stores the URI and a grant brings control back here.
        if (isReadPermissionGranted()) {
            val importDialog = DownloadDialog("Importing..", DownloadModel(uri = uriInput), openTrimmer = {
                openTrimmerActivity(it)
            })
            importDialog.setAskPermissionListener { uri ->
                askPermission(uri)
            }
            importDialog.show(supportFragmentManager, null)
        } else {
            val uri = Uri.parse(uriInput)
            askPermission(uri)
        }
    }

    private fun addAnimatedSticker(webpOutput: File) {

        // The sticker is added before the tray step. If decoding fails, the return leaves
        // trayImage empty, but the sticker stays in the grid.
        rvAdapter.addSticker(webpOutput.absolutePath)
        if (vm.trayImage.isEmpty()) {
            getBitmapFromFile(webpOutput).apply {
                val trayFile = this?.let { createTrayFileFromBitmap(it, vm.trayPath) } ?: return
                vm.trayImage = trayFile.absolutePath
            }
        }
    }

    fun openTrimmerActivity(input: String) {
        // Passing trimmerResult means the trimmer's output comes back to addAnimatedSticker.
        StickerGenerator.open(this, input, trimmerResult, vm.stickerPath)
    }

    companion object {
        /**
         * The options bundle goes to startActivity unchanged; args travel under Constants.ARGS,
         * which is the key onCreate reads.
         */
        fun open(context: Context, args: Args, bundle: Bundle?) {
            context.startActivity(Intent(context, CreateStickersDetailsActivity::class.java).apply {
                putExtra(Constants.ARGS, args)
            }, bundle)
        }

        /**
         * Senders must use exactly this action, because it is the only one in the receiver's
         * IntentFilter.
         */
        const val ACTION_RECEIVE_MEDIA = "action_receive_media"
    }

    /**
     * Serializable so that it can travel as an Intent extra; a null stickerEntity means a new
     * pack.
     */
    data class Args(val stickerType: StickerType, val stickerEntity: UserStickersEntity? = null) : Serializable

    private val receiveSelectedMedia = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // launchWhenResumed waits until the activity is resumed before showing the dialog.
                // The Giphy cast runs inside that delayed block, and the block's preview URL
                // becomes the download source.
                it.getSerializableExtra(Constants.GIPHY_DATA)?.let {
                    try {
                        lifecycleScope.launchWhenResumed {
                            DownloadDialog(getString(R.string.downloading_dots), DownloadModel(downloadUrl = (it as Giphy).previewUrl), { file ->
                                this@CreateStickersDetailsActivity.openTrimmerActivity(file)
                            }).show(supportFragmentManager, null)
                        }
                    } catch (e: Exception) {
                        showToast(R.string.bad_download_url_provided)
                    }
                }
                // A value that is not a Uri becomes an empty string through the elvis fallback, so
                // loadImportDialog receives "".
                intent.extras?.get(Constants.FILE_URI)?.let {
                    try {
                        lifecycleScope.launchWhenResumed {
                            loadImportDialog((it as? Uri ?: "").toString())

                        }
                    } catch (e: Exception) {
                        showToast(R.string.bad_file_format)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the single registration in onCreate.
        unregisterReceiver(receiveSelectedMedia)
        super.onDestroy()
    }

    /**
     * A grant with a stored URI restarts the import; a denial, or no stored URI, does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted && uriInputForImportMedia.isNotEmpty()) {
            loadImportDialog(uriInputForImportMedia)
        }
    }

    private fun askPermission(uri: Uri) {
        // Stored before any prompt so the permission callback can find it.
        uriInputForImportMedia = uri.toString()
        // the permission is already granted
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already granted this branch only shows a toast and does not
            // restart the import.
            showToast(R.string.permission_granted)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Dialogs.showPopup(this, getString(R.string.give_permission), getString(R.string.give_permission_to_access_media)) {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        } else {
            // ask for the permission after the popup is confirmed
            Dialogs.showPopup(this, getString(R.string.give_permission), getString(R.string.give_permission_to_access_media)) {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    private fun loadNativeAds() {
        CoroutineScope(Dispatchers.Main).launch {
            val loader = AdLoader.Builder(this@CreateStickersDetailsActivity, getString(R.string.native_ad_id))
                .forNativeAd { ad: NativeAd ->
                    if (this@CreateStickersDetailsActivity.isDestroyed) {
                        ad.destroy()
                        return@forNativeAd
                    }
                    binding.apply {
                        val styles: NativeTemplateStyle = NativeTemplateStyle.Builder()
                            .withMainBackgroundColor(ColorDrawable(Color.WHITE)).build()
                        binding.nativeAdView.setStyles(styles)
                        binding.nativeAdView.setNativeAd(ad)
                        // The native view was hidden in onCreate and appears only once an ad has
                        // been set on it.
                        nativeAdView.showOrHide(true)
                    }


                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }
                })
                .build()
            loader.loadAd(AdRequest.Builder().build())
        }

    }

    override fun onBackPressed() {
        // At most one entry (for example only the empty add slot) counts as nothing to lose, so
        // the screen closes without asking; the same happens after a save or delete, or for an
        // existing pack.
        if (vm.isFromExisting || vm.arrStickers.size <= 1) {
            goBack()
        } else {
            Dialogs.showPopup(this, message = "Going back will remove your stickers...") {
                goBack()
            }
        }
    }

    fun goBack() {
        // Calls the superclass directly, so the discard check in onBackPressed is skipped; the
        // slide animation is applied after the finish begins.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit)
    }

}
