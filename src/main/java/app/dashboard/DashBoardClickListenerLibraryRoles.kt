// Library-internal roles that the shrinker merged into GenericDashBoardClickListener: kind 28 is the Material
// date picker's own header click (com.google.android.material.datepicker), the else branch the experience-analytics
// SDK's form radio button click (com.zalbetia.dxa FormRadioButtonElement). Moved here unchanged; the served library
// (or its stand-in) does this work and only that library's code reached these roles. Out of the build (out-of-build.txt).
package app.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.actions.ItemCallback
import app.addressbar.AddressBarViewHolder
import app.binders.ItemBinder
import app.databinding.AddressBarBinding
import app.databinding.SearchInputBinding
import app.dialogs.CancelableDialog
import app.filters.SelectionBottomSheet
import app.inputs.InputClearHelper
import app.notices.NoticeDialog
import app.prompts.PromptBottomSheet
import app.registration.ValidationState
import app.scan.ScanEntryFragment
import app.scan.ScanShortcutFragment
import app.scanpanel.ScanPanelFragment
import app.sheets.ActionBottomSheet
import app.ui.base.ScreenDestination
import app.ui5.BottomSheetNavigation
import app.ui5.FragmentNavigation
import app.ui5.Navigator
import com.welderel.base.views.reco.viewholder.RecoViewHolder
import com.welderel.checkout.base.utils.CheckoutExtensionsKt
import com.welderel.checkout.cart.adapter.IncompatibleProductsAdapter
import com.welderel.checkout.databinding.ViewExpandingMessageBinding
import com.welderel.checkout.shipping.adapter.StoreMapCCAdapter
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.ui.customview.CustomPromiseIdExpirySnackBar
import com.welderel.checkout.shipping.ui.customview.ExpandingMessageView
import com.welderel.checkout.shipping.ui.customview.PromiseIdExpirySnackBar
import com.zalbetia.dxa.core.form.FormRadioButtonElement
import com.solvelia.barcode.BarcodeActivity
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet
import com.solvelia.checkoutv2.presentation.viewholder.CouponViewHolder
import com.solvelia.ui.categories.subcategorydetail.viewholder.CategoryDetailVH
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import com.solvelia.ui.updatedocument.UpdateDocumentBottomSheetFragment
import com.belnefen.common.ZoneBottomSheetFragment

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(actionType: Int, owner: Any, v: View) = when (actionType) {
            28 -> {
                (owner as com.google.android.material.datepicker.l).n0()
                throw NullPointerException()
            }
            else -> FormRadioButtonElement.a(owner as FormRadioButtonElement, v)
    else -> null
}
