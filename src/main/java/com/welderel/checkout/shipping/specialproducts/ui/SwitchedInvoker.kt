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
import okhttp3.internal.connection.ConnectPlan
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
     * ClassCastException. Any kind outside 0 to 28 falls to the last branch, which expects a
     * Handshake.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> SpecialProductNoviosFragment.viewModelFactoryOf(target as SpecialProductNoviosFragment)
        1 -> AddressV1Activity.createLazyValue(target as AddressV1Activity)
        2 -> CheckoutActivityV2.createLazyValue(target as CheckoutActivityV2)
        3 -> CheckoutFragmentV2.getCheckoutViewModelFactory(target as CheckoutFragmentV2)
        4 -> CheckoutSuccessFragment.provideViewModelFactory(target as CheckoutSuccessFragment)
        5 -> ConfirmCODAmountBottomSheet.provideViewModelFactory(target as ConfirmCODAmountBottomSheet)
        6 -> ConfirmCODAmountViewModel.createIsEmptyLiveData(target as ConfirmCODAmountViewModel)
        7 -> CouponErrorBottomSheet.viewModelFactoryOf(target as CouponErrorBottomSheet)
        8 -> GroupProductItemViewModel.createPriceUtil(target as GroupProductItemViewModel)
        9 -> SubCategoryFragment.onToolbarSearchClicked(target as SubCategoryFragment)
        10 -> CustomerAddressActivity.navigateBack(target as CustomerAddressActivity)
        11 -> MyCardsFragmentV2.createViewModelFactory(target as MyCardsFragmentV2)
        12 -> ItemRelatedProductsVH.createAdapter(target as ItemRelatedProductsVH)
        13 -> ItemSimilarProductsVH.createAdapter(target as ItemSimilarProductsVH)
        14 -> TnCBottomSheetFragment.provideViewModelFactory(target as TnCBottomSheetFragment)
        // The application context must be an InjectingApplication. Anything else throws
        // IllegalStateException, and the message carries the injector's context for diagnosis.
        15 -> (target as AppInjector).let { injector ->
            val applicationContext = injector.context.applicationContext
            if (applicationContext is InjectingApplication) applicationContext
            else throw IllegalStateException(
                "Application context does not extend DaggerApplication: " + injector.context
            )
        }

        16 -> ComponentDIImpl.resolveApplication(target as ComponentDIImpl)
        // Ignores target and returns a new random UUID string on every invoke, so callers wanting
        // one stable id must keep the first result.
        17 -> UUID.randomUUID().toString()

        // Creates a new timer on each call, passing the pager's intervalMillis as both timing
        // arguments and the pager itself as the last.
        18 -> (target as LoopingViewPager).let { vp -> MultiCountDownTimer(1, vp.intervalMillis, vp.intervalMillis, vp) }
        19 -> HelpCenterPagingSource((target as HelpCenterDependencies).helpCenterRepository)
        20 -> (target as DalbeLixFragment).viewModelFactory
        21 -> (target as CreateCaseFailureBottomSheetFragment).viewModelFactory
        22 -> (target as CreateCaseSuccessFragment).viewModelFactory
        23 -> (target as Activity).let { activity ->
            composeView?.let {
                val root = activity.findViewById<View>(android.R.id.content) as? FrameLayout
                root?.removeView(it)
                composeView = null
            }
            // Runs even when no compose view was attached, so a pending job is always cancelled
            // and dropped. This branch returns Unit.
            job?.cancel(null)
            job = null
        }

        24 -> (target as PasswordRecoverySuccessActivity).viewModelFactory
        25 -> PriceFormatter((target as ProductCartItemModel).preferenceHelper)
        26 -> (target as HelpCategoriesFragment).viewModelFactory
        27 -> (target as AbstractLongTimeSource).let { AbstractLongTimeSource.a(it) }
        // A null cases value fails this non-null cast and throws.
        28 -> (target as CasesPaginationViewModel).cases.value as MutableLiveData<*>
        else -> ConnectPlan.b(target as Handshake)
    }
}
