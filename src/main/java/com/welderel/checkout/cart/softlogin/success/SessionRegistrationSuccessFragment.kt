/*
 * Shows the confirmation screen after a session registration or password change, then leaves it
 * either after a six-second countdown or when the user taps the close icon or the home button. The
 * fragment reads its mode from its arguments, the host activity's intent extras and a
 * user-migration feature flag. Remote-config texts fill the title and an optional migration panel.
 * Every exit path cancels the shared timer and then calls handleSuccess, which picks the
 * destination.
 */
package com.welderel.checkout.cart.softlogin.success

import androidx.navigation.NavOptions

import androidx.core.content.ContextCompat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.welderel.base.datamodels.deeplink.Deeplink
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.SessionRegistrationSuccessFragmentCcBinding

import app.ui5.NavigationHelper

import javax.inject.Inject

@SuppressLint("SetTextI18n")
class SessionRegistrationSuccessFragment : BaseMvvmFragmentCC<SessionRegistrationSuccessFragmentCcBinding, SessionRegistrationSuccessViewModel>() {

    /**
     * Assigned in onViewCreated, so it must not be touched before the view exists; both click
     * listeners cancel it so that onFinish cannot run handleSuccess a second time.
     */
    lateinit var start: CountDownTimer
    private lateinit var sessionRegistrationSuccessViewModel: SessionRegistrationSuccessViewModel

    @Inject
    lateinit var firebaseRemoteConfigManager: CheckoutFirebaseRCManager

    @Inject
    lateinit var featureFlagManager: CheckoutFeatureFlagHelper

    /**
     * Stays false unless the arguments carry a true "IS_USER_MIGRATION_ALL_FIELDS_VALID" flag; it
     * decides between shipping and home in handleSuccess.
     */
    private var isAllFieldsValid = false

    override fun buildToolbar(): FragmentToolbar =
        FragmentToolbar.Builder()
            .withTitle(R.string.title_change_password)
            .build()

    override fun getBindingVariable(): Int {
        return com.welderel.checkout.BR.registrationsuccessviewmodel
    }

    override fun getLayoutId(): Int {
        return R.layout.session_registration_success_fragment_cc
    }

    /**
     * Chooses the exit. A session refresh returns RESULT_OK to the caller and closes the activity.
     * Otherwise valid migration data leads on to shipping, and anything else goes home with the
     * intent's optional "EXTRA_REDIRECT" deeplink, which may be null.
     */
    fun handleSuccess() {
        if (activity?.intent?.getBooleanExtra("isSessionRefresh", false) == true) {
            activity?.setResult(AppCompatActivity.RESULT_OK)
            activity?.finish()
        } else {
            if (isAllFieldsValid) {
                navigateToShipping()
            } else {
                checkoutNavigatorHelper.navigateToHome(
                    requireContext(),
                    activity?.intent?.getSerializableExtra("EXTRA_REDIRECT") as Deeplink?
                )
            }
        }
    }

