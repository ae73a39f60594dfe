/*
 * Routes a click, chosen by an integer kind, to the screen or view passed as target, casting
 * target to the type that kind expects. Most kinds forward the target and the clicked view to a
 * static handler. Others do the work inline: opening app settings, a step-by-step logout, help
 * navigation, building order-detail extras, toggling favourites or expanding a product card. Any
 * number without its own branch, including 11 to 14 and 23, reaches the else branch, which casts
 * target to ServiceCoverageBottomSheet.
 */
package com.solvelia.checkoutv2.presentation

import actions.ActionDispatcher
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import auth.LogoutRepository
import com.welderel.base.views.base.toolbar.BaseToolBar
import com.welderel.base.views.base.toolbar.BaseToolbarBuilder
import com.solvelia.cart.CartConstants
import com.solvelia.core.base.BaseActivity
import com.solvelia.helpcenter.R
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.ui.customeraddress.customview.AddressEditText
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import com.solvelia.widget.favorites.FavouritesButton
import com.solvelia.widget.productview.ProductView
import app.ui5.JsonUtils
import app.ui5.NavigationHelper
import app.ui5.SessionNavigator
import app.databinding.InputFieldBinding
import app.handlers.DeliveryUiHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ui.base.CartMode
import phonevalidation.PhoneValidationDialogFragment
import routing.ActionDirections
import kotlin.concurrent.thread

/**
 * Kinds of [ClickDispatcher] that nothing builds: the compiled click lambdas of another version of
 * these screens and views (checkout pay button, product details back, delivery slot, error retry,
 * location settings, address tooltips and fields, zone views, phone-validation logout, help-centre
 * navigation, password-recovery success, toolbar buttons, order-help detail, error animation,
 * account-after-deletion, favourites button, out-of-coverage and service-coverage sheets, product
 * card). The built screens click through inline lambdas instead.
 */
internal object ClickDispatcherOtherRoles {

