/*
 * Base activity for adding a pack to WhatsApp. addStickerPackToWhatsApp either reports
 * packAlreadyAdded at once or launches the intent, and the result then picks packAddedSuccessfully
 * or packAddedCancelled; subclasses override those hooks.
 */
package com.dalvero.stickermakerpro.utils.whatsappstickers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.ktx.showToast

/**
 * Hands a pack to WhatsApp with its ENABLE_STICKER_PACK intent and reports the outcome through
 * the three open calls.
 */
abstract class AddStickerPackActivity : AppCompatActivity() {

    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires; any result code but RESULT_OK counts as cancelled.
     */
    private val addPackResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) packAddedSuccessFully() else packAddedCancelled()
    }

    fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String) {
        // When this check answers true, no intent is sent.
        if (WhitelistCheck.isWhitelisted(this, identifier)) {
            packAlreadyAdded()
            return
        }
        // The authority is the one StickerContentProvider registers under, where the pack named by
        // identifier is read.
        val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK").apply {
            putExtra(Constants.EXTRA_STICKER_PACK_ID, identifier)
            putExtra(Constants.EXTRA_STICKER_PACK_AUTHORITY, BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            putExtra(Constants.EXTRA_STICKER_PACK_NAME, stickerPackName)
        }
        try {
            addPackResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.whatsapp_not_installed)
            packAddedCancelled()
        }
    }

    open fun packAddedSuccessFully() {}

    open fun packAddedCancelled() {}

    open fun packAlreadyAdded() {}
}
