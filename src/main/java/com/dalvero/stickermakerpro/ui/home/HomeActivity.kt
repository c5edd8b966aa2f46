/*
 * The home screen of the sticker app lists the user's sticker packs from a view model and reacts
 * to that view model's loader, uiState and error streams. On creation it shows a loading state and
 * registers the observers. If the stored default-pack version is below
 * Constants.defaultVersionContents, it then copies bundled packs from assets into app storage and
 * passes them to the view model. A ROOM_LOCAL_STICKERS state triggers a Room reload and stores the
 * version, and a ROOM_STICKERS_LIST state builds the list UI. Search, pull-to-refresh and onResume
 * all re-query the view model, whose finalData backs the adapter, and back presses go through an
 * exit dialog.
 */
package com.dalvero.stickermakerpro.ui.home

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.ActivityHomeBinding
import com.dalvero.stickermakerpro.entity.LocalStickerEntity
import com.dalvero.stickermakerpro.ui.base.BaseViewModel
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.home.adapters.HomeScreenAdapter
import com.dalvero.stickermakerpro.ui.home.createnewstickers.CreateStickersFragment
import com.dalvero.stickermakerpro.ui.home.settings.SettingsActivity
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.StickerType
import com.dalvero.stickermakerpro.utils.StickersUtils
import com.dalvero.stickermakerpro.utils.ktx.hide
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.setScaleUpAnimation
import com.dalvero.stickermakerpro.utils.ktx.showToast
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.ktx.toVisible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(R.layout.activity_home) {

    /**
     * Scoped to this activity through the viewModels delegate, so the same instance survives
     * configuration changes.
     */
    val vm by viewModels<HomeViewModel>()
    /**
     * Assigned only in setAdapter, which runs inside loadUi, so refreshRv must not run before the
     * first ROOM_STICKERS_LIST state arrives.
     */
    lateinit var adapter: HomeScreenAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDefaultLoading()
        // Observers are registered before loadDefaultPacks so that states produced by inserting
        // the default packs are not missed.
        setObservers()
        loadDefaultPacks()
    }

    private fun loadDefaultPacks(){
        // Hawk returns 0 when the key was never stored, so a fresh install always copies. The
        // version is written only after ROOM_LOCAL_STICKERS arrives, so a failed copy is retried
        // on the next launch.
        if (Hawk.get(Constants.KEY_DEFAULT_PACKS,0) < Constants.defaultVersionContents) {
            CoroutineScope(Dispatchers.Main).launch {
                // The same path serves as the copy destination and is handed to
                // insertListFromContents, so both must agree on the trailing slash.
                val dirPath: String = filesDir.absolutePath + Constants.ROOT_FOLDER_NAME + "/"
                // On a failed copy it shows a toast and returns, inserting nothing and leaving the
                // stored version unchanged.
                if (!StickersUtils.copyDirFileFromAssetManager(applicationContext, "default_sticks", dirPath)) {
                    showToast(R.string.error_while_save_from_assets)
                    return@launch
                }
                val contentsJson: String =
                    StickersUtils.getJsonFromAssets(applicationContext, "default_sticks/contents.json")
                // The TypeToken gives Gson the target type for parsing contents.json into a
                // LocalStickerEntity.
                val modelType: Type = object : TypeToken<LocalStickerEntity?>() {}.type
                val localData = Gson().fromJson<LocalStickerEntity>(contentsJson, modelType)

                vm.insertListFromContents(localData.sticker_packs, dirPath)

            }
        }
    }

    /**
     * Runs on every ROOM_STICKERS_LIST state, so the adapter, search listener and click listeners
     * are recreated on each reload. The intro is limited by its singleUse id.
     */
    fun loadUi(){
        setAdapter()
        if (vm.userStickersData.isEmpty()) showNoDataFound() else hideNoDataFound()
        setListeners()
        hideDefaultLoading()
        showIntro()
    }


    private fun hideDefaultLoading(){
        // The loading flag is cleared one second after posting, so the loading view stays up for
        // at least 1000 ms after the list is built.
        binding.root.postDelayed({
            binding.isLoading = false
        }, 1000L)

    }

    private fun showDefaultLoading(){
        binding.isLoading = true
    }

    private fun showIntro(){
        MaterialShowcaseView.Builder(this)
            .setTarget(binding.createStickers)
            .setDismissText(getString(R.string.okay))
            .setContentText(getString(R.string.create_new_stickers_intro))
            .setDelay(1000)
            .singleUse("ShowTime") // provide a unique ID used to ensure it is only shown once
            .show()
    }


    private fun setObservers() {
        // The swipe-refresh layout acts as the loader: it becomes visible on SHOW_LOADER and is
        // hidden on DISMISS_LOADER.
        vm.loader.observe(this){
            when(it){
                BaseViewModel.SHOW_LOADER->{
                    binding.srl.toVisible()
                }
                BaseViewModel.DISMISS_LOADER->{
                    binding.srl.hide()
                }
            }
        }

        vm.uiState.observe(this){
            when(it){
                HomeViewModel.ROOM_STICKERS_LIST->{
                    loadUi()
                }
                HomeViewModel.ROOM_LOCAL_STICKERS->{
                    // The default packs have just been inserted, so it reloads them from Room and
                    // records the content version so that later launches skip the asset copy.
                    vm.loadStickersFromRoomDB()
                    Hawk.put(Constants.KEY_DEFAULT_PACKS,Constants.defaultVersionContents)
                }
                HomeViewModel.ROOM_STICKERS_LIST_DELETED->{
                    showToast(R.string.data_deleted_success)
                    // Only the empty state is handled here; a non-empty list is left as the
                    // adapter currently shows it.
                    if (vm.userStickersData.isEmpty()) {
                        showNoDataFound()
                    }

                }
            }
        }

        vm.error.observe(this){
            // Errors are matched by code, and any code other than these two is ignored silently.
            when(it.code){
                HomeViewModel.ROOM_STICKERS_LIST->{
                    showToast(R.string.something_went_wrong)
                }
                HomeViewModel.ROOM_STICKERS_LIST_DELETED->{
                    showToast(R.string.something_went_wrong)
                }
            }
        }

    }

    private fun refreshRv(){
        hideNoDataFound()
        // It reads vm.finalData at call time, so it shows whatever the last load or search
        // produced.
        adapter.refresh(vm.finalData)
    }

    private fun showNoDataFound() = with(binding){
        rvHome.toGone()
        noDataFound.toVisible()
    }



    private fun hideNoDataFound() = with(binding){
        rvHome.toVisible()
        noDataFound.toGone()
    }

    private fun setAdapter() = with(binding){
        adapter = HomeScreenAdapter(vm.finalData)
        // The pack's isAnimatedStickerPack flag selects ANIMATED_STICKER or STATIC_STICKER for the
        // details screen.
        adapter.openDetailsScreen { it, bundle ->
            CreateStickersDetailsActivity.open(this@HomeActivity,CreateStickersDetailsActivity.Args(
                if (it.isAnimatedStickerPack) StickerType.ANIMATED_STICKER else StickerType.STATIC_STICKER,
                it),rvHome.setScaleUpAnimation())
        }
        rvHome.adapter = adapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the query restores the full list from Room, while any text, such as
                // "cat", runs a database search. Returning false leaves the SearchView's default
                // handling in place.
                if (newText.isNullOrEmpty()){
                    vm.loadStickersFromRoomDB()
                }else{
                    vm.searchStickersFromDb(newText)
                }
                return false
            }
        })
        // When the list takes focus, the search field loses focus, and the list is either
        // refreshed or replaced by the empty state depending on userStickersData.
        rvHome.setOnFocusChangeListener { view, focus ->
            if (focus) searchView.clearFocus()
            if (vm.userStickersData.isNotEmpty()){
                refreshRv()
            }else{
                showNoDataFound()
            }



        }

    }

    private fun setListeners() = with(binding){
        srl.setOnRefreshListener {
            // The refresh follows the current query, so pulling to refresh while a search is
            // active repeats that search rather than reloading everything.
            if (searchView.query == null || searchView.query.isEmpty()) {
                vm.loadStickersFromRoomDB()
            } else {
                vm.searchStickersFromDb(searchView.query?.toString() ?: "")
            }
        }
        createStickers.setOnSingleClickListener {
            createStickersPop()
        }
        // Tapping the empty-state view opens the same creation sheet as the create button.
        noDataFound.setOnSingleClickListener {
            createStickersPop()
        }
        ivSettings.setOnSingleClickListener {
            startActivity(Intent(this@HomeActivity,SettingsActivity::class.java))
            overridePendingTransition(R.anim.enter,R.anim.exit)
        }

    }



    private fun createStickersPop(){
        CreateStickersFragment().show(supportFragmentManager,"CreateStickersFragment")
    }

    /**
     * Back never exits directly; only the dialog's yes button performs the default back handling.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog(){
        val dialog = Dialog(this@HomeActivity)
        dialog.setContentView(R.layout.dialog_exit)
        // Being non-cancelable, the dialog closes only through the yes or no buttons.
        dialog.setCancelable(false)
        val adView = dialog.findViewById<AdView>(R.id.adView_exit)
        val adMobRequest = AdRequest.Builder().build()
        adView.loadAd(adMobRequest)
        adView.adListener = getBannerAdListener(adView)
        val window = dialog.window
        window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        val yesButton = dialog.findViewById<RelativeLayout>(R.id.dialog_button_yes)
        val ratingbar = dialog.findViewById<RatingBar>(R.id.ratingsBar)
        // Five stars with a step of 1 keep ratings to whole numbers from 0 to 5.
        ratingbar.numStars = 5
        ratingbar.stepSize = 1f
        ratingbar.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(
                ratingBar: RatingBar,
                rating: Float,
                fromUser: Boolean
            ) {
                // A rating of 3 shows a thanks toast, while 4 or 5 sends the user to the store
                // listing.
                if (rating < 4) {
                    Toast.makeText(
                        this@HomeActivity,
                        "Thanks for your feedback!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    rateApp()
                }
            }
        })
        yesButton.setOnClickListener {
            dialog.dismiss()
            // This calls the superclass back handling that the override otherwise suppresses.
            super.onBackPressed()
        }
        val noButton = dialog.findViewById<RelativeLayout>(R.id.dialog_button_no)
        noButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun getBannerAdListener(adView:AdView): AdListener {
        return object : AdListener() {
            /**
             * When the banner fails to load, the error is logged and the ad view is hidden, so the
             * dialog does not keep an empty ad slot.
             */
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("banner_error", "onAdFailedToLoad: " + adError.message)
                adView.toGone()

            }
        }
    }




    private fun rateApp() {
        // It tries the market scheme first; if starting that intent throws, the catch opens the
        // web listing for the same package instead.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            // These flags keep the store page out of this app's back stack and open it as a
            // separate document task.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            startActivity(goToMarket)
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // It reloads on every resume, including right after onCreate, so data changed in the
        // details or settings screens is shown on return.
        vm.loadStickersFromRoomDB()
    }
}
