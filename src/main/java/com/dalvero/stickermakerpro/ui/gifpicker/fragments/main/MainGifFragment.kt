/*
 * Shows a two-column grid of GIFs backed by a view model shared with the host activity, and
 * redraws the progress bar, list, paging flag and empty message from each view state it emits.
 * Editing the search text starts a search, and clearing it reloads trends. Reaching the end of the
 * list asks for the next page. Picking a GIF opens a preview dialog whose callback broadcasts the
 * GIF and then navigates back.
 */
package com.dalvero.stickermakerpro.ui.gifpicker.fragments.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvero.stickermakerpro.databinding.FragmentGifMainBinding
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickersDetailsActivity
import com.dalvero.stickermakerpro.ui.gifpicker.ContentState
import com.dalvero.stickermakerpro.ui.gifpicker.GifPickerViewModel
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.giphypreview.GiphyPreviewDialog
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.ktx.showOrHide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainGifFragment : Hilt_MainGifFragment<FragmentGifMainBinding>(FragmentGifMainBinding::inflate) {

    private val vm: GifPickerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerview()
        // Null states are skipped, so the screen keeps its last rendering until a non-null state
        // arrives.
        vm.viewStateLiveData.observe(viewLifecycleOwner) { state -> if (state != null) renderUI(state) }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false leaves submit handling to the SearchView, because searching already
            // happens on every text change.
            override fun onQueryTextSubmit(query: String): Boolean { return false }

            override fun onQueryTextChange(newText: String?): Boolean {
                // An emptied box, whether null or "", switches back to trending GIFs instead of
                // searching for an empty query.
                if(newText.isNullOrEmpty()){
                    vm.getTrends()
                } else {
                    vm.search(newText)
                }
                return false
            }
        })

    }

    private fun setupRecyclerview() = with(binding) {
        recyclerview.adapter = MainGifAdapter(
            clickFavorite = { item -> vm.updateFavorite(item) },
            clickCallBack = { item -> showGiphyPreviewAndAccept(item) }
        )
        recyclerview.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerview.setOnLoadMoreListener { vm.onLoadMore() }
    }

    private fun showGiphyPreviewAndAccept(giphy: Giphy) {
        GiphyPreviewDialog(giphy) {
            val intent = Intent(CreateStickersDetailsActivity.ACTION_RECEIVE_MEDIA)
            // Giphy is Serializable, so the receiver reads it back as a Serializable.
            intent.putExtra(Constants.GIPHY_DATA, giphy)
            // The broadcast is sent before navigating back, while the activity is still reachable
            // through requireActivity.
            requireActivity().sendBroadcast(intent)
            requireActivity().onBackPressed()
        }.show(childFragmentManager, null)
    }


    private fun renderUI(viewState: GifPickerViewModel.MainViewState) = with(binding) {
        progressbar.visibility = if (viewState.layoutState == ContentState.Loading) View.VISIBLE else View.GONE
        (recyclerview.adapter as MainGifAdapter).submitList(viewState.giphyList)
        recyclerview.loading = viewState.pageLoading
        recyclerview.showOrHide(viewState.giphyList.isNotEmpty())
        // The not-found text stays hidden while a page is loading, so an empty list during a fetch
        // does not show it.
        tvNotFound.showOrHide(viewState.giphyList.isEmpty() && !viewState.pageLoading)
    }
}
