// Branches of app.cart.ui.ClickDispatcher moved here unchanged: ids 0-12 and 14-28 and the else branch (cancel-order
// reasons, coupon, delivery slot, subscription plans, payment, BIA products, notice bars, warranty, new lists, headers,
// default address, store options, discount info, phone label, store-who-collects select). The only constructor call
// with this class's (id, receiver, extra) form is CategoriesViewHolder's id 13, which stays; InAppUpdateManager and
// BaseBottomSheetFragment build com.solvelia.checkoutv2.presentation.ClickDispatcher instead. Many of these targets
// are declared nowhere (CornerModel, NoticeBar, notice.*). Kept out of the build (out-of-build.txt).
package app.cart.ui

import android.view.View

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import android.widget.PopupWindow
import app.address.util.OnceValue
import app.banner.BannerTracker
import app.ixvafen.CalneFenFragment
import checkout.CheckoutViewState
import app.dashboard.items.CalneFenViewModel
import app.databinding.WebPageLayoutBinding
import app.dialpad.DeviceInfoUtils
import app.adapters2.ItemViewHolder
import app.orders.LoadMoreViewHolder
import app.orders.OrderListAdapter
import app.orders.OrderListFragment
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import analytics2.AnalyticsService
import analytics2.ExpressActionEvent
import com.welderel.checkout.cart.adapter.NewExtraWarrantyAdapter
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.model.viewtype.SellerItemView
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment
import com.welderel.checkout.cart.viewholder.SellerItemsViewHolder
import com.welderel.checkout.databinding.FragmentSoftLoginValidateEmailCcBinding
import com.welderel.checkout.databinding.FragmentStoreWhoCollectsCcBinding
import com.welderel.checkout.ocp.adapter.OrderConfirmationViewSoftLoginRegistrationViewHolder
import com.welderel.checkout.payment.customview.PaymentCustomToast
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.shipping.adapter.DeliveryAddressAdapter
import com.welderel.checkout.shipping.adapter.DeliveryReceiverOptionAdapter
import com.welderel.checkout.shipping.adapter.StoreMapCCAdapter
import com.welderel.checkout.shipping.adapter.multiplegroup.SplitDeliveryGroupViewHolder
import com.welderel.checkout.shipping.adapter.softgood.DeliveryOptionViewHolderSG
import com.welderel.checkout.shipping.adapter.storepickup.StorePickupOptionViewHolder
import com.welderel.checkout.shipping.address.autocomplete.adapter.PlaceAutoCompleteAdapter
import com.welderel.checkout.shipping.address.customviews.CustomEditText
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.uidesignsystem.components.TintableImageView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapter
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem
import com.solvelia.checkoutv2.presentation.viewholder.PaymentViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.ProductListViewHolder
import com.solvelia.model.DashBoardModel
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import com.solvelia.ui.vendorhome.headerview.VendorHeaderView
import core.mobile.order.viewstate.FAOrderConformationViewSoftLoginRegistrationViewState
import core.mobile.shipping.model.DeliveryPickupOption
import corner.ui.CornerModel
import home.adapter.CategoryPodAdapter
import notice.NoticeBar
import order.webview.OrderWebViewFragment
import subscription2.CancelSubscriptionListItem
import subscription2.PlanDetailsModel

