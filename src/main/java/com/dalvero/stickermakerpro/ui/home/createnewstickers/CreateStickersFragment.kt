/*
 * Shows the create chooser sheet. It inflates its data-bound layout, fills a vertical list from
 * the view model's options, and maps the adapter's animated and static callbacks to the matching
 * StickerType. Picking one opens CreateStickersDetailsActivity with that type and dismisses the
 * sheet.
 */
package com.dalvero.stickermakerpro.ui.home.createnewstickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.CreateStickersFragmentBinding
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.utils.StickerType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chooser sheet of home's "create": animated or static pack.
 */
@AndroidEntryPoint
class CreateStickersFragment : Hilt_CreateStickersFragment() {

    lateinit var binding: CreateStickersFragmentBinding
    /**
     * viewModels() scopes this to the fragment, so the options list survives a configuration
     * change.
     */
    private val vm: CreateStickersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_stickers_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt each time the view is created, but it always reads the same list
        // held by the view model.
        val adapter = CreateFragAdapter(vm.createOptions)
        adapter.setAnimSticksCallBack { openDetails(StickerType.ANIMATED_STICKER) }
        adapter.setStaticSticksCallBack { openDetails(StickerType.STATIC_STICKER) }
        binding.rvCreate.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCreate.adapter = adapter
    }

    private fun openDetails(stickerType: StickerType) {
        // Started before dismiss(), so requireContext() runs while the sheet is still attached,
        // where it does not throw.
        CreateStickersDetailsActivity.open(requireContext(), CreateStickersDetailsActivity.Args(stickerType), null)
        dismiss()
    }
}
