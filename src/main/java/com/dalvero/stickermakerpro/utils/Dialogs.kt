/*
 * Builds two kinds of dialog from a Context. showPopup is a yes/no AlertDialog that runs a
 * callback only on OK. showDownloadingPopup is a full-screen, non-cancelable progress dialog
 * driven by a LiveData percentage. It closes itself once the value reaches 100, and its dismiss
 * listener detaches the observer.
 */
package com.dalvero.stickermakerpro.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.AlertProgressViewBinding

object Dialogs {

    fun showPopup(
        context: Context,
        title: String = "Are you sure ?",
        message: String, onClickYes: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        with(builder) {
            setTitle(title)
            setMessage(message)
            // AlertDialog buttons dismiss the dialog on their own, so the cancel handler needs no
            // body.
            setPositiveButton(android.R.string.ok) { _, _ -> onClickYes() }
            setNegativeButton(android.R.string.cancel) { _, _ -> }
            show()
        }
    }

    fun showDownloadingPopup(
        context: Context,
        title: String = "Downloading...",
        percentage: MutableLiveData<Int>,
        onClickYes: () -> Unit
    ) {
        val binding = DataBindingUtil.inflate<AlertProgressViewBinding>(
            LayoutInflater.from(context),
            R.layout.alert_progress_view, null, false
        )
        val dialog = Dialog(context, R.style.CustomAlertDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // With back and outside touches disabled, only the observer reaching 100 dismisses this
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // Follows the LiveData while the dialog is up and closes it at 100; null counts as 0.
        val observer = Observer<Int?> { value ->
            binding.progressBar.progress = value ?: 0
            if ((value ?: 0) >= 100) {
                dialog.dismiss()
            }
        }
        // observeForever is not tied to any lifecycle, so this listener is the only place the
        // observer is removed.
        dialog.setOnDismissListener { percentage.removeObserver(observer) }
        dialog.show()
        // If the LiveData already holds a value, observeForever delivers it at once. With 100
        // already set, the dialog shows, dismisses right away, and the listener removes the
        // observer.
        percentage.observeForever(observer)
    }
}