    /**
     * Passes this fragment's own arguments on to the shipping graph. It pops the back stack down
     * to the cart without removing the cart, so back from shipping lands on the cart. An animation
     * value of -1 means no animation resource.
     */
    private fun navigateToShipping() {
        NavigationHelper.findNavController(this)
            .navigate(
                R.id.action_sessionRegistrationSuccessFragment_to_shipping_nav_graph,
                arguments,
                NavOptions.Builder()
                    .setLaunchSingleTop(false)
                    .setRestoreState(false)
                    .setPopUpTo(R.id.cartFragmentCc, false, false)
                    .setEnterAnim(-1)
                    .setExitAnim(-1)
                    .setPopEnterAnim(-1)
                    .setPopExitAnim(-1)
                    .build()
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildToolbar().show()
        val email: String = coreUserProfileHelper.email()
        val name = arguments?.getString("name")
        // A null name makes equals return false, so missing arguments fall into the masked-email
        // branch with the account-created text hidden.
        if (name.equals(getString(R.string.congratulation))) {
            viewDataBinding?.txtSentAccountConfrimation?.let { txtSentAccountConfrimation ->
                val builder = SpannableStringBuilder()
                builder.append(getString(R.string.email_confrimation) + " ")
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The bold span starts after the prefix and its trailing space, so only the email
                // itself is bold.
                val boldStart = builder.length
                builder.append(email)
                builder.setSpan(boldSpan, boldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                txtSentAccountConfrimation.setText(builder)
            }
            viewDataBinding?.textAccountCreated?.visibility = View.VISIBLE
        } else {
            viewDataBinding?.txtSentAccountConfrimation?.let { txtSentAccountConfrimation ->
                val builder = SpannableStringBuilder()
                builder.append(getString(R.string.email_confrimation) + " ")
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = builder.length
                // This branch shows the masked address rather than the full one.
                builder.append(checkoutUtility.maskEmailId(email))
                builder.setSpan(boldSpan, boldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                txtSentAccountConfrimation.setText(builder)
            }
            viewDataBinding?.textAccountCreated?.visibility = View.GONE
        }

        // The flag is read only when it is true, so a false or absent value leaves
        // isAllFieldsValid at its default of false.
        if (arguments?.getBoolean("IS_USER_MIGRATION_ALL_FIELDS_VALID") == true) {
            isAllFieldsValid = arguments?.getBoolean("IS_USER_MIGRATION_ALL_FIELDS_VALID") ?: false
        }

        showSodimacMessage()

        sessionCiamAnalyticsHelper.sessionResetPasswordSuccessAnalytics()
        // Six-second countdown shown to the user before leaving the screen automatically
        start = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                activity?.runOnUiThread() {
                    // Integer division truncates, so 4987 ms gives 4 and the text shows "04s ".
                    // The "0" prefix yields two digits only because the value never exceeds 6.
                    val second: Long = millisUntilFinished / 1000
                    viewDataBinding?.txtRedirectMain?.let { txtRedirectMain ->
                        val builder = SpannableStringBuilder()
                        builder.append("En ")
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val boldStart = builder.length
                        // The colour span and the bold span share the same start and both end
                        // after "s ", so only the count and its unit are styled; the text appended
                        // afterwards stays plain.
                        val colorSpan = ForegroundColorSpan(Color.BLACK)
                        val colorStart = builder.length
                        builder.append("0"+second + "s ")
                        builder.setSpan(
                            colorSpan,
                            colorStart,
                            builder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                            boldSpan,
                            boldStart,
                            builder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        builder.append(getString(R.string.redirect_to_main))
                        txtRedirectMain.text = builder
                    }
                }
            }

            override fun onFinish() {
                activity?.runOnUiThread() {
                    // When the timer has already finished, this cancel has no effect.
                    // handleSuccess then runs on the UI thread because it may navigate or finish
                    // the activity.
                    start.cancel()
                    handleSuccess()
                }
            }
        }.start()

        viewDataBinding?.imgCross?.setOnClickListener() {
            start.cancel()
            handleSuccess()
        }

        viewDataBinding?.btnNavigateToHome?.setOnClickListener() {
            start.cancel()
            handleSuccess()
        }

        // With migration enabled, the title comes from remote config instead of the "name"
        // argument.
        if (featureFlagManager.isUserMigrationEnabled()) {
            getViewModel().title.set(firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessTitle)
        } else {
            getViewModel().title.set(arguments?.getString("name"))
        }

    }

    /**
     * Toggles the migration panel. When shown, each text comes from remote config and the matching
     * bold fragment is applied; a null bold fragment becomes an empty string. The home button is
     * relabelled and given a grey background. When hidden, only the label is changed back.
     */
    private fun showSodimacMessage() {
        if (featureFlagManager.isUserMigrationEnabled()) {
            viewDataBinding?.sodimacSuccessUpdateDataCc?.root?.visibility = View.VISIBLE
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvSuccessWarningText?.text = firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessWarningText
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvSuccessWarningText?.let { makeTextBold(it, firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessWarningBoldText ?: "") }
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvFromNowYouCan?.text = firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessFeaturesTitle
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvReviewTextOne?.text = firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessFeaturesTextOne
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvReviewTextOne?.let { makeTextBold(it, firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessFeaturesBoldTextOne ?: "") }
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvReviewTextTwo?.text = firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessFeaturesTextTwo
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvReviewTextTwo?.let { makeTextBold(it, firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessFeaturesBoldTextTwo ?: "") }
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvReviewTextThree?.text = firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessFeaturesTextThree
            viewDataBinding?.sodimacSuccessUpdateDataCc?.tvReviewTextThree?.let { makeTextBold(it, firebaseRemoteConfigManager.getUserMigrationConfig().migrationSuccessFeaturesBoldTextThree ?: "") }
            viewDataBinding?.btnNavigateToHome?.text = getString(R.string.msg_close)
            viewDataBinding?.btnNavigateToHome?.setBackgroundResource(R.drawable.selector_btn_grey_rounded)
        } else {
            viewDataBinding?.sodimacSuccessUpdateDataCc?.root?.visibility = View.GONE
            viewDataBinding?.btnNavigateToHome?.text = getString(R.string.return_to_home)
        }
    }

    /**
     * Delegates to checkoutUtility.makeTextLink, passing the message and the label_black colour;
     * the styling itself happens inside that helper.
     */
    private fun makeTextBold(textView: TextView, message: String) {
        checkoutUtility.makeTextLink(
            textView,
                message,
                false,
            ContextCompat.getColor(requireContext(), R.color.label_black),
                true,
                null
        )
    }

    /**
     * Scoped to the activity, so every call returns the same instance shared with other fragments
     * of that activity. The field is reassigned on each call.
     */
    override fun getViewModel(): SessionRegistrationSuccessViewModel {
        sessionRegistrationSuccessViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SessionRegistrationSuccessViewModel::class.java)
        return sessionRegistrationSuccessViewModel
    }
}