    /**
     * Runs one logout step and logs any Exception to Timber instead of throwing, so the next step
     * still runs. Steps already done are not undone.
     */
    private inline fun logoutStep(step: () -> Unit) {
        try {
            step()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A target of the wrong type for its kind throws ClassCastException. v may be null and is
     * passed on unchanged.
     */
    fun onClick(clickType: Int, target: Any, v: android.view.View?) {
        when (clickType) {
/*  0 */ 0 -> {
        // Kinds 0 to 10, 19, 20 and 26 hand the clicked view, possibly null, straight to a static
        // handler next to the target's type.
        com.solvelia.checkoutv2.presentation.CheckoutFragmentV2.onPagarButtonClick(target as com.solvelia.checkoutv2.presentation.CheckoutFragmentV2, v)
    }
/*  1 */ 1 -> {
        com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2.onBackClicked(target as com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2, v)
    }
/*  2 */ 2 -> {
        // Here the target is the action itself, a () -> Unit. The cast is unchecked, so a wrong
        // type only fails when the action is invoked.
        com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView.bindClickAction(v, target as () -> Unit)
    }
/*  3 */ 3 -> {
        com.solvelia.checkoutv2.presentation.component.ErrorViewV2.dispatchClick(target as com.solvelia.checkoutv2.presentation.component.ErrorViewV2, v)
    }
/*  4 */ 4 -> {
        (target as com.solvelia.core.base.BaseLocationActivity).navigateToAppSettings()
    }
/*  5 */ 5 -> {
        // Opens the system details screen for this app's package in a new task, using the
        // fragment's own context for the package name.
        val f = target as com.solvelia.core.base.BaseLocationFragment
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", f.context?.packageName.orEmpty(), null)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        f.startActivity(intent)
    }
/*  6 */ 6 -> {
        com.solvelia.ui.customeraddress.FarAddressTooltip.hideTooltip(target as com.solvelia.ui.customeraddress.FarAddressTooltip, v)
    }
/*  7 */ 7 -> {
        AddressEditText.clearTextOnClick(target as InputFieldBinding, v)
    }
/*  8 */ 8 -> {
        RefineAddressActivity.onBackClick(target as RefineAddressActivity, v)
    }
/*  9 */ 9 -> {
        com.belnefen.zone.ui.views.SelectedZoneView.onZoneViewClicked(target as com.belnefen.zone.ui.views.SelectedZoneView, v)
    }
/* 10 */ 10 -> {
        com.belnefen.zone.ui.views.StockSelectedZoneView.onZoneViewClicked(target as com.belnefen.zone.ui.views.StockSelectedZoneView, v)
    }
/* 15 */ 15 -> {
        (target as com.solvelia.helpcenter.presentation.createcase.CreateCaseFailureBottomSheetFragment).dialog?.dismiss()
    }
/* 16 */ 16 -> {
        val phoneValidationDialogFragment = target as PhoneValidationDialogFragment
                // The logout event is logged before any step runs, so it is recorded even if every
                // later step fails.
                phoneValidationDialogFragment.phoneValidationViewModel.logUserInteractionEvent(
                    "logout",
                    "phone_validation_final",
                    "phone_validation_logout_success"
                )
                // logout steps
                val viewModel = phoneValidationDialogFragment.phoneValidationViewModel
                val preferenceHelper = viewModel.preferenceHelper
                // A failing logout step is logged and the later steps still run; the steps
                // already run are not undone. The catch only logs.
                try {
                    // The order is fixed: cart count, session, auth logout, preferences, session
                    // data, then the background action. Each step is wrapped on its own so that
                    // one failure does not skip the rest.
                    logoutStep { viewModel.cartRepository.updateCartCountOnLogout() }
                    logoutStep { viewModel.sessionHandler.clearSession() }
                    logoutStep { (viewModel.authRepository as LogoutRepository).executeLogout() }
                    // the review data is kept across the logout
                    val reviewModel = runCatching { JsonUtils.parseJson(preferenceHelper.getReviewModel()) }
                    logoutStep { preferenceHelper.executeLogout() }
                    reviewModel.onSuccess { logoutStep { preferenceHelper.setReviewModel(it.toString()) } }
                        .onFailure { Timber.e(it) }
                    // launch returns at once, so clearSessionData runs later in the view-model
                    // scope. Its failures are not caught by logoutStep.
                    logoutStep { viewModel.viewModelScope.launch { viewModel.clearSessionData() } }
                    // ActionDispatcher(27) runs on a new thread. logoutStep only catches errors
                    // raised while starting that thread.
                    logoutStep { thread(start = true, block = ActionDispatcher(27)) }
                    Timber.d("logout")
                } catch (e: Exception) {
                    Timber.e(e)
                }
    }
/* 17 */ 17 -> {
        val helpCenterDashboardFragment = target as HelpCenterDashboardFragment
                // The help tab's title string is passed to the view model before the navigation to
                // the help destination.
                helpCenterDashboardFragment.viewModel.navigateToHelp(helpCenterDashboardFragment.getString(R.string.help_center_dashboard_bottom_navBar_menu_help))
                NavigationHelper.navController(helpCenterDashboardFragment).navigate(ActionDirections(R.id.action_dashboard_help))
    }
/* 18 */ 18 -> {
        // The progress dialog is dismissed before HOME is launched with onboardingFlow set to
        // LOGIN. The current activity is finished.
        val baseActivity: BaseActivity = target as PasswordRecoverySuccessActivity
                val position = PasswordRecoverySuccessActivity.DEFAULT_POSITION
                val dataBundle = Bundle().apply {
                    putString("onboardingFlow", "LOGIN")
                }
                baseActivity.dismissProgressDialog()
                SessionNavigator.launchActivity(baseActivity, CartMode.HOME, finishActivity = true, bundle = dataBundle, isFromLogin = true)
    }
/* 19 */ 19 -> {
        BaseToolBar.onRightIconButtonClick(target as BaseToolbarBuilder, v)
    }
/* 20 */ 20 -> {
        BaseToolBar.onBackPressedClick(target as BaseToolBar, v)
    }
/* 21 */ 21 -> {
        val f = target as com.solvelia.helpcenter.presentation.orderhelp.OrderHelpDetailFragment
                        // order_type is always 1 and navigate_to_chat always true. is_web_order
                        // needs the exact channel "solveliaOnFazil", case-sensitive, while the
                        // image and name lookups below compare "tottusonfazil" ignoring case.
                        val extras = Bundle().apply {
                            putInt("order_type", 1)
                            putInt("delivery_index", f.viewModel.deliveryIndex)
                            putString("order_id", f.viewModel.orderItem.id)
                            putString("order_number", f.viewModel.orderItem.orderNumber)
                            putBoolean("is_web_order", f.viewModel.orderItem.channel == "solveliaOnFazil")
                            putBoolean("navigate_to_chat", true)

                            val imageOrderItem = f.viewModel.orderItem
                            val imageDeliveryIndex = f.viewModel.deliveryIndex
                            // The image URL starts empty. For the tottusonfazil channel it becomes
                            // the store image, or the default when that is null. Otherwise it is
                            // taken from the delivery at deliveryIndex, so it may become null, and
                            // it stays empty when shippingInfo or deliveries is null.
                            var sellerImageUrl: String? = ""
                            if (imageOrderItem.channel.equals("tottusonfazil", ignoreCase = true)) {
                                sellerImageUrl = f.solveliaRemoteConfig.storeModel.image
                                    ?: CartConstants.DEFAULT_STORE_IMAGE
                            } else {
                                imageOrderItem.shippingInfo?.deliveries?.get(imageDeliveryIndex)?.let {
                                    sellerImageUrl = it.sellerImageUrl
                                }
                            }
                            putString("seller_image_url", sellerImageUrl)

                            val nameOrderItem = f.viewModel.orderItem
                            val nameDeliveryIndex = f.viewModel.deliveryIndex
                            // The seller name is resolved from seller.name, then sellerName, then
                            // "Solvelia". A null or empty result keeps "Solvelia". For example, seller
                            // null and sellerName "" gives "Solvelia".
                            var sellerName = "Solvelia"
                            // For the store channel a non-null title replaces "Solvelia" even when
                            // it is empty. Only a null title keeps the default.
                            if (nameOrderItem.channel.equals("tottusonfazil", ignoreCase = true)) {
                                f.solveliaRemoteConfig.storeModel.title?.let { sellerName = it }
                            } else {
                                val response = nameOrderItem.shippingInfo?.deliveries?.get(nameDeliveryIndex)
                                val name = if (response != null) {
                                    response.seller?.name ?: response.sellerName
                                } else {
                                    "Solvelia"
                                }
                                if (!name.isNullOrEmpty()) {
                                    sellerName = name
                                }
                            }
                            putString("seller_name", sellerName)

                            // These three ids are added only when non-null, so the receiving
                            // screen finds the key absent rather than null.
                            f.viewModel.deliveryNumber?.let { putString("delivery_number", it) }
                            f.viewModel.jobId?.let { putString("key_job_id", it) }
                            f.viewModel.externalId?.let { putString("key_external_id", it) }
                        }
                        // The order-detail screen opens with finishActivity false, unlike kinds 18
                        // and 24, which pass true.
                        SessionNavigator.launchActivity(f.requireContext(), CartMode.ORDER_DETAIL, finishActivity = false, bundle = extras)
    }
/* 22 */ 22 -> {
        (target as com.solvelia.widget.ErrorAnimView).clickListener?.onRetryClick()
    }
/* 24 */ 24 -> {
        (target as com.solvelia.customer.deleteaccount.UserAccountAfterDeletionFragment).let {
                            // Nothing happens when the fragment is not attached to an activity.
                            it.activity?.let { activity ->
                                SessionNavigator.launchActivity(
                                    activity,
                                    CartMode.WELCOME,
                                    finishActivity = true,
                                    isFromLogin = true
                                )
                            }
                        }
    }
/* 25 */ 25 -> {
        with(target as FavouritesButton) {
                            // The current favourite flag picks the callback: a favourite is
                            // removed, anything else is added. The flag itself is not changed
                            // here, and a null listener makes the click do nothing.
                            if (favourite) {
                                favoritesClickListener?.onRemoveFromFavoritesClicked()
                            } else {
                                favoritesClickListener?.onAddToFavoritesClicked()
                            }
                        }
    }
/* 26 */ 26 -> {
        com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet.dismissSheet(target as com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet, v)
    }
/* 27 */ 27 -> {
        with(target as ProductView) {
            val addToCartMessageVisibility = ProductView.DEFAULT_VALUE

            model?.run {
                //Simples sin opciones - Entonces permitir expandir
                productVariantData?.let {
                    // Only a product whose variant has no options expands in place. Its controls
                    // become visible (0), the card takes cardWidth, the countdown starts and the
                    // quantity text is formatted.
                    if (!it.hasOptions()) {
                        controlsVisibility = 0
                        currentBinding?.root?.layoutParams?.width = cardWidth
                        startCountdown()

                        currentBinding?.run {
                            DeliveryUiHelper.formatQuantityText(
                                tvQuantity,
                                tvQuantity.text.toString(),
                                btnPlus
                            )
                        }
                        // This return leaves onClick itself, not just the run block, so
                        // onProductClick is skipped for an expanded card.
                        return
                    }
                }
            }

            // Reached when there is no model, no variant data, or a variant with options.
            // onProductClick runs only with a non-null model.
            model?.let {
                lineItemListener?.onProductClick(it)
            }
        }
    }
/* 28 */ else -> {
        // Every kind without its own branch lands here, so for those kinds target must be a
        // ServiceCoverageBottomSheet.
        ServiceCoverageBottomSheet.onBackButtonClick(target as ServiceCoverageBottomSheet, v)
    }
        }
    }
}
