/*
 * Hosts the cart screen on BaseMvvmActivity, supplying its view model, layout and binding
 * variable, and passes Cardinal challenge results on to a registered one-page-checkout callback.
 * On creation it seeds the cart count from shared preferences, builds the challenge observer, and
 * restores the seller-experience flow saved in onSaveInstanceState. When the shipping fragment
 * asks, it shows a Compose onboarding overlay placed below the app bar. The first back press
 * dismisses that overlay before normal back handling.
 */
package com.welderel.checkout.cart

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.view.isVisible
import theme.Store
import theme.ThemedContent
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmActivity
import com.welderel.checkout.databinding.ActivityCatalystCartCcBinding
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragmentCallback
import com.welderel.checkout.shipping.presentation.compose.CfgOnboardingView
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import core.mobile.common.orEmpty
import javax.inject.Inject

class CartActivity : BaseMvvmActivity<ActivityCatalystCartCcBinding, CartViewModel>(),
    ShippingDeliveryOptionsFragment.ShippingFragCallback {

    /**
     * A fragment sets this through setOnePageCheckoutFragmentCallback; while it is null, challenge
     * responses are dropped.
     */
    private var onePageCheckoutFragmentCallback: OnePageCheckoutFragmentCallback? = null
    /**
     * Built in onCreate and stays null before that, and only this class can replace it.
     */
    var cardinalChallengeObserver: CardinalChallengeObserver? = null
        private set

    @Inject
    lateinit var store: Store

    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): CartViewModel {
        return cartViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.cartViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_catalyst_cart_cc
    }

    /**
     * The lambda reads the callback field when a response arrives, so a callback registered after
     * onCreate still receives the actionCode.
     */
    private fun getCardinalObserver(): CardinalChallengeObserver {
        return CardinalChallengeObserver(
            this
        ) { _, response, _ ->
            onePageCheckoutFragmentCallback?.onCardinalChallengeResponse(
                response.actionCode
            )
        }
    }

    fun setOnePageCheckoutFragmentCallback(onePageCheckoutFragmentCallback: OnePageCheckoutFragmentCallback) {
        this.onePageCheckoutFragmentCallback = onePageCheckoutFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the key has never been written.
        viewModel.cartCountLiveData.value =
            checkoutSharedPrefsHelper.getSharedPrefsFromApp().getInt("CATALYST_CART_QUANTITY", 0)
        cardinalChallengeObserver = getCardinalObserver()
        cartViewModel.isPageLoad.value = true
        // Runs only when the activity is recreated; a fresh launch keeps whatever flow the helper
        // already holds.
        savedInstanceState?.run {
            if (getBoolean("IS_ANDES_FLOW")) {
                checkoutFeatureFlagHelper.setSellerExperienceToMarketplaceFlow()
            } else {
                checkoutFeatureFlagHelper.setSellerExperienceToRetailFlow()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "IS_ANDES_FLOW",
            checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled
        )
    }

    override fun onBackPressed() {
        // If the binding is null the check is false, so back handling falls through to the
        // default.
        if (viewDataBinding?.lytCfgOnboarding?.isVisible == true) {
            viewDataBinding?.lytCfgOnboarding?.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onShippingOnboardingShow(xPos: Int, yPos: Int) {
        viewDataBinding?.lytCfgOnboarding?.apply {
            visibility = View.VISIBLE
            setContent {
                ThemedContent(store) {
                    // The dismiss lambda hides the overlay and records in shared preferences that
                    // this onboarding has been shown.
                    CfgOnboardingView(xPos, getFastDeliveryYPosition(yPos)) {
                        visibility = View.GONE
                        checkoutSharedPrefsHelper.getSharedPrefsFromApp().edit {
                            putBoolean("REDUCE_CFG_REGULAR_ONBOARDING_SHOWN", true)
                            apply()
                        }
                    }
                }
            }
        }
    }

    private fun getFastDeliveryYPosition(yPos: Int): Int {
        // Shifts the fragment's y position down by the app bar height, for example an app bar of
        // 150 and a yPos of 400 give 550.
        val appBarHeight = viewDataBinding?.appBarLayout?.height.orEmpty()
        return appBarHeight + yPos
    }
}
