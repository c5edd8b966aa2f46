/*
 * Hilt-injected dialog fragment that shows one sticker image read from a local file. The path
 * lives in stickerUri, is written to the instance-state bundle and is read back in onCreate, so a
 * recreated fragment shows the same sticker. onCreateView inflates the layout through data binding
 * and stores the binding, then onViewCreated loads the file into the image view with Coil and a
 * crossfade.
 */
package com.dalvero.stickermakerpro.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import coil.load
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.DialogStickerPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * When the system rebuilds this fragment it uses the no-argument constructor, so stickerUri starts
 * at its default and only the saved bundle restores the path.
 */
@AndroidEntryPoint
class PreviewStickerFragment(var stickerUri: String = "") : Hilt_PreviewStickerFragment() {

    //region ================================ VARIABLES ===============================
    lateinit var binding: DialogStickerPreviewBinding
    //endregion ===============================================================================

    //region =============================== INITIALIZATION ===========================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title style with DialogStyle is set here in onCreate, before the dialog and its
        // window are built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // Made again by the system (rotation, process death), it shows the sticker it saved.
        stickerUri = savedInstanceState?.getString("stickerUri") ?: stickerUri
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must stay equal to the one read in onCreate, or a restored fragment falls back
        // to the constructor value.
        outState.putString("stickerUri", stickerUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and not attached, because the fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_sticker_preview, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView reads the lateinit binding, so it can run only after onCreateView has assigned
        // it.
        setView()

    }
    //endregion ================================ INITIALIZATION ===============================

    //region ================================ GENERAL ===============================
    private fun setView() {
        binding.apply {
            // stickerUri is used as a filesystem path through File, not parsed as a content URI.
            ivPicture.load(File(stickerUri)) {
                crossfade(true)
            }

        }
    }
    //endregion ==================================================================================

}
