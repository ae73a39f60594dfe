/*
 * Maps an integer kind to one of several unrelated providers: view-model factories read from
 * screens, an application lookup, a random id, a timer, a paging source, a price formatter,
 * overlay teardown and a LiveData cast. The chosen branch runs again on every invoke, with no
 * caching. Branches that construct objects therefore return a new one on each call, and branches
 * that read fields return whatever the field holds at that moment. The last branch requires the
 * cases value to be a non-null MutableLiveData, or its cast throws.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.welderel.base.di.ui.ComponentDIImpl
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountBottomSheet
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountViewModel
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet
import com.solvelia.core.customviews.LoopingViewPager
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFailureBottomSheetFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.search.productlist.groupedplpfragment.GroupProductItemViewModel
import com.solvelia.ui.categories.subcategory.SubCategoryFragment
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import com.solvelia.ui.productdescription.viewholder.ItemRelatedProductsVH
import com.solvelia.ui.productdescription.viewholder.ItemSimilarProductsVH
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragment
import app.di3.InjectingApplication
import app.helpcenter.flows.HelpCenterDependencies
import app.injection5.AppInjector
import java.util.UUID
import kotlin.time.AbstractLongTimeSource
import okhttp3.Handshake
import app.ui5.ErrorDialogs.overlayView as composeView
import app.ui5.ErrorDialogs.job
import app.adapters2.CasesPaginationViewModel
import data.paging.HelpCenterPagingSource
import app.productcart.ProductCartItemModel
import app.address.util.MultiCountDownTimer
import app.address.util.PriceFormatter

// Shared provider whose result is chosen by [kind], evaluated against [target].
internal class SwitchedInvoker(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * Each kind casts target to its own type, so pairing a kind with the wrong target throws
     * ClassCastException. Any other kind falls to the last branch (kind 28), which expects a
     * CasesPaginationViewModel. Kinds of other screens and of library internals stand in SwitchedInvokerOtherRoles.kt.
     */
    override fun invoke(): Any? = when(kind) {
        // The factory comes from the fragment type's own factory function, which is given the same
        // fragment.
        11 -> MyCardsFragmentV2.createViewModelFactory(target as MyCardsFragmentV2)
        // The application context must be an InjectingApplication. If it is not, this throws
        // IllegalStateException and the message includes the injector's context.
        15 -> (target as AppInjector).let { injector ->
            val applicationContext = injector.context.applicationContext
            if (applicationContext is InjectingApplication) applicationContext
            else throw IllegalStateException(
                "Application context does not extend DaggerApplication: " + injector.context
            )
        }

        // A new random UUID is made on each invoke, so two calls on one instance give different
        // strings.
        17 -> UUID.randomUUID().toString()

        // The pager's intervalMillis is passed as both the second and the third argument, the
        // first argument is fixed at 1, and the pager itself is passed last.
        18 -> (target as LoopingViewPager).let { vp -> MultiCountDownTimer(1, vp.intervalMillis, vp.intervalMillis, vp) }
        // A new paging source is built on every call, over the repository held by the dependencies
        // object.
        19 -> HelpCenterPagingSource((target as HelpCenterDependencies).helpCenterRepository)
        20 -> (target as DalbeLixFragment).viewModelFactory
        21 -> (target as CreateCaseFailureBottomSheetFragment).viewModelFactory
        22 -> (target as CreateCaseSuccessFragment).viewModelFactory
        // The activity is used only to find its content root. The overlay is removed only if that
        // root is a FrameLayout, but the shared reference is cleared either way. This branch
        // returns Unit.
        23 -> (target as Activity).let { activity ->
            composeView?.let {
                val root = activity.findViewById<View>(android.R.id.content) as? FrameLayout
                root?.removeView(it)
                composeView = null
            }
            // The job is cancelled with no cause and then cleared, so a second kind-23 call finds
            // both shared values null and does nothing.
            job?.cancel(null)
            job = null
        }

        // Each call builds a new formatter from the cart item's preferenceHelper.
        25 -> PriceFormatter((target as ProductCartItemModel).preferenceHelper)
        26 -> (target as HelpCategoriesFragment).viewModelFactory
        else -> (target as CasesPaginationViewModel).cases.value as MutableLiveData<*>
    }
}
