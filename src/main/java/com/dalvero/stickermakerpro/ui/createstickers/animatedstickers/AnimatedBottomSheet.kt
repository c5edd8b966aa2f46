/*
 * Offers two sources for an animated sticker in a bottom sheet: a GIF picker screen and the system
 * content picker filtered by Constants.TYPE_VIDEO. Each row's click starts its own launcher,
 * registered as a field while the fragment is built. A content pick that returns a URI is sent out
 * as a broadcast that carries the URI, and then the sheet closes. The binding is set in
 * onCreateView and must exist before onViewCreated wires the two rows.
 */
package com.dalvero.stickermakerpro.ui.createstickers.animatedstickers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.BottomsheetAnimatedStickersBinding
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerActivity
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.showHideBasedOnText
import com.dalvero.stickermakerpro.utils.ktx.showToast

class AnimatedBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetAnimatedStickersBinding


    /**
     * Launch & getback results of video picker
     */
    private val openPickerResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled pick does nothing, and a RESULT_OK without a data URI shows an error
            // toast and leaves the sheet open.
            result.data?.data?.let { contentUri ->
                requireActivity().sendBroadcast(
                    Intent(CreateStickersDetailsActivity.ACTION_RECEIVE_MEDIA).apply {
                        // The URI travels as a Parcelable extra, so a receiver for
                        // ACTION_RECEIVE_MEDIA reads it back under this same key.
                        putExtra(Constants.FILE_URI, contentUri)
                    }
                )
                dismiss()
            } ?: run {
                showToast(R.string.bad_file_path_error)
            }
        }
    }

    private val gifPickerResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetCustom_DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_animated_stickers,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openGifPicker.apply {
            tvMessage.apply {
                showHideBasedOnText(R.string.select_gif)
            }
            cvRoot.setOnSingleClickListener {
                gifPicker()
            }
        }
        binding.openGallery.apply {
            stickerIcon.apply {
                // Loads the gallery icon asynchronously through Coil's shared loader, with a
                // crossfade when it arrives.
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context).apply {
                        crossfade(true)
                        data(R.drawable.ic_pick_gallery)
                        target(stickerIcon)
                    }.build()
                )
            }
            tvMessage.apply {
                showHideBasedOnText(R.string.select_gallery)
            }
            cvRoot.setOnSingleClickListener {
                openPicker()
            }
        }
    }


    private fun openPicker() {
        openPickerResult.launch(
            Intent().apply {
                type = Constants.TYPE_VIDEO
                // ACTION_GET_CONTENT with a MIME type lets any matching picker app return one
                // content URI, which is delivered to openPickerResult.
                action = Intent.ACTION_GET_CONTENT
            }
        )
    }

    private fun gifPicker() {
        dismiss()
        gifPickerResult.launch(
            Intent(
                requireContext(),
                GifPickerActivity::class.java
            )
        )
        // Replaces the default transition of the launch just made with the app's enter and exit
        // animations.
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
    }
}
