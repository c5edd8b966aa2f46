/*
 * Lets the user start a static sticker either by drawing or from a gallery image, and hands the
 * result to the host through openDrawViewCallback. Drawing opens DrawingActivity directly. A
 * gallery pick is first cached to a file by FileStore, then cropped to a square PNG, and then
 * opened in EditImageActivity. DrawingActivity and EditImageActivity both report back through
 * drawViewResult, so either path ends by passing the returned "bitmapUri" string to the callback
 * and closing the sheet. All three launchers are registered as fields, before the fragment is
 * created.
 */
package com.dalvero.stickermakerpro.ui.createstickers.statickstickers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import coil.imageLoader
import coil.request.ImageRequest
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.BottomsheetStaticStickersBinding
import com.dalvero.stickermakerpro.phoenixdevapps.crop.CropImageContract
import com.dalvero.stickermakerpro.phoenixdevapps.crop.CropImageView
import com.dalvero.stickermakerpro.phoenixdevapps.crop.options
import com.dalvero.stickermakerpro.ui.drawview.DrawingActivity
import com.dalvero.stickermakerpro.ui.photoediting.EditImageActivity
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.FileStore
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.showHideBasedOnText
import com.dalvero.stickermakerpro.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The default values also give the class the no-argument constructor the framework uses when it
 * recreates the fragment, and that copy then holds only the no-op lambdas.
 */
@AndroidEntryPoint
class StaticBottomSheet(
    var openDrawViewCallback: (String) -> Unit = {},
    var openGalleryViewCallback: () -> Unit = {}
) : Hilt_StaticBottomSheet() {
    lateinit var binding: BottomsheetStaticStickersBinding

    /**
     * Launch & get back results of draw view
     */
    private val drawViewResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the "bitmapUri" extra is missing, or the activity was cancelled, the callback is
            // not called and the sheet stays open.
            result.data?.getStringExtra("bitmapUri")?.let {
                openDrawViewCallback(it)
                dismiss()
            }
        }
    }

    /**
     * Launch & get back results of crop image activity
     */
    private val cropImageResult = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            openEditorView(it.uriContent?.path ?: "")
        } else {
            // Otherwise only the error is logged, and the sheet stays open with no message to the
            // user.
            Log.e("cropImageResult", "exception: ${it.error}")
        }
    }

    /**
     * Launch & get back results of image picker
     */
    private val openPickerResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // FileStore copies the picked content and gives its callback a path string, which
            // openCropActivity then treats as a local file.
            result.data?.data?.let { contentUri ->
                FileStore(requireContext()) {
                    openCropActivity(it)
                }.cacheThis(contentUri)
            } ?: run {
                // A RESULT_OK without a data URI shows a toast, and the sheet stays open.
                showToast(R.string.bad_file_path_error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetCustom_DialogTheme)
        // Made again by the system (rotation, process death), the sheet has lost its host's
        // callbacks, so it closes; the host's "add" opens a new one.
        if (savedInstanceState != null) dismiss()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_static_stickers,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openDraw.apply {
            stickerIcon.apply {
                // Loads the draw icon asynchronously through Coil's shared loader, with a
                // crossfade when it arrives.
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context).apply {
                        crossfade(true)
                        data(R.drawable.ic_pick_draw)
                        target(stickerIcon)
                    }.build()
                )
            }
            tvMessage.apply {
                showHideBasedOnText(R.string.select_draw)
            }
            cvRoot.setOnSingleClickListener {
                openDrawView();
            }
        }
        binding.openGallery.apply {
            stickerIcon.apply {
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


    // The click uses the default empty path, so DrawingActivity gets an empty BackgroundUriPath
    // extra.
    private fun openDrawView(path: String = "") {
        drawViewResult.launch(
            Intent(
                requireContext(),
                DrawingActivity::class.java
            ).apply {
                putExtra(Constants.BackgroundUriPath,path)
            }
        )
    }

    private fun openEditorView(path: String = "") {
        // This reuses drawViewResult, so the edited image comes back through the same "bitmapUri"
        // handling as a drawing.
        drawViewResult.launch(
            Intent(
                requireContext(),
                EditImageActivity::class.java
            ).apply {
                putExtra(Constants.BackgroundUriPath,path)
            }
        )
    }

    private fun openCropActivity(it: String) {
        cropImageResult.launch(
            options(uri = File(it).toUri()) {
                setGuidelines(CropImageView.Guidelines.ON)
                setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                setAspectRatio(1, 1)
            }
        )
    }

    private fun openPicker() {
        openPickerResult.launch(
            Intent().apply {
                type = Constants.TYPE_IMAGE
                // ACTION_GET_CONTENT with a MIME type lets any matching picker app return one
                // content URI to openPickerResult.
                action = Intent.ACTION_GET_CONTENT
            }
        )
    }
}
