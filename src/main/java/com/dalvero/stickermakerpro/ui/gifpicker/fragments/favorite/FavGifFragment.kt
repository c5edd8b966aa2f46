/*
 * Shows the favorite GIFs from the activity-shared picker state in a two-column grid, or a
 * not-found view when there are none. Each emitted view state replaces the adapter's list. Item
 * actions go either to the view model's favorite update or to a preview dialog. Accepting the
 * preview broadcasts the Giphy for the sticker details screen, then leaves through a back press.
 */
package com.dalvero.stickermakerpro.ui.gifpicker.fragments.favorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvero.stickermakerpro.databinding.FragmentGifFavBinding
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerViewModel
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.giphypreview.GiphyPreviewDialog
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.ktx.showOrHide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavGifFragment : Hilt_FavGifFragment<FragmentGifFavBinding>(FragmentGifFavBinding::inflate) {

    /**
     * Scoped to the host activity, so this fragment shares state with the picker's other screens.
     */
    val viewModel: GifPickerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before observing, because renderUI casts the existing adapter to FavAdapter.
        setupRecyclerview()

        // Null states are skipped, and updates stop when the view is destroyed.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            it?.let { viewState ->
                renderUI(viewState)
            }
        }
    }

    private fun setupRecyclerview() = with(binding.favoriteRecyclerview) {
        adapter = FavAdapter({ giphy -> viewModel.updateFavorite(giphy) }, ::showGiphyPreviewAndAccept)
        layoutManager = GridLayoutManager(requireContext(), 2)
    }

    private fun showGiphyPreviewAndAccept(giphy: Giphy) {
        GiphyPreviewDialog(giphy) {
            // Broadcast is sent before leaving, so the Giphy is delivered under
            // Constants.GIPHY_DATA first.
            requireActivity().sendBroadcast(Intent(CreateStickersDetailsActivity.ACTION_RECEIVE_MEDIA).apply {
                putExtra(Constants.GIPHY_DATA, giphy)
            })
            requireActivity().onBackPressed()
        }.show(childFragmentManager, null)
    }

    private fun renderUI(viewState: GifPickerViewModel.MainViewState) {
        binding.favoriteRecyclerview.apply {
            (adapter as FavAdapter).submitList(viewState.favGiphyList)
            // Exactly one of the list and tvNotFound is visible.
            showOrHide(viewState.favGiphyList.isNotEmpty())
        }
        binding.tvNotFound.showOrHide(viewState.favGiphyList.isEmpty())
    }
}
