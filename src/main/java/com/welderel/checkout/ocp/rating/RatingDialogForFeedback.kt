/*
 * Shows a non-cancelable rating dialog with a caller-supplied title, message and button labels.
 * Rate now stores a per-version shown flag in private shared preferences, opens the store listing
 * through AppUpdateHelper and dismisses. Not now only dismisses, so no flag is written.
 */
package com.welderel.checkout.ocp.rating

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import com.welderel.checkout.databinding.DialogRatingCcBinding

class RatingDialogForFeedback(
    context: Context,
    private val ratingTitle: String,
    private val ratingMessage: String,
    private val rateNowButtonText: String,
    private val notNowButtonText: String,
    val appUpdateHelper: AppUpdateHelper
) : Dialog(context) {

    private val binding: DialogRatingCcBinding = DialogRatingCcBinding.inflate(
        LayoutInflater.from(context)
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.ratingVwTitle.text = ratingTitle
        binding.ratingVwMessage.text = ratingMessage
        binding.ratingVwButtonRateUs.text = rateNowButtonText
        binding.ratingVwButtonNotNow.text = notNowButtonText

        binding.ratingVwButtonRateUs.setOnClickListener(View.OnClickListener {
            setPopupShownAsTrue()
            appUpdateHelper.openPlayStore(context)
            dismiss()
        })
        binding.ratingVwButtonNotNow.setOnClickListener(View.OnClickListener { dismiss() })

        // Back presses and outside taps no longer close the dialog; only the two buttons do.
        setCancelable(false)
    }

    private fun setPopupShownAsTrue() {
        val prefsEditor = context.getSharedPreferences(
            SHARED_PREF_STORAGE_RATING_POPUP,
            Context.MODE_PRIVATE
        ).edit()
        // The key includes the version code, so version 42 writes is_rating_pop_up_shown_42 and
        // each new version starts unflagged.
        prefsEditor.putBoolean(IS_RATING_POP_UP_SHOWN + appUpdateHelper.versionCode, true)
        prefsEditor.apply()
    }

    companion object {
        const val SHARED_PREF_STORAGE_RATING_POPUP = "SHARED_PREF_STORAGE_RATING_POPUP"
        const val IS_RATING_POP_UP_SHOWN = "is_rating_pop_up_shown_"
    }
}
