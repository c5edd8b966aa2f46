/*
 * Inflates a bottom sheet's data-binding layout and returns its root from onCreateView;
 * onViewCreated runs afterwards and works on that same stored binding.
 */
package com.dalvero.stickermakerpro.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.BottomsheetLanguageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageBSDialogFragment: BaseBsDialogFragment() {

    /**
     * Set only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetLanguageBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_language, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
        }

    }

}
