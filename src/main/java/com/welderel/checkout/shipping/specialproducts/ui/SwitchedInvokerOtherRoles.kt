/*
 * Dispatches on kind to one static helper and applies it to target, cast to the type that helper
 * takes, as a no-argument function whose invoke returns the helper's result as Any?. The pairing
 * of target and kind is fixed at construction but checked only at invoke, so a target of the wrong
 * class for its kind throws ClassCastException then, not when the object is built. Every kind
 * without its own branch falls to the last one and so needs a Handshake target; this includes 11,
 * 15, 17 to 23, 25, 26 and any negative value.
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
import okhttp3.internal.connection.ConnectPlan
import app.ui5.ErrorDialogs.overlayView as composeView
import app.ui5.ErrorDialogs.job
import app.adapters2.CasesPaginationViewModel
import data.paging.HelpCenterPagingSource
import app.productcart.ProductCartItemModel
import app.address.util.MultiCountDownTimer
import app.address.util.PriceFormatter

/**
 * Kinds of SwitchedInvoker moved here unchanged; kept out of the build. Nothing constructs SwitchedInvoker with them
 * (its callers use kinds 19, 23, 25 and 28):
 * - kinds 0-10, 12-14, 16, 24: providers of other screens (view-model factories, lazies, adapters) written against static
 *   forms of another version of those screens; the screens' sources hold these bodies in their own lazies.
 * - kind 27 and the fallback: library internals that the shrinker merged into this holder (kotlin.time
 *   AbstractLongTimeSource, okhttp ConnectPlan's handshake certificates); the library does this work itself.
 */
internal class SwitchedInvokerOtherRoles(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * The when runs again on each call, so invoking twice repeats the helper call and nothing is
     * cached here. Example: kind 4 with a CheckoutSuccessFragment target returns whatever
     * provideViewModelFactory gives for that fragment at that moment.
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
        // Kinds 9 and 10 return whatever those helpers return, which may be Unit, as Any?.
        9 -> SubCategoryFragment.onToolbarSearchClicked(target as SubCategoryFragment)
        10 -> CustomerAddressActivity.navigateBack(target as CustomerAddressActivity)
        12 -> ItemRelatedProductsVH.createAdapter(target as ItemRelatedProductsVH)
        13 -> ItemSimilarProductsVH.createAdapter(target as ItemSimilarProductsVH)
        14 -> TnCBottomSheetFragment.provideViewModelFactory(target as TnCBottomSheetFragment)
        16 -> ComponentDIImpl.resolveApplication(target as ComponentDIImpl)
        // Kind 24 reads the activity's viewModelFactory property instead of calling a static
        // helper, so it returns the value held when invoke runs.
        24 -> (target as PasswordRecoverySuccessActivity).viewModelFactory
        // let only passes the cast source on; the result is that of the helper call.
        27 -> (target as AbstractLongTimeSource).let { AbstractLongTimeSource.a(it) }
        else -> ConnectPlan.b(target as Handshake)
    }
}
