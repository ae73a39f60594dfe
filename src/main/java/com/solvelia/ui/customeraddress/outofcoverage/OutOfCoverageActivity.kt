/*
 * Shows that the chosen address is outside coverage and returns the user's choice to the calling
 * activity. getViewModel fetches the view model, which holds the texts bound to the layout.
 * onCreate fills those texts from the launching intent and the remote-config message. It then
 * registers the activity as navigator, so button taps routed through the view model reach
 * onCancelClick or onTryAnotherAddressClick. Every exit, back included, finishes with RESULT_OK
 * and an isChangeAddress boolean.
 */
package com.solvelia.ui.customeraddress.outofcoverage

import com.solvelia.R
import com.welderel.base.BR
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import androidx.lifecycle.ViewModelProvider
import com.solvelia.core.base.BaseActivity
import com.solvelia.ui.customeraddress.model.AddressNotServiceableModel
import remoteconfig.RemoteConfigManager
import timber.log.Timber

class OutOfCoverageActivity : BaseActivity(), OutOfCoverageNavigator {

    private lateinit var outOfCoverageViewModel: OutOfCoverageViewModel
    lateinit var remoteConfig: RemoteConfigManager
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    lateinit var appAnalyticsManager: AnalyticsLogger

    companion object {

        fun newIntent(context: Context) =
            Intent(context, OutOfCoverageActivity::class.java)
    }

    override fun getBindingVariable() = BR.outOfCoverageViewModel

    override fun getLayoutId() = R.layout.activity_out_of_coverage

    /**
     * Sets the lateinit field. onCreate reads it right after super.onCreate, so this must already
     * have run, or that access throws UninitializedPropertyAccessException.
     */
    override fun getViewModel(): OutOfCoverageViewModel {
        outOfCoverageViewModel =
            ViewModelProvider(this).get(OutOfCoverageViewModel::class.java)
        return outOfCoverageViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        outOfCoverageViewModel.setNavigator(this)
        fillSelectedAddress()
        setDefaultStoreMessage()
    }

    override fun onCancelClick() {
        setResultAndFinish(false)
    }

    override fun onTryAnotherAddressClick() {
        setResultAndFinish(true)
    }

    /**
     * Back counts as cancel: the caller still gets RESULT_OK, with isChangeAddress false.
     */
    override fun onBackPressed() {
        setResultAndFinish(false)
    }

    private fun setResultAndFinish(isTryOtherAddress: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isChangeAddress", isTryOtherAddress)
        val intent = Intent().also { it.putExtras(bundle) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    private fun fillSelectedAddress() {

        // Either extra may be absent. The analytics event below is sent only when an address
        // exists, and a missing layer is logged as an empty string.
        val addressCompleted = intent?.getStringExtra("selected_address_text")
        val screenLayer = intent?.getStringExtra("layer")
        outOfCoverageViewModel.selectedAddress.set(
            String.format(
                getString(R.string.out_of_coverage_selected_address),
                addressCompleted
            )
        )

        // Codigo Analytics
        addressCompleted?.let { address ->
            appAnalyticsManager.logInteraction(
                "zona de cobertura",
                screenLayer ?: "",
                address,
                " "
            )
        }
    }

    private fun setDefaultStoreMessage() {
        try {
            // A config value of another type throws ClassCastException, and an invalid boldText
            // pattern throws when compiled. Both land in the catch and leave the message unset.
            val model = remoteConfig.addressNotServiceable.value as AddressNotServiceableModel

            val spannableString = SpannableString(model.message)

            // When disabled, defaultStoreMessage is never set and keeps whatever value it had.
            if (model.enable) {
                val pattern = Regex(model.boldText)
                pattern.findAll(model.message).forEach {
                    // IntRange.last is inclusive while the span end is exclusive, hence the +1.
                    // For example, "store" found at 10..14 in "Visit our store now" is bolded from
                    // 10 up to 15.
                    spannableString.setSpan(
                        StyleSpan(BOLD),
                        it.range.first,
                        it.range.last + 1,
                        SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                outOfCoverageViewModel.defaultStoreMessage.set(
                    spannableString
                )
            }
            Timber.d("Execution in tryCatch extension function")
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}
