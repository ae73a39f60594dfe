/*
 * Hosts the payment navigation graph and feeds launch data into PaymentViewModel. In onCreate it
 * restores the seller-experience flag, then copies the intent extras into the view model. It then
 * takes the NavController, pops the back stack when the view model signals a back press, and
 * installs the Cardinal challenge observer. onSaveInstanceState writes the flag that onCreate
 * reads back when the activity is recreated.
 */
package com.welderel.checkout.payment.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmActivity
import com.welderel.checkout.databinding.ActivityPaymentCcBinding
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.common.orEmpty

public class PaymentActivity : BaseMvvmActivity<ActivityPaymentCcBinding, PaymentViewModel>() {
  /**
   * Set in onCreate. The back-press observer and onSupportNavigateUp both use it, so it must not
   * be read before onCreate has run.
   */
  private lateinit var navController: NavController

  /**
   * Built on first access with the viewModelFactory property, and reused for the activity's
   * lifetime.
   */
  private val paymentViewModel: PaymentViewModel by viewModels { viewModelFactory }

  public override fun getLayoutId(): Int = R.layout.activity_payment_cc

  public
      override
      fun getViewModel(): PaymentViewModel =
      paymentViewModel

  public override fun getBindingVariable(): Int = BR.paymentViewModel

  public override fun onCreate(savedInstanceState: Bundle?) {
    super/*BaseMvvmActivity*/
        .onCreate(savedInstanceState)
    // Only a recreated activity has saved state; a fresh launch leaves the seller-experience flag
    // as it was.
    if (savedInstanceState != null) {
      // If savedInstanceState && IS_ANDES_FLOW is true then set Feature Flag Seller Experience
      // as Marketplace Checkout.
      if (savedInstanceState.getBoolean("IS_ANDES_FLOW")) checkoutFeatureFlagHelper.setSellerExperienceToMarketplaceFlow()
      // else set Feature Flag Seller Experience to RetailFlow
      else checkoutFeatureFlagHelper.setSellerExperienceToRetailFlow()
    }
    // Missing string extras become empty strings, and the delivery group count defaults to 0.
    paymentViewModel.specialProductType = intent?.getStringExtra("special_product_type") ?: ""
    paymentViewModel.preferredAddressID = intent?.getStringExtra("key_preferred_address") ?: ""
    paymentViewModel.promiseId = intent?.getStringExtra("promiseId") ?: ""
    paymentViewModel.deliveryGroupsCount =
            intent?.getIntExtra("deliveryGroupsCount", 0).orEmpty()
    // The type check leaves evar151 unchanged when the extra is missing or is not a HashMap.
    if (intent?.getSerializableExtra("key_evar151") is HashMap<*, *>) {
      paymentViewModel.evar151 =
              intent.getSerializableExtra("key_evar151") as HashMap<String, String>
    }
    paymentViewModel.remainingTimeToPromiseIdExpiry =
            intent?.getStringExtra("PROMISE_EXPIRES_AFTER") ?: ""
    val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_for_payment_cc) as NavHostFragment
    navController = navHostFragment.navController
    // Each emission pops one destination from the payment navigation stack, observed only while
    // this activity's lifecycle allows.
    paymentViewModel.getOnBackPressed().observe(this) { navController.popBackStack() }
    paymentViewModel.challengeObserver = getCardinalChallengeObserver()
  }

  public override fun onSaveInstanceState(outState: Bundle) {
    super/*BaseMvvmActivity*/
        .onSaveInstanceState(outState)
    // Read back in onCreate to restore the marketplace or retail seller experience.
    outState.putBoolean("IS_ANDES_FLOW", checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled)
  }

  public override fun onSupportNavigateUp(): Boolean {
    // At the start destination the pop fails and returns false, so the activity finishes and false
    // is returned.
    val consumed: Boolean = navController.popBackStack()
    if (!consumed) {
      finish()
    }
    return consumed
  }

  /**
   * Turns the challenge outcome into a reason for ordersResume. SUCCESS and a null code send "",
   * and CANCEL, NOACTION, FAILURE, ERROR and TIMEOUT each send their own name.
   */
  private fun getCardinalChallengeObserver(): CardinalChallengeObserver {
    val cardinalChallengeObserver = CardinalChallengeObserver(this) { _, validateResponse, _ ->
      when (validateResponse.getActionCode()) {
        CardinalActionCode.SUCCESS, null -> {
          paymentViewModel.ordersResume("")
        }

        CardinalActionCode.CANCEL -> {
          paymentViewModel.ordersResume("CANCEL")
        }

        CardinalActionCode.NOACTION -> {
          paymentViewModel.ordersResume("NOACTION")
        }

        CardinalActionCode.FAILURE -> {
          paymentViewModel.ordersResume("FAILURE")
        }

        CardinalActionCode.ERROR -> {
          paymentViewModel.ordersResume("ERROR")
        }

        CardinalActionCode.TIMEOUT -> {
          paymentViewModel.ordersResume("TIMEOUT")
        }
      }
      // Runs after every outcome, success included.
      paymentViewModel.cleanCardinalSdk()
    }
    return cardinalChallengeObserver
  }
}
