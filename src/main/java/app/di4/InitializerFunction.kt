/*
 * Acts as a zero-argument function that runs one of several actions on a target object, chosen by
 * the integer kind. Depending on kind, it resolves the application as an InjectingApplication,
 * opens the multi-seller cart from an orders screen, builds a PriceFormatter, reads a binding
 * field, triggers a back press, or returns a screen's viewModelFactory. Each branch casts target
 * to the type that kind expects, so a mismatched pair throws ClassCastException when invoked.
 */
package app.di4

import app.address.util.PriceFormatter
import app.databinding.ActivityCategoriSearchBinding
import app.di3.InjectingApplication
import app.order.enums.OrdersFragment
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import androidx.fragment.app.FragmentActivity
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.ui.catplp.search.BelroNexSearchActivity

/**
 * Kinds without their own branch, such as 2, 3 or 20, fall to the else branch and are treated as a
 * SpecialProductIntangiblesFragment.
 */
public class InitializerFunction(public val target: Any, public val kind: Int) : () -> Any? {
  public override fun invoke(): Any? {
    when (kind) {
      // Repeats the check in AppComponentHolder's lazy block: an application context that is not
      // an InjectingApplication throws IllegalStateException here.
      0 -> {
        val holder = target as AppComponentHolder
        val app = holder.context.applicationContext
        return when (app) {
          is InjectingApplication -> app
          else -> throw IllegalStateException("Application context does not extend DaggerApplication: $app")
        }
      }
      // Returns Unit after launching, or null when the fragment has no activity, so callers can
      // tell whether the cart screen was opened.
      1 -> {
        val activity: FragmentActivity? = (target as OrdersFragment).activity
        if (activity != null) {
          SessionNavigator.launchActivity(activity, CartMode.MULTI_SELLER_CART)
          return Unit
        }
        return null
      }
      // Builds a new PriceFormatter on every invocation; nothing is cached.
      5 -> return PriceFormatter(target as IPrefrenceHelper)
      // The safe call yields null when the binding has not been set yet.
      7 -> return ((target as BelroNexSearchActivity).mViewDataBinding as ActivityCategoriSearchBinding?)?.dalneRo
      10 -> {
        (target as HelpCenterActivity).onBackPressed()
        return Unit
      }
      11 -> return (target as DalbeLixActivity).viewModelFactory
      14 -> return (target as AddToAListBottomSheetFragment).viewModelFactory
      15 -> return (target as CartCreateNewListBottomSheetFragment).viewModelFactory
      16 -> return (target as CartListsBottomSheetFragment).viewModelFactory
      17 -> return (target as CartOptionsBottomSheetFragment).viewModelFactory
      18 -> return (target as MultipleServicesBottomSheetFragment).viewModelFactory
      19 -> return (target as NewWarrantyServicesBottomSheetFragment).viewModelFactory
      24 -> return (target as DispatchExpressReceiverFragment).viewModelFactory
      25 -> return (target as SpecialIntangiblesDetailsFragment).viewModelFactory
      26 -> return (target as SpecialNoviosDetailsFragment).viewModelFactory
      27 -> return (target as SpecialProductDonateEmailFragment).viewModelFactory
      28 -> return (target as SpecialProductDonateFragment).viewModelFactory
      else -> return (target as SpecialProductIntangiblesFragment).viewModelFactory
    }
  }
}
