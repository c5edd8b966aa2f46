/*
 * Runs the whole dialog flow: onCreate applies the no-title dialog style, onCreateView inflates
 * the binding, and onViewCreated loads the GIF's preview URL and wires the two buttons. The GIF
 * and the accept action arrive only through the constructor, so only the live instance holds them.
 */
package com.dalvero.stickermakerpro.ui.gifpicker.fragments.giphypreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.AlertGiphyPreviewBinding
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the GIF large; okay closes the dialog and runs onAccept, cancel only closes it.
 */
@AndroidEntryPoint
class GiphyPreviewDialog(private val giphy: Giphy? = null, private val onAccept: () -> Unit = {}) :
    Hilt_GiphyPreviewDialog() {

    // Assigned in onCreateView and only read in onViewCreated, which runs after it.
    private lateinit var binding: AlertGiphyPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // Made again by the system (rotation, process death), it has lost its GIF and accept
        // action, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertGiphyPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivGif.load(giphy?.previewUrl)
        binding.btnCancel.setOnSingleClickListener { dismiss() }
        binding.btnOkay.setOnSingleClickListener {
            // Dismissal is requested first; the caller's accept action runs after it.
            dismiss()
            onAccept()
        }
    }
}
