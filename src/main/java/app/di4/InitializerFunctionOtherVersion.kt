// Kinds of InitializerFunction that no file of the tree builds (only kind 7 is constructed, by
// BelroNexSearchActivity): lambda roles of another version whose targets lack the members they read
// (synthetic accessors, view-model factories, bindings). Kept here, out of the build (out-of-build.txt).
package app.di4

import app.address.util.PriceFormatter
import app.databinding.ActivityCategoriSearchBinding
import app.di3.InjectingApplication
import app.order.enums.OrdersFragment
import app.ui.base.CartMode
import app.ui.child.ChildFragment
import app.ui5.SessionNavigator
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pridavik.login.base.BaseViewModel
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel
import com.welderel.checkout.shipping.CustomAlertView
import com.welderel.checkout.shipping.adapter.storepickup.QrAlertCcViewHolder
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity

/**
 * Pairs a target object with a kind number, and invoke picks the branch for that kind; the class
 * keeps no other state, so repeated calls with the same pair run the same branch again.
 */
public class InitializerFunctionOtherVersion(public val target: Any, public val kind: Int) {
  /**
   * The result is typed Any?, so callers must cast it themselves; branches that return a member
   * hand back whatever that member currently holds, which may itself be null.
   */
  public fun invoke(): Any? {
    // Each branch casts target with a plain `as`, so a target of the wrong type throws
    // ClassCastException instead of falling through to null.
    when (kind) {
      // The fragment is passed as an argument to a function called on its own class rather than as
      // a receiver.
      3 -> return SubCategoryDetailFragment.openCategorySearch(target as SubCategoryDetailFragment)
      // Returns the factory property itself; nothing here builds a view model from it.
      4 -> return (target as OrderDetailActivity).viewModelFactory
      // requireParentFragment throws IllegalStateException when the fragment is not hosted inside
      // another fragment.
      6 -> return (target as ChildFragment).requireParentFragment()
      9 -> return BaseViewModel.catalystDomainUrl(target as BaseViewModel)
      20 -> return SoftLoginViewModel.finishSoftLogin(target as SoftLoginViewModel)
      // The target is cast to CustomAlertView, not to the holder class whose function is called.
      21 -> return QrAlertCcViewHolder.messageSpace(target as CustomAlertView)
      22 -> return DeliveryAddressViewModel.provideUnvalidatedLiveData(target as DeliveryAddressViewModel)
      // Any View passes this cast, since the branch asks for nothing more specific.
      23 -> return BaseViewHolder.uiContext(target as View)
    }
    // Reached for every kind without a branch, including negative numbers; for example, kind 5
    // returns null here.
    return null
  }
}
