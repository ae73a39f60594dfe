package couponsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.databinding.AccountItemBindingBase
import app.injection3.AppComponent
import app.myaccount.AccountItemViewModel
import app.ui5.AppContainer
import com.solvelia.R
import com.solvelia.cart.CartConstants
import remoteconfig.RemoteConfigManager
import javax.inject.Inject

/**
 * The sheet shown when the customer used up the coupon attempts: how many were used and how long
 * to wait before the next one (arguments CouponAttemptsReached and CouponRetryAfter, in seconds).
 * Its binding closes it and opens customer service from the account sections of [solveliaRemoteConfig].
 */
class MaxCouponAttemptsBottomSheet :
    BaseBottomSheetFragment<AccountItemBindingBase, AccountItemViewModel>(),
    MaxCouponAttemptsNavigator {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    private val invalidCouponsViewModel: AccountItemViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.layout_invalid_coupons_bottom_sheet

    override fun getBindingVariable(): Int = com.solvelia.BR.invalidCouponsViewModel

    override fun getViewModel(): AccountItemViewModel = invalidCouponsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shown from the checkout screen without an injector of its own: the app's remote config
        // is taken from the application component then.
        if (!::solveliaRemoteConfig.isInitialized) {
            solveliaRemoteConfig = (AppContainer.get() as AppComponent).remoteConfigManagerProvider.get()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invalidCouponsViewModel.setNavigator(this)
        val attempts = arguments?.getInt(CartConstants.KEY_COUPON_ATTEMPTS_LIMIT, 0) ?: 0
        val retryAfterSeconds = arguments?.getInt(CartConstants.KEY_COUPON_RETRY_AFTER, 0) ?: 0
        // Whole minutes, rounded up, so 90 seconds reads as 2 minutes.
        val retryMinutes = (retryAfterSeconds + 59) / 60
        invalidCouponsViewModel.title.value = getString(R.string.cart_coupons_too_many_attempts_error)
        invalidCouponsViewModel.subtitle.value = if (retryMinutes > 0) {
            getString(R.string.coupon_max_attempts_retry, attempts, retryMinutes)
        } else {
            getString(R.string.cart_coupons_too_many_attempts_103_200_100_error_message)
        }
    }

    override fun close() {
        dismissAllowingStateLoss()
    }
}
