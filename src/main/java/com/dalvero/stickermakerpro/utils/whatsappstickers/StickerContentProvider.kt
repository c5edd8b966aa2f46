/*
 * Read-only provider that reads from Hawk on every call and caches nothing between calls. query
 * turns metadata uris into pack rows and stickers uris into rows of file names and emojis.
 * openAssetFile opens a tray or sticker file under filesDir once the pack lists it, and getType
 * names each uri's kind. Writes throw UnsupportedOperationException.
 */
package com.dalvero.stickermakerpro.utils.whatsappstickers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.dalvero.stickermakerpro.BuildConfig
import com.dalvero.stickermakerpro.entity.Sticker
import com.dalvero.stickermakerpro.entity.StickerPack
import com.dalvero.stickermakerpro.utils.Constants
import com.orhanobut.hawk.Hawk
import java.io.File
import java.io.FileNotFoundException

/**
 * Serves the packs kept in Hawk to WhatsApp, following its sticker content-provider contract:
 * metadata, metadata/<id>, stickers/<id> and stickers_asset/<id>/<file>.
 */
class StickerContentProvider : ContentProvider() {
    private val authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY
    /**
     * Each * matches one segment: stickers_asset/p1/01.webp matches ASSET with segments
     * stickers_asset, p1 and 01.webp.
     */
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(authority, "metadata", ALL_PACKS)
        addURI(authority, "metadata/*", ONE_PACK)
        addURI(authority, "stickers/*", STICKERS)
        addURI(authority, "stickers_asset/*/*", ASSET)
    }

    override fun onCreate() = true

    /**
     * A missing key gives the empty default, and a null answer also becomes an empty list.
     */
    private fun packs(): List<StickerPack> =
        Hawk.get<List<StickerPack>>(Constants.PACK_STICKERS_KEY_VALUE, emptyList()) ?: emptyList()

    private fun pack(identifier: String?) = packs().firstOrNull { it.identifier == identifier }

    /**
     * A list stored under the pack's identifier replaces the pack's own stickers; the pack's list
     * is used only when that key is absent.
     */
    private fun stickersOf(pack: StickerPack): List<Sticker> =
        Hawk.get<List<Sticker>>(pack.identifier, pack.stickers) ?: emptyList()

    /**
     * ASSET uris also reach the throwing branch here; their files are served only by
     * openAssetFile.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        when (matcher.match(uri)) {
            ALL_PACKS -> packsCursor(packs())
            // An unknown identifier gives an empty cursor, not an error, and STICKERS does the
            // same.
            ONE_PACK -> packsCursor(listOfNotNull(pack(uri.lastPathSegment)))
            STICKERS -> MatrixCursor(arrayOf("sticker_file_name", "sticker_emoji")).apply {
                pack(uri.lastPathSegment)?.let { stickersOf(it) }?.forEach {
                    // Emojis go out as one comma-joined string, so the emojis a and b become
                    // "a,b".
                    addRow(arrayOf<Any?>(it.imageFileName, it.emojis.joinToString(",")))
                }
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }

    /**
     * Each row's values must line up, in order, with these thirteen column names.
     */
    private fun packsCursor(packs: List<StickerPack>) = MatrixCursor(arrayOf(
        "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
        "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
        "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
        "sticker_pack_license_agreement_website", "image_data_version",
        "whatsapp_will_not_cache_stickers", "animated_sticker_pack"
    )).apply {
        packs.forEach {
            // The email and license columns are always empty strings, the cache flag is always 0,
            // and the animated flag is 1 or 0.
            addRow(arrayOf<Any?>(it.identifier, it.name, it.publisher, it.trayImageFile,
                it.androidPlayStoreLink, it.iosAppStoreLink, "", it.publisherWebsite,
                it.privacyPolicyWebsite, "", it.imageDataVersion, 0,
                if (it.isAnimatedStickerPack) 1 else 0))
        }
    }

    /**
     * Opens only files the pack lists: its tray from <identifier>/tray/, its stickers from
     * <identifier>/ under filesDir/stickers_asset.
     */
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
        val segments = uri.pathSegments
        // Matching first guarantees three segments, so indexes 1 and 2 are in range; other uris
        // and unknown packs give FileNotFoundException.
        val pack = (if (matcher.match(uri) == ASSET) pack(segments[1]) else null)
            ?: throw FileNotFoundException("Unknown URI: $uri")
        val name = segments[2]
        val dir = context!!.filesDir.absolutePath + Constants.ROOT_FOLDER_NAME + "/" + segments[1]
        // The tray name is checked first; a name the pack does not list is refused, so only listed
        // files are opened.
        val file = when {
            name == pack.trayImageFile -> File(dir + Constants.TRAY_FOLDER_NAME, name)
            stickersOf(pack).any { it.imageFileName == name } -> File(dir, name)
            else -> throw FileNotFoundException("Not in pack: $uri")
        }
        // Read-only, from offset 0 with unknown length, meaning the whole file; a missing file
        // makes open throw FileNotFoundException.
        return AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
            0, AssetFileDescriptor.UNKNOWN_LENGTH)
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        ALL_PACKS -> "vnd.android.cursor.dir/vnd.$authority.metadata"
        ONE_PACK -> "vnd.android.cursor.item/vnd.$authority.metadata"
        STICKERS -> "vnd.android.cursor.dir/vnd.$authority.stickers"
        // Decided by extension alone: tray.png gives image/png, and anything else, such as
        // 01.webp, gives image/webp.
        ASSET -> if (uri.lastPathSegment.orEmpty().endsWith(".png")) "image/png" else "image/webp"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()

    /**
     * Match codes given to addURI and compared in query, openAssetFile and getType.
     */
    companion object {
        private const val ALL_PACKS = 1
        private const val ONE_PACK = 2
        private const val STICKERS = 3
        private const val ASSET = 4
    }
}
