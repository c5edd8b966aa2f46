/*
 * Loads, searches, deletes and seeds sticker pack records through MainRepo, rebuilding finalData
 * as HomeModel rows and reporting each outcome with setUI or setError under a companion code.
 * Every operation is launched in viewModelScope, and loading, deleting and seeding run on
 * Dispatchers.IO. Deleting also removes the pack from the list kept in Hawk under
 * PACK_STICKERS_KEY_VALUE, but only after the Room delete succeeds. The screen should read
 * finalData after ROOM_STICKERS_LIST is reported, because load and search replace it just before
 * that call.
 */
package com.dalvero.stickermakerpro.ui.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.orhanobut.hawk.Hawk
import com.dalvero.stickermakerpro.di.MainRepo
import com.dalvero.stickermakerpro.entity.HomeModel
import com.dalvero.stickermakerpro.entity.StickerPack
import com.dalvero.stickermakerpro.entity.StickerPackLocal
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import com.dalvero.stickermakerpro.entity.room.UsersStickersDetails
import com.dalvero.stickermakerpro.ui.base.BaseViewModel
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.ktx.removeItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(internal val repo: MainRepo) : BaseViewModel() {

    /**
     * Holds the latest raw result of getRecords or searchRecord, and each load or search
     * overwrites it.
     */
    var userStickersData: List<UserStickersEntity> = mutableListOf()
    /**
     * Rows shown on the screen, which are reassigned whole and never edited in place.
     */
    var finalData: ArrayList<HomeModel> = arrayListOf()

    fun loadStickersFromRoomDB() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoader()
            try {
                userStickersData = async { repo.getRecords() }.await()
                // Filled apart and then set whole, so a search running meanwhile never mixes in.
                val list = arrayListOf<HomeModel>()
                // For example, 7 packs give the rows P0 P1 P2 blank P3 P4 P5 blank P6, which makes
                // 9 rows.
                userStickersData.forEachIndexed { index, entity ->
                    // An empty entry goes before every third pack after the first
                    if (index % 3 == 0 && index != 0) list.add(HomeModel())
                    list.add(HomeModel(stickerData = entity))
                }
                finalData = list
                setUI(ROOM_STICKERS_LIST)
            } catch (ex: Exception) {
                // On failure finalData keeps its previous rows, and the loader is still hidden
                // below.
                setError(ROOM_STICKERS_LIST, ex)
            }
            hideLoader()
        }
    }

    fun searchStickersFromDb(terms: String) {
        // Search runs on the scope's default dispatcher, shows no loader and adds no blank
        // entries; it only ends a pull-to-refresh spinner.
        viewModelScope.launch {
            try {
                userStickersData = async { repo.searchRecord(terms) }.await()
                val list = arrayListOf<HomeModel>()
                userStickersData.forEach { entity ->
                    list.add(HomeModel(stickerData = entity))
                }
                finalData = list
                setUI(ROOM_STICKERS_LIST)
            } catch (ex: Exception) {
                setError(ROOM_STICKERS_LIST, ex)
            }
            hideLoader()
        }
    }

    fun deleteRecord(deletedStickerRecord: UserStickersEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoader()
            try {
                // If the Room delete fails, the stored Hawk packs are left untouched, the error is
                // reported and the loader is cleared.
                async { repo.deleteRecord(deletedStickerRecord) }.await()
            } catch (ex: Exception) {
                setError(ROOM_STICKERS_LIST_DELETED, ex)
                hideLoader()
                return@launch
            }
            try {
                // When nothing is stored yet, the empty default list is used, and the list is
                // written back after removeItem whether or not it matched.
                Hawk.get(Constants.PACK_STICKERS_KEY_VALUE, ArrayList<StickerPack>())?.apply {
                    this.removeItem(deletedStickerRecord.packIdentifier)
                    Hawk.put(Constants.PACK_STICKERS_KEY_VALUE, this)
                }
            } catch (ex: Exception) {
                // Failures while updating the stored packs are ignored
            }
            hideLoader()
        }
    }

    /**
     * Stickers get the path dest + identifier + "/" + image_file, and the tray gets dest +
     * identifier + TRAY_FOLDER_NAME + "/" + trayImageFile, so dest must already end with a
     * separator.
     */
    fun insertListFromContents(stickerPacks: List<StickerPackLocal>, dest: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = arrayListOf<UserStickersEntity>()
            stickerPacks.forEach { stickerPack ->
                val filename = dest + stickerPack.identifier + Constants.TRAY_FOLDER_NAME + "/" + stickerPack.trayImageFile
                val images = stickerPack.stickers.map { dest + stickerPack.identifier + "/" + it.image_file }.toMutableList()
                val imagesDetails = UsersStickersDetails(stickersList = images, trayImage = filename)

                data.add(UserStickersEntity(
                    packIdentifier = stickerPack.identifier ?: return@launch,
                    packName = stickerPack.name.orEmpty(),
                    usersStickers = imagesDetails,
                    authorName = stickerPack.publisher.orEmpty(),
                    isAnimatedStickerPack = stickerPack.animatedStickerPack,
                    isDefaultPack = true
                ))
            }
            Log.d("TAG", "insertListFromContents: $data")
            // This call has no try block, so a failed insert escapes into viewModelScope and
            // ROOM_LOCAL_STICKERS is not reported.
            repo.insertListRecord(data)
            setUI(ROOM_LOCAL_STICKERS)
        }
    }


    /**
     * These codes tell observers which operation a setUI or setError result belongs to.
     */
    companion object {
        const val ROOM_STICKERS_LIST = 200
        const val ROOM_STICKERS_LIST_DELETED = 201
        const val ROOM_LOCAL_STICKERS = 203
    }
}
