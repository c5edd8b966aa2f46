/*
 * Holds one MainViewState and republishes it through LiveData on every change via update().
 * Trending loads at construction. getTrends() and search() reset the list and page and fetch page
 * 1, and onLoadMore() fetches the next page of the current source unless a fetch is running. A
 * separate collector on the favourites flow keeps favGiphyList and the set of favourite ids
 * current and re-marks the remote list with them. All coroutines run in viewModelScope and end
 * when the ViewModel is cleared.
 */
package com.dalvero.stickermakerpro.ui.gifpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvero.stickermakerpro.di.MainRepo
import com.dalvero.stickermakerpro.di.Resource
import com.dalvero.stickermakerpro.entity.gif.Giphy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Shared by the picker's two tabs: the remote list (trending, or the current search) grows a page
 * at a time, and the favourites list follows the favourites table.
 */
class GifPickerViewModel @Inject constructor(private val repository: MainRepo) : ViewModel() {

    data class MainViewState(
        val layoutState: ContentState,
        val giphyList: List<Giphy>,
        val favGiphyList: List<Giphy>,
        val pageLoading: Boolean
    )

    /**
     * Kept next to the LiveData, so each update copies from the latest state rather than reading
     * LiveData.value.
     */
    private var state = MainViewState(ContentState.Loading, emptyList(), emptyList(), false)
    private val _viewStateLiveData = MutableLiveData<MainViewState?>(state)
    val viewStateLiveData: LiveData<MainViewState?> = _viewStateLiveData

    // Null while trending is shown. page is the last page loaded (0: none); MainRepo counts from 1.
    private var query: String? = null
    private var page = 0
    private var pageJob: Job? = null
    /**
     * Null until the favourites flow first emits; until then, items keep the flag the server sent.
     */
    private var favoriteIds: Set<String>? = null

    init {
        // Trending is requested before the collector starts; each favourites emission re-marks
        // whatever list is loaded by then.
        getTrends()
        viewModelScope.launch {
            repository.getFavorites().collect { favorites ->
                val list = favorites.orEmpty().filterNotNull()
                favoriteIds = list.map { it.id }.toSet()
                update(state.copy(favGiphyList = list, giphyList = state.giphyList.withFavorites()))
            }
        }
    }

    fun getTrends() = load(null)

    fun search(query: String) = load(query)

    fun onLoadMore() {
        // Ignored while a page is still loading, so quick scroll callbacks fetch one page, not
        // duplicates. After a failure the job has finished and page was not advanced, so the next
        // call retries the same page.
        if (pageJob?.isActive != true) fetch()
    }

    /**
     * Saves the inverted flag; the remote list shows it at once, the favourites list when the table
     * emits.
     */
    fun updateFavorite(giphy: Giphy) {
        viewModelScope.launch {
            // The save is awaited first, so the remote list flips only after the repository call
            // returns.
            repository.updateFavGiphy(giphy)
            val favorite = !giphy.isFavorite
            update(state.copy(giphyList = state.giphyList.map {
                if (it.id == giphy.id) it.copy(isFavorite = favorite) else it
            }))
        }
    }

    private fun load(query: String?) {
        // Cancelling the running fetch keeps a slow older page from being appended to the new
        // list.
        pageJob?.cancel()
        this.query = query
        page = 0
        // The list empties and Loading shows at once, before any response arrives.
        update(state.copy(layoutState = ContentState.Loading, giphyList = emptyList()))
        fetch()
    }

    private fun fetch() {
        // Captured, so the result is labelled with the query it was fetched for.
        val query = query
        // After a reset page is 0, so the first fetch asks for page 1; after two successful pages,
        // the next asks for page 3.
        val nextPage = page + 1
        update(state.copy(pageLoading = true))
        pageJob = viewModelScope.launch {
            val result = if (query == null) repository.getTrending(nextPage)
            else repository.search(query, nextPage)
            // A newer load cancelled this one: its result is dropped.
            ensureActive()
            when (result) {
                is Resource.Success -> {
                    // page advances only on success.
                    page = nextPage
                    update(state.copy(
                        layoutState = if (query == null) ContentState.TrendsData else ContentState.SearchData,
                        giphyList = state.giphyList + result.data.orEmpty().filterNotNull().withFavorites(),
                        pageLoading = false
                    ))
                }
                is Resource.Failure -> update(state.copy(
                    layoutState = ContentState.Error(result.exception.message ?: result.exception.toString()),
                    pageLoading = false
                ))
            }
        }
    }

    // The favourites table has the last word on the flag once it has emitted.
    private fun List<Giphy>.withFavorites(): List<Giphy> {
        // Without ids yet, the list is returned unchanged; otherwise every item's flag is
        // rewritten, both turning it on and turning it off.
        val ids = favoriteIds ?: return this
        return map { it.copy(isFavorite = it.id in ids) }
    }

    private fun update(newState: MainViewState) {
        state = newState
        // Setting value must happen on the main thread; viewModelScope dispatches on the main
        // thread, so the coroutine updates here satisfy that.
        _viewStateLiveData.value = newState
    }
}
