/*
 * Asks each WhatsApp app's sticker whitelist-check content provider whether the pack with a given
 * identifier has been added, and combines the answers into one flag. `isWhitelisted` runs
 * `isWhitelistedIn` once per package and keeps only real answers. `isWhitelistedIn` builds the
 * query URI, reads the `result` column of the first row, and turns any failure into null. A
 * package with no provider, a null cursor or a query that throws therefore gives null.
 */
package com.dalvero.stickermakerpro.utils.whatsappstickers

import android.content.Context
import android.net.Uri
import com.dalvero.stickermakerpro.BuildConfig

/**
 * Asks WhatsApp (and WhatsApp Business) through their whitelist-check provider whether a pack of
 * ours is already added. An app whose provider does not answer counts as not installed.
 */
object WhitelistCheck {
    /**
     * The order does not matter, because every answer is checked by `all`.
     */
    private val WHATSAPP_PACKAGES = listOf("com.whatsapp", "com.whatsapp.w4b")

    /**
     * True only when at least one WhatsApp app answers and every app that answers has the pack.
     */
    fun isWhitelisted(context: Context, identifier: String): Boolean {
        // `mapNotNull` drops apps that gave no answer. For example, com.whatsapp answers true and
        // com.whatsapp.w4b throws, so the list is [true] and the result is true. If both answer
        // and one says false, the list is [true, false] and the result is false.
        val answers = WHATSAPP_PACKAGES.mapNotNull { isWhitelistedIn(context, it, identifier) }
        // `all` on an empty list is true, so the `isNotEmpty` check is what makes "no app
        // answered" count as false.
        return answers.isNotEmpty() && answers.all { it }
    }

    private fun isWhitelistedIn(context: Context, whatsAppPackage: String, identifier: String): Boolean? {
        val uri = Uri.Builder().scheme("content")
            .authority("$whatsAppPackage.provider.sticker_whitelist_check")
            .appendPath("is_whitelisted")
            .appendQueryParameter("authority", BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            .appendQueryParameter("identifier", identifier)
            .build()
        // Exceptions from the query are caught here, including the IllegalArgumentException from
        // `getColumnIndexOrThrow` when there is no `result` column, and they become null. A null
        // cursor also yields null through `?.use`. An empty cursor yields false, because
        // `moveToFirst` returns false.
        return runCatching {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1
            }
        }.getOrNull()
    }
}