// Branches moved here unchanged (out of the build):
private fun movedBranches(id: Int, receiver: Any, extra: Any?, view: View) {
        // Each id fixes the runtime types of receiver and extra, and the branch casts them without
        // checks, so a caller that pairs an id with other types gets a ClassCastException; any id
        // not listed, 13 included, falls to the else branch.
        when (id) {
            // Id 0 acts only when the active network reports both the internet and the validated
            // capability; with no network, no capabilities or either capability missing, the click
            // does nothing and the dialog stays open.
            0 -> {
                val fragment = receiver as ScreenDialogFragment
                // A null screen name still lets an online click dismiss the dialog; it only skips
                // posting the name.
                val screenName = extra as String?
                val context = fragment.requireContext()
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                var connected = false
                if (network != null) {
                    val capabilities = cm.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            connected = true
                        }
                    }
                }
                if (connected) {
                    // postValue hands the value to the main thread, so observers see it after this
                    // click returns, not during it.
                    screenName?.let { fragment.viewModel.screenLiveData.postValue(OnceValue(it)) }
                    fragment.dialog?.dismiss()
                }
            }
            // Id 1 records the clicked cancel reason in the cancel view model and marks a reason
            // as chosen before the row flags are rewritten.
            1 -> {
                val viewHolder = receiver as ItemViewHolder
                val option = extra as CancelSubscriptionListItem
                val fragment = viewHolder.target as CancelSubscriptionBottomSheetFragment
                val position = viewHolder.adapterPosition
                fragment.cancelViewModel.selectedReason = option.reason
                fragment.cancelViewModel.isReasonSelected.value = true
                // A missing option list becomes empty, so no flag is rewritten but the adapter is
                // still handed the empty list.
                val options = fragment.cancelViewModel.cancelOptions.value ?: emptyList()
                option.isSelected = !option.isSelected
                // Only the clicked row stays selected
                for (i in options.indices) {
                    // Flags follow the holder's adapter position, not the clicked item: with three
                    // options and position 1 they become false, true, false.
                    options[i].isSelected = position == i
                }
                // The adapter receives the full rewritten list in one call.
                fragment.adapterCancelOptions.updateItemRemoved(options)
            }
            // Ids 2, 3, 5, 8, 9 and 15 to 28 only cast and forward to a static handler of the
            // row's class, with the clicked view as the last argument.
            2 -> {
                SolveliaCouponAdapter.SolveliaCouponViewHolder.handleRemoveCouponClick(
                    receiver as SolveliaCouponAdapter.SolveliaCouponViewHolder,
                    extra as SolveliaCouponAdapterItem,
                    view
                )
            }
            3 -> {
                DeliveryOptionViewHolderSG.handleChangeSlotClick(
                    receiver as DeliveryOptionViewHolderSG,
                    extra as ShippingDeliveryOption,
                    view
                )
            }
            // Id 4 selects a subscription plan: selectedPlan is set first, then each loaded plan's
            // flag is set by equality with the clicked one.
            4 -> {
                val viewHolder = receiver as ItemViewHolder
                val plan = extra as PlanDetailsModel
                val fragment = viewHolder.target as SubscriptionSelectionFragment
                viewHolder.adapterPosition
                fragment.selectionViewModel.selectedPlan = plan
                val plans = fragment.subscriptionViewModel.plans.value
                if (plans != null) {
                    for (item in plans) {
                        item.isSelected = item == plan
                        if (item.isSelected) {
                            // isPlanSelected turns true only when some loaded plan equals the
                            // clicked one; this branch never sets it false, and a null plan list
                            // leaves it as it was.
                            fragment.selectionViewModel.isPlanSelected.value = true
                        }
                    }
                }
                // A full refresh follows because the loop may have changed any row's flag, not
                // only the clicked one.
                fragment.adapter.notifyDataSetChanged()
                fragment.refreshSelectionState()
                val planName = plan.planName
                // The event carries the chosen plan's name and goes out after the view has been
                // refreshed.
                val event = ExpressActionEvent("click", 48, "quickmart subscription", "main", planName, null)
                (fragment.eventTracker as AnalyticsService).track(event)
            }
            5 -> {
                PlaceAutoCompleteAdapter.notifyPlaceClick(
                    receiver as PlaceAutoCompleteAdapter,
                    extra as AutocompletePrediction,
                    view
                )
            }
            // Id 6 handles the load-more row: the fetch starts from the last loaded index, so with
            // 10 orders it passes 9, and with none it passes -1.
            6 -> {
                val adapter = receiver as OrderListAdapter
                val viewHolder = extra as LoadMoreViewHolder
                val callback = adapter.callback
                // Without a callback nothing is fetched, yet the row below still switches to its
                // loading state.
                if (callback != null) {
                    val lastPosition = adapter.items.size - 1
                    (callback as OrderListFragment).viewModel.fetchOrderFurther(callback.orderExtra, lastPosition, true)
                }
                viewHolder.binding.setIsLoading(true)
                // executePendingBindings applies the loading flag at once instead of on the next
                // frame.
                viewHolder.binding.executePendingBindings()
            }
            // Id 7 tracks a banner click only when the model has a url or an external url.
            7 -> {
                val model = receiver as DashBoardModel
                val podAdapterHandler = extra as CategoryPodAdapter
                val modelUrl = model.url
                if (modelUrl.isNullOrBlank()) {
                    // A blank url with a non-blank external url goes on; if both are blank, the
                    // click ends without tracking.
                    if (model.externalUrl.isNullOrBlank()) return
                }
                val listener = podAdapterHandler.listener
                // A null url is tracked as an empty string, while a blank one passes as it is.
                val url = model.url ?: ""
                model.imageUrl
                BannerTracker.trackBannerClick(
                    listener,
                    url,
                    null,
                    null,
                    model.componentName,
                    model.externalUrl,
                    podAdapterHandler.sectionId,
                    podAdapterHandler.pageTitle,
                    podAdapterHandler.subtitle,
                    podAdapterHandler.footerText
                )
            }
            8 -> {
                PaymentViewHolder.onPaymentClick(
                    receiver as PaymentViewHolder,
                    extra as CheckoutViewState,
                    view
                )
            }
            9 -> {
                ProductListViewHolder.onProductClick(
                    receiver as ProductListViewHolder,
                    extra as CheckoutViewState,
                    view
                )
            }
            // Id 10 toggles between two drawable resources: when the holder holds the first
            // (2131231273) it switches to the second, and from any other value it switches to the
            // first.
            10 -> {
                val holder = receiver as VendorHeaderView
                val imageView = extra as ImageView
                val nextRes = if (holder.backgroundRes == 2131231273) {
                    2131231272
                } else {
                    2131231273
                }
                // The holder keeps the new id so the next click toggles back, and the image shows
                // it straight away.
                holder.backgroundRes = nextRes
                imageView.setImageResource(nextRes)
            }
            // Id 11 opens CalneFenFragment only when the model has a click listener, which must be
            // the dashboard activity.
            11 -> {
                val controller = receiver as CornerModel
                val bindViewModel = extra as CalneFenViewModel
                val listener = controller.clickListener
                if (listener != null) {
                    val listType = bindViewModel.componentName
                    val widgetId = bindViewModel.widgetId
                    val activity = listener as DashBoardActivity
                    // One bundle with the component name serves both as the fragment's arguments
                    // and as the extra argument to addFragment; the fragment's simple class name
                    // is its tag.
                    val data = DeviceInfoUtils.bundleOf("carousalModelType" to listType)
                    val transaction = CalneFenFragment()
                    transaction.arguments = data
                    val tag = CalneFenFragment::class.java.simpleName
                    activity.addFragment(2131428542, transaction, tag, true, data)
                    // The analytics call runs after the fragment is added and logs the component
                    // name with the widget id.
                    activity.calneFenAnalyticsManager.logBIAViewMoreEvent(listType, widgetId)
                }
            }
            // Id 12 steps back in the web history when there is one, and otherwise opens the home
            // screen.
            12 -> {
                val fragment = receiver as OrderWebViewFragment
                val binding = extra as WebPageLayoutBinding
                // The check reads the fragment's own binding, and a null binding or web view
                // counts as no history, which leads to the home screen.
                val canGoBack = fragment.binding?.webView?.canGoBack() ?: false
                if (canGoBack) {
                    binding.webView.goBack()
                } else {
                    SessionNavigator.launchActivity(
                        fragment.requireActivity(),
                        CartMode.HOME,
                        true,
                        Bundle(),
                        false
                    )
                }
            }
            // Id 14 runs the wrapped listener with the clicked view first, then dismisses the bar.
            14 -> {
                val bar = receiver as NoticeBar
                val listener = extra as View.OnClickListener
                listener.onClick(view)
                bar.dismissWithEvent(1)
            }
            15 -> {
                NewExtraWarrantyAdapter.NewExtraWarrantyViewHolder.handleWarrantyClick(
                    receiver as NewExtraWarrantyAdapter,
                    extra as NewExtraWarrantyAdapter.NewExtraWarrantyViewHolder,
                    view
                )
            }
            // The extra is cast only to List<*>, so its element type is not checked at this point.
            16 -> {
                CartCreateNewListBottomSheetFragment.submitNewList(receiver as CartCreateNewListBottomSheetFragment, extra as List<*>, view)
            }
            // This is the same unchecked list cast as id 16, for the lists sheet's new-list
            // button.
            17 -> {
                CartListsBottomSheetFragment.onCreateNewListClick(receiver as CartListsBottomSheetFragment, extra as List<*>, view)
            }
            // Here the receiver is the view binding and the extra the fragment, the reverse of
            // most branches.
            18 -> {
                SoftLoginValidateEmailFragment.onEndIconClickStatic(
                    receiver as FragmentSoftLoginValidateEmailCcBinding,
                    extra as SoftLoginValidateEmailFragment,
                    view
                )
            }
            // The receiver is the seller header model and the extra the view holder.
            19 -> {
                SellerItemsViewHolder.onHeaderClick(
                    receiver as SellerItemView,
                    extra as SellerItemsViewHolder,
                    view
                )
            }
            20 -> {
                OrderConfirmationViewSoftLoginRegistrationViewHolder.onClick(
                    receiver as OrderConfirmationViewSoftLoginRegistrationViewHolder,
                    extra as FAOrderConformationViewSoftLoginRegistrationViewState,
                    view
                )
            }
            // The receiver is the toast's popup window, which the handler gets together with the
            // signal handler.
            21 -> {
                PaymentCustomToast.dismissAndSignal(
                    receiver as PopupWindow,
                    extra as SignalEventHandler,
                    view
                )
            }
            // Ids 22 to 24 pass the adapter as receiver and its view holder as extra; 24 uses the
            // bordered holder variant.
            22 -> {
                DeliveryAddressAdapter.DeliveryReceiverOptionsViewHolder.selectDefaultAddress(
                    receiver as DeliveryAddressAdapter,
                    extra as DeliveryAddressAdapter.DeliveryReceiverOptionsViewHolder,
                    view
                )
            }
            23 -> {
                DeliveryReceiverOptionAdapter.DeliveryReceiverOptionsViewHolder.selectOption(
                    receiver as DeliveryReceiverOptionAdapter,
                    extra as DeliveryReceiverOptionAdapter.DeliveryReceiverOptionsViewHolder,
                    view
                )
            }
            24 -> {
                DeliveryReceiverOptionAdapter.DeliveryReceiverOptionsWithBorderViewHolder.selectOption(
                    receiver as DeliveryReceiverOptionAdapter,
                    extra as DeliveryReceiverOptionAdapter.DeliveryReceiverOptionsWithBorderViewHolder,
                    view
                )
            }
            // The extra is the chosen store pickup option, passed with the map adapter.
            25 -> {
                StoreMapCCAdapter.ItemStoreVH.onStoreItemClick(
                    receiver as StoreMapCCAdapter,
                    extra as DeliveryPickupOption.Store,
                    view
                )
            }
            // The extra is the discount info icon of the split delivery group.
            26 -> {
                SplitDeliveryGroupViewHolder.onDiscountInfoClick(
                    receiver as SplitDeliveryGroupViewHolder,
                    extra as TintableImageView,
                    view
                )
            }
            // The receiver is the delivery option and the extra its view holder.
            27 -> {
                StorePickupOptionViewHolder.onOptionClicked(
                    receiver as ShippingDeliveryOption,
                    extra as StorePickupOptionViewHolder,
                    view
                )
            }
            // The receiver is the phone field and the extra the layout that holds it.
            28 -> {
                InformationWhoReceivesLayout.onPhoneLabelClicked(
                    receiver as CustomEditText,
                    extra as InformationWhoReceivesLayout,
                    view
                )
            }
            else -> {
                // Every id without a branch lands here and is treated as the store-who-collects
                // select button, with the fragment and its binding.
                StoreWhoCollectsFragment.onSelectButtonClicked(
                    receiver as StoreWhoCollectsFragment,
                    extra as FragmentStoreWhoCollectsCcBinding,
                    view
                )
            }
        }
}
