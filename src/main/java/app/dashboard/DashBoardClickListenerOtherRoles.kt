// Branches of GenericDashBoardClickListener moved here unchanged (kinds 1, 2, 5-10, 13, 14, 17, 19-27): compiled
// click lambdas of other versions of the zone, subscription, delivery, coupon, scanner, update-document, prompt,
// address-bar, reco, checkout, store-map and promise-expiry views, whose built sources hold these bodies inline or
// not at all. Nothing constructs the listener with these kinds (its callers use 0, 3, 4, 11, 12, 15, 16 and 18).
// Kept out of the build (out-of-build.txt).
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
            // The owner is cast to the type its kind stands for. A listener built with a kind and
            // an owner of another type throws ClassCastException on its first click. Kinds not
            // listed here yield null.
            1 -> ZoneBottomSheetFragment.onViewClicked(owner as ZoneBottomSheetFragment, v)
            // The cancellation sheet goes up one step in the navigation controller that
            // BottomSheetNavigation resolves for it. The clicked view v is not read.
            2 -> BottomSheetNavigation.navController(owner as CancelSubscriptionBottomSheetFragment).navigateUp()
            5 -> NoDeliveryBottomSheet.onViewClicked(owner as NoDeliveryBottomSheet, v)
            6 -> {
                // Kinds 6, 7 and 13 do the same thing from three scanning screens: each opens
                // BARCODESCANNER with an empty Bundle and the same false flag.
                val context = (owner as ScanEntryFragment).requireContext()
                Navigator.navigateTo(context, ScreenDestination.BARCODESCANNER, false, Bundle())
            }
            7 -> {
                val context = (owner as ScanShortcutFragment).requireContext()
                Navigator.navigateTo(context, ScreenDestination.BARCODESCANNER, false, Bundle())
            }
            // Dialog.cancel runs the dialog's cancel listener, if one is set, before it dismisses
            // the dialog.
            8 -> (owner as CancelableDialog).cancel()
            9 -> CouponViewHolder.onViewClicked(owner as CouponViewHolder, v)
            10 -> {
                val fragment = owner as UpdateDocumentBottomSheetFragment
                // The click is tracked first, so the event is sent even when reading the arguments
                // below throws.
                fragment.viewModel.trackClick("continuar")
                val navController = FragmentNavigation.navController(fragment)
                // A key missing from the arguments reads as false. With no arguments Bundle at
                // all, the !! throws NullPointerException before any navigation. For example,
                // arguments holding only first_name_validated=true give ValidationState(true,
                // false, false, false).
                val firstNameValidated = fragment.arguments?.getBoolean("first_name_validated")!!
                val lastNameValidated = fragment.arguments?.getBoolean("last_name_validated")!!
                val documentTypeValidated = fragment.arguments?.getBoolean("document_type_validated")!!
                val documentNumberValidated = fragment.arguments?.getBoolean("document_number_validated")!!
                // The four flags reach ValidationState in the order first name, last name,
                // document type, document number. The ValidationState itself is what navigate
                // receives.
                navController.navigate(
                    ValidationState(firstNameValidated, lastNameValidated, documentTypeValidated, documentNumberValidated)
                )
            }
            13 -> {
                val context = (owner as ScanPanelFragment).requireContext()
                Navigator.navigateTo(context, ScreenDestination.BARCODESCANNER, false, Bundle())
            }
            // dismissAllowingStateLoss closes the sheet even after the host has saved its state,
            // where a plain dismiss would throw IllegalStateException.
            14 -> (owner as PromptBottomSheet).dismissAllowingStateLoss()
            17 -> (owner as ActionBottomSheet).close()
            19 -> {
                // A view holder has no context of its own, so the context is taken from the root
                // view of its binding, cast to AddressBarBinding.
                val context = ((owner as AddressBarViewHolder).binding as AddressBarBinding).root.context
                Navigator.navigateTo(context, ScreenDestination.CUSTOMER_ADDRESS, false, Bundle())
            }
            20 -> RecoViewHolder.onViewClicked(owner as RecoViewHolder, v)
            // Here the owner is the edit text that was clicked, not a screen or holder. Both it
            // and v go to the checkout extension.
            21 -> CheckoutExtensionsKt.onEditTextClicked(owner as AppCompatEditText, v)
            22 -> IncompatibleProductsAdapter.IncompatibleProductViewHolder.onViewClicked(
                owner as IncompatibleProductsAdapter.IncompatibleProductViewHolder, v
            )
            // The owner is cast to the adapter, not to the ItemStoreVH holder whose handler
            // receives it.
            23 -> StoreMapCCAdapter.ItemStoreVH.onViewClicked(owner as StoreMapCCAdapter, v)
            24 -> DeliveryAddressFragment.onDialogViewClicked(owner as Dialog, v)
            25 -> CustomPromiseIdExpirySnackBar.onViewClicked(owner as CustomPromiseIdExpirySnackBar, v)
            // This owner is the expanding message view's binding, not the view itself.
            26 -> ExpandingMessageView.onViewClicked(owner as ViewExpandingMessageBinding, v)
            27 -> PromiseIdExpirySnackBar.onViewClicked(owner as PromiseIdExpirySnackBar, v)
    else -> null
}
