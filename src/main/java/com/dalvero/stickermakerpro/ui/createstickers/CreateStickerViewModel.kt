/*
 * Holds the state of a sticker pack being created or edited and saves it to two stores: a Hawk
 * list of StickerPack objects and a Room record reached through MainRepo. The text-change
 * callbacks fill the title and publisher, and setAlreadyExistingPack loads an existing entity.
 * insertStickersToHawk builds the pack and its sticker list, then runs a callback from the caller.
 * Room inserts, updates and deletes run on the IO dispatcher and report through setUI or setError
 * using the companion codes. packId must be set before the Hawk methods run, because it keys both
 * the per-pack sticker list and the match in the shared pack list.
 */
package com.dalvero.stickermakerpro.ui.createstickers

import androidx.lifecycle.viewModelScope
import com.orhanobut.hawk.Hawk
import com.dalvero.stickermakerpro.di.MainRepo
import com.dalvero.stickermakerpro.entity.Sticker
import com.dalvero.stickermakerpro.entity.StickerPack
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import com.dalvero.stickermakerpro.entity.room.UsersStickersDetails
import com.dalvero.stickermakerpro.ui.base.BaseViewModel
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.FileUtils
import com.dalvero.stickermakerpro.utils.ktx.removeItem
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CreateStickerViewModel @Inject constructor(private val repo: MainRepo) : BaseViewModel() {

    var stickerPack: StickerPack? = null
    var userStickersEntity: UserStickersEntity? = null
    var isAnimatedSticker = false
    var isFromExisting = false
    var stickerPath = ""
    var trayPath = ""
    /**
     * Starts with one empty string, and both insert paths skip empty entries, so this list alone
     * yields no stickers.
     */
    var arrStickers: MutableList<String> = mutableListOf<String>().apply { add("") }
    var trayImage = ""

    var packTitle = ""
    var packPublisher = ""
    var packId = ""

    companion object {
        /**
         * Result codes passed to setUI and setError. Only the Room insert failure has its own
         * code.
         */
        const val ROOM_STICKERS_INSERTED_FAILED = 200
        const val SAVE_STICKERS_DONE = 201
        const val DELETE_STICKERS_DONE = 202
        const val UPDATE_STICKERS_DONE = 203
    }

    fun insertStickersToHawk(addToWhatsapp: () -> Unit) {

        // imageDataVersion is the formatted size of the stickerPath folder. The tray image is
        // stored by file name only.
        stickerPack = StickerPack(
            identifier = packId,
            name = packTitle,
            publisher = packPublisher,
            trayImageFile = File(trayImage).name,
            imageDataVersion = FileUtils.getFolderSizeInFormat(File(stickerPath)),
            iosAppStoreLink = "",
            androidPlayStoreLink = Constants.WEBSITE_URL,
            publisherWebsite = Constants.WEBSITE_URL,
            privacyPolicyWebsite = Constants.WEBSITE_URL,
            isAnimatedStickerPack = isAnimatedSticker,
            isAddedToWS = true
        )

        val lListStickers = arrayListOf<Sticker>()
        arrStickers.forEach {
            if (it.isNotEmpty()) {
                lListStickers.add(
                    Sticker(
                        imageFileName = File(it).name,
                        emojis = emptyList(),
                        size = File(it).length()
                    )
                )
            }
        }
        // Stickers are written under the pack's own identifier and then read back, so pck.stickers
        // holds the stored list.
        stickerPack?.let { pck ->
            Hawk.put(pck.identifier, lListStickers)
            pck.stickers = Hawk.get(pck.identifier, arrayListOf<Sticker>())
        }
        val lAllStickerPacks = Hawk.get<MutableList<StickerPack>>(Constants.PACK_STICKERS_KEY_VALUE, arrayListOf()) ?: arrayListOf()

        stickerPack?.let { pckD ->
            var i = 0
            // Removes every entry with this identifier. After each removeAt, i is stepped back so
            // the shifted element is not skipped: with matches at 1 and 2, removing index 1 leaves
            // i at 1 again, and the former index 2 is checked next.
            while (i < lAllStickerPacks.size) {
                if (lAllStickerPacks[i].identifier == packId) {
                    lAllStickerPacks.removeAt(i)
                    i--
                }
                i++
            }
            // Appended last, so saving an existing pack again moves it to the end of the list.
            lAllStickerPacks.add(pckD)
        }

        Hawk.put(Constants.PACK_STICKERS_KEY_VALUE, lAllStickerPacks)

        // Runs only after both Hawk writes are done.
        addToWhatsapp()

    }

    fun removeStickersFromHawk() {

        val lAllStickerPacks = Hawk.get<MutableList<StickerPack>>(Constants.PACK_STICKERS_KEY_VALUE, arrayListOf()) ?: arrayListOf()

        // Only the first match is removed. If there is no match, nothing is written back.
        val ind = lAllStickerPacks.indexOfFirst { it.identifier == packId }
        if (ind == -1) {
            return
        }

        lAllStickerPacks.removeAt(ind)
        Hawk.put(Constants.PACK_STICKERS_KEY_VALUE, lAllStickerPacks)
    }

    fun insertStickersToRoomDB() {

        // A new entity is built only when none is loaded. A loaded entity keeps its own stickers,
        // title and tray, and only isPackAdded changes.
        if (userStickersEntity == null) {
            userStickersEntity = UserStickersEntity(
                packIdentifier = packId,
                packName = packTitle,
                authorName = packPublisher,
                isAnimatedStickerPack = isAnimatedSticker,
                isPackAdded = true,
                usersStickers = UsersStickersDetails(arrStickers.filter { it.isNotEmpty() }.toMutableList(), trayImage)
            )
        } else {
            userStickersEntity!!.isPackAdded = true
        }

        showLoader()


        // await rethrows any failure from insertRecord, so the catch hides the loader and reports
        // the error.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                async {
                    repo.insertRecord(userStickersEntity!!)
                }.await()
                setUI(SAVE_STICKERS_DONE)
                hideLoader()
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoader()
                setError(ROOM_STICKERS_INSERTED_FAILED, e)
            }
        }
    }

    fun removeStickerPacks() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoader()
            try {
                async {
                    repo.deleteRecord(userStickersEntity!!)
                }.await()
                // Hawk is changed only after the Room delete succeeds, so a failed delete leaves
                // the stored pack list as it was.
                val lStickerPacks = Hawk.get<ArrayList<StickerPack>>(Constants.PACK_STICKERS_KEY_VALUE, arrayListOf())
                lStickerPacks?.removeItem(userStickersEntity!!.packIdentifier)
                Hawk.put(Constants.PACK_STICKERS_KEY_VALUE, lStickerPacks)
                setUI(DELETE_STICKERS_DONE)
            } catch (e: Exception) {
                setError(DELETE_STICKERS_DONE, e)
            }
            // Runs after both success and failure.
            hideLoader()
        }

    }

    /**
     * Only the text is used. start, before and count are ignored, and surrounding spaces are
     * trimmed.
     */
    fun onPackTitleChange(stickerPackName: CharSequence, start: Int, before: Int, count: Int) {
        packTitle = stickerPackName.toString().trim()
    }

    fun onPackPublisherChange(stickerPackPublisher: CharSequence, start: Int, before: Int, count: Int) {
        packPublisher = stickerPackPublisher.toString().trim()
    }

    fun setAlreadyExistingPack(entity: UserStickersEntity, isAlreadyAdded: Boolean) {
        packId = entity.packIdentifier
        trayImage = entity.usersStickers.trayImage
        // Takes the entity's list object itself, so later edits to arrStickers also change
        // userStickersEntity's list.
        arrStickers = entity.usersStickers.stickersList
        packTitle = entity.packName
        packPublisher =  entity.authorName
        isFromExisting = true
        userStickersEntity = entity
        // Room is written only when the stored flag differs from the state passed in.
        if (entity.isPackAdded != isAlreadyAdded) {
            updateStickersToRoom(isAlreadyAdded)
        }

    }


    /**
     * Does nothing when no entity is loaded. Unlike insertStickersToRoomDB, it calls hideLoader
     * without first calling showLoader.
     */
    fun updateStickersToRoom(lIsPackAdded: Boolean) {
        if (userStickersEntity == null) {
            return
        }

        userStickersEntity?.isPackAdded = lIsPackAdded

        viewModelScope.launch(Dispatchers.IO) {
            try {
                async {
                    repo.insertRecord(userStickersEntity!!)
                }.await()
                setUI(UPDATE_STICKERS_DONE)
                hideLoader()
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoader()
                setError(UPDATE_STICKERS_DONE, e)
            }
        }
    }

}
