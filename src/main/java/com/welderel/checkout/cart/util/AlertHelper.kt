/*
 * Builds and shows the cart and checkout alert popups: out-of-stock, price change, delivery-type
 * change, seller limit, coupon, promise expiry, points revalidation and error/retry dialogs. Most
 * functions create a CartPopupDialog, set its title, icon, description, optional header and item
 * list, cancel flags and close listener, then add buttons and call show as the last step. Two
 * functions instead build an AlertDialog from an inflated layout; one of them uses addButtons,
 * getButton and getDividerView to stack buttons in code. No state is shared between calls. Each
 * button listener dismisses its popup, and most also run a caller callback, either before or after
 * the dismiss depending on the function.
 */
package com.welderel.checkout.cart.util

import androidx.core.text.HtmlCompat

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import app.ui2.DesignColors
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.base.utils.convertDpToPixel
import com.welderel.checkout.R
import com.welderel.checkout.base.models.CatalystTitleConfig
import com.welderel.checkout.cart.adapter.AlertProductsAdapter
import com.welderel.checkout.cart.adapter.IncompatibleProductsAdapter
import com.welderel.checkout.cart.adapter.PartiallyAvailableAdapter
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.databinding.LayoutCartAlertPopupBinding
import com.welderel.uidesignsystem.components.FARecyclerView
import com.welderel.uidesignsystem.components.TintableImageView
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.IncompatibleGroup
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.convertToPascalCase
import core.mobile.common.isNull
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder

/**
 * Shows a non-cancelable AlertDialog built from layout_cart_popup_dialog_cc, with the given title,
 * the message rendered as HTML and a single accept button. Accept runs buttonClickCallback and
 * then dismisses; the close image runs closeButtonCallback and then dismisses.
 */
internal fun showCouponRedemptionAlert(
    context: Context,
    alertTitle: String,
    alertMessage: String,
    faThemeFactory: StoreThemeResolver,
    layoutInflater: LayoutInflater,
    buttonClickCallback: () -> Unit,
    closeButtonCallback: () -> Unit
) {
    val alertDialog = AlertDialogBuilder(context)
    // The layout is inflated with no parent. The views below are looked up in this tree, and
    // addButtons later attaches its buttons to the constraint_layout found here.
    val dialogView = layoutInflater.inflate(R.layout.layout_cart_popup_dialog_cc, null)
    val constraintLayout = dialogView.findViewById<ConstraintLayout>(R.id.constraint_layout)
    val icon = dialogView.findViewById<TintableImageView>(R.id.popUpIcon)
    val tvTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvPopUpTitle)
    val tvDescription = dialogView.findViewById<AppCompatTextView>(R.id.tvPopUpDescription)
    val recyclerView = dialogView.findViewById<FARecyclerView>(R.id.recycler_view)
    val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)
    alertDialog.setView(dialogView)
    tvTitle.text = alertTitle
    tvDescription.text = alertMessage.toHtmlSpanned()
    icon.setImageDrawable(
        context.resources.getDrawable(
            R.drawable.ic_info_yellow,
            null
        )
    )
    // Setting cancelable to false on the builder before create makes the built dialog ignore back
    // presses, so only the accept button or the close image end it.
    alertDialog.setCancelable(false)
    // The dialog is created before addButtons runs so the accept listener can capture it and call
    // dismiss.
    val dialog = alertDialog.create()
    addButtons(
        constraintLayout,
        recyclerView,
        arrayOf(
            Pair(
                context.getString(R.string.payment_accept),
                View.OnClickListener {
                    buttonClickCallback()
                    dialog.dismiss()
                }
            )
        ),
        faThemeFactory
    )
    dialog.show()
    // The close listener is attached after show; like accept, it runs the caller's callback first
    // and dismisses second.
    imgClose.setOnClickListener {
        closeButtonCallback()
        dialog.dismiss()
    }
}

/**
 * Stacks one borderless button per buttonList entry inside rootLayout, each paired with a 1-pixel
 * divider, and chains the buttons under recyclerView. Both views get generated ids because
 * ConstraintSet links views only by id. An empty array adds nothing.
 */
fun addButtons(
    rootLayout: ConstraintLayout,
    recyclerView: RecyclerView,
    buttonList: Array<Pair<String, View.OnClickListener>>,
    faThemeFactory: StoreThemeResolver
) {
    var prevButton: View? = null
    // Example with two entries: entry 0 is inserted at child position 0 and anchored below
    // recyclerView; entry 1 is inserted at child position 1 and anchored below entry 0. Each
    // divider is appended at the end of the child list.
    buttonList.forEachIndexed { index, button ->
        val appCompatButton = getButton(button, rootLayout, faThemeFactory)
        val separator = getDividerView(rootLayout)
        // A fresh ConstraintSet is used per button. clone copies the current constraints of every
        // child, including buttons added in earlier rounds, so applyTo keeps those links while
        // adding the new ones.
        val constraintSet = ConstraintSet()
        // Adding at a given index places the button at that position in the child order and shifts
        // later children back. The divider is added without an index, so it always goes last.
        rootLayout.addView(appCompatButton, index)
        rootLayout.addView(separator)
        // The value convertDpToPixel returns for 16 is truncated by toInt below and used as the
        // divider's start and end margin. For example, 32.0 becomes 32 pixels.
        var margin = convertDpToPixel(16f, rootLayout.context)
        // The first button hangs below the list, each following one below the previous button
        (if (index == 0) recyclerView else prevButton)?.also { linkedView ->
            constraintSet.clone(rootLayout)
            // The button and its divider share one top anchor, the bottom of the linked view, so
            // the divider lines up with the button's top edge.
            constraintSet.connect(appCompatButton.id, ConstraintSet.TOP, linkedView.id, ConstraintSet.BOTTOM)
            constraintSet.connect(separator.id, ConstraintSet.TOP, linkedView.id, ConstraintSet.BOTTOM)
            constraintSet.setMargin(separator.id, ConstraintSet.START, margin.toInt())
            constraintSet.setMargin(separator.id, ConstraintSet.END, margin.toInt())
            // The button's start and end are tied to the divider's, so its horizontal extent
            // follows wherever the divider is placed.
            constraintSet.connect(appCompatButton.id, ConstraintSet.START, separator.id, ConstraintSet.START)
            constraintSet.connect(appCompatButton.id, ConstraintSet.END, separator.id, ConstraintSet.END)
            constraintSet.applyTo(rootLayout)
            // prevButton is set only here. The next round reads it, which is why buttons must be
            // added in list order.
            prevButton = appCompatButton
        }
    }
}

/**
 * Builds a button from a label-and-listener pair. It has a generated id for ConstraintSet, a
 * centered label at text size 16 (sp, the unit of setTextSize(float)) in lato_regular without
 * forced upper case, and a transparent background. Its text color is the secondary text color
 * resource that the theme resolver's helper returns for FaThemeMode.NONE.
 */
private fun getButton(
    button: Pair<String, View.OnClickListener>,
    rootLayout: ConstraintLayout,
    faThemeFactory: StoreThemeResolver
): AppCompatButton {
    val appCompatButton = AppCompatButton(rootLayout.context, null)
    appCompatButton.id = View.generateViewId()
    appCompatButton.gravity = Gravity.CENTER
    appCompatButton.text = button.first
    appCompatButton.textSize = 16f
    appCompatButton.typeface = ResourcesCompat.getFont(
        appCompatButton.context,
        R.font.lato_regular
    )
    // Width is MATCH_PARENT and height is 0. addButtons then adds the top, start and end
    // constraints through ConstraintSet.
    appCompatButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    appCompatButton.setSupportAllCaps(false)
    appCompatButton.setTextColor(
        ContextCompat.getColor(
            appCompatButton.context,
            faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSecondaryTextColorRes()
        )
    )
    appCompatButton.setBackgroundColor(Color.TRANSPARENT)
    appCompatButton.setOnClickListener(button.second)
    return appCompatButton
}

/**
 * Builds the separator: a view one pixel high (layout params are in pixels) and MATCH_PARENT wide,
 * filled with gray_divider_color, with a generated id so addButtons can constrain the button to
 * it.
 */
private fun getDividerView(rootLayout: ConstraintLayout): View {
    val view = View(rootLayout.context)
    view.id = View.generateViewId()
    view.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 1
    )
    view.setBackgroundColor(
        ContextCompat.getColor(view.context, R.color.gray_divider_color)
    )
    return view
}

/**
 * Shows a non-cancelable CartPopupDialog with a change-address button followed by a back-to-cart
 * button. When context is null, nothing is shown and no callback ever runs.
 */
internal fun showChangeAddressPopup(
    context: Context?,
    @StringRes title: Int = R.string.products_not_available,
    @StringRes description: Int? = null,
    descriptionText: String = "",
    @StringRes changeAddressButton: Int = R.string.change_address,
    @StringRes backToCartButton: Int = R.string.back_to_cart_from_shipping,
    isToShowCartId: Boolean,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    backToCartCallBack: () -> Unit,
    changeAddressCallBack: () -> Unit,
    closeButtonCallBack: (() -> Unit)? = null
) {

    context?.let {
        val popup = CartPopupDialog(context, title, cartId, currentDateAndTime)
        popup.setIconRes(R.drawable.ic_info_yellow)
        // A description resource id, when given, takes priority; descriptionText is used only when
        // description is null.
        if (description != null)
            popup.setDescription(description)
        else
            popup.setDescription(descriptionText)
        popup.setCancelable(false)
        popup.setCanceledOnTouchOutside(false)
        // The close icon is visible only when a close callback is passed, and that callback is
        // then registered directly as the close listener.
        popup.setCloseIconVisibility(closeButtonCallBack.isNotNull())
        closeButtonCallBack?.let { popup.setCloseClickListener(it) }
        // Each listener runs its callback first and dismisses the popup second. isToShowCartId is
        // passed to addButtons unchanged.
        popup.addButtons(
            isToShowCartId,
            Pair(
                it.getString(changeAddressButton),
                View.OnClickListener {
                    changeAddressCallBack()
                    popup.dismiss()
                }
            ),
            Pair(
                it.getString(backToCartButton),
                View.OnClickListener {
                    backToCartCallBack()
                    popup.dismiss()
                }
            )
        )
        popup.show()
    }
}

/**
 * Shows a non-cancelable popup listing the products whose delivery type changed. Accept dismisses
 * and then calls updateCartChangeDeliveryType; cancel dismisses and then calls backToCartCallBack.
 */
internal fun showChangeDeliveryTypeCart(
    context: Context,
    itemList: List<CartProduct>,
    updateCartChangeDeliveryType: () -> Unit,
    backToCartCallBack: () -> Unit,
    isToShowCartId: Boolean,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    deliveryType: String? = null

) {
    val popup =
        CartPopupDialog(context, R.string.change_in_product_delivery, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_alert_up)
    var description = context.getString(R.string.update_product_delivery_type)
    var deliveryTypeText = ""
    deliveryType?.let {
        // Only "EXPRESS" and "STANDARD" map to a bold label string. A null or any other value
        // leaves deliveryTypeText empty, so the description is used alone. For example, "EXPRESS"
        // yields the update text, one space, then the express label.
        deliveryTypeText = when (deliveryType) {
            "EXPRESS" -> context.getString(R.string.delivery_type_express_bold)
            "STANDARD" -> context.getString(R.string.delivery_type_standard_bold)
            else -> ""
        }
    }
    if (deliveryTypeText.isNotEmpty())
        description = "$description $deliveryTypeText"
    // The HTML is parsed and only its plain text is shown
    popup.setDescription(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
    popup.setCancelable(false)
    popup.setCanceledOnTouchOutside(false)
    // The products are handed to the popup's list as an ArrayList, and each row is rendered by
    // AlertProductsAdapter.
    popup.setRecyclerView(itemList as ArrayList<CartProduct>, AlertProductsAdapter())
    // The close action calls backToCartCallBack, the same callback the cancel button uses.
    popup.setCloseClickListener {
        backToCartCallBack()
    }
    // Each Triple holds the button label, a key string passed through to addButtonsToDialog, and
    // the click listener. Accept uses "SECONDARY_ACTION_SOLVELIA" and cancel uses "GHOST_ACTION".
    popup.addButtonsToDialog(
        isToShowCartId,
        listOf(
            Triple(context.getString(R.string.acept), "SECONDARY_ACTION_SOLVELIA", View.OnClickListener {
                popup.dismiss()
                updateCartChangeDeliveryType()
            }),
            Triple(context.getString(R.string.cancel), "GHOST_ACTION", View.OnClickListener {
                popup.dismiss()
                backToCartCallBack()
            }),
        )
    )
    popup.show()
}

/**
 * Shows a non-cancelable, single-button popup whose title, description and button label all come
 * from the caller. The close icon is hidden unless closeIconVisibility is true.
 */
internal fun showCompleteOutOfStockForPaymentreservation(
    context: Context,
    @StringRes titleRes: Int,
    description: String,
    buttonName: String,
    closeButtonCallback: (() -> Unit)? = null,
    callBack: () -> Unit = { },
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    closeIconVisibility: Boolean = false
) {
    val popup = CartPopupDialog(context, titleRes, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_info_yellow)
    popup.setDescription(description)
    popup.setCancelable(false)
    popup.setCanceledOnTouchOutside(false)
    popup.setCloseIconVisibility(closeIconVisibility)
    // When closeButtonCallback is given, the close action runs only that callback. Otherwise close
    // dismisses the popup and runs callBack, behaving like the main button.
    popup.setCloseClickListener {
        if (closeButtonCallback != null) {
            closeButtonCallback()
        } else {
            popup.dismiss()
            callBack()
        }
    }
    // The button runs callBack and then dismisses. Because callBack defaults to an empty lambda,
    // the button by default only closes the popup.
    popup.addButtons(
        isToShowCartId, Pair(
            buttonName, View.OnClickListener {
                callBack()
                popup.dismiss()
            }
        )
    )
    popup.show()
}

/**
 * Shows the products-not-available popup for a reservation, with a back-to-cart button and,
 * outside payment, a change-delivery-type button.
 */
internal fun showCompleteOutOfStockForReservation(
    context: Context,
    description: String,
    backToCartCallBack: () -> Unit,
    isPayment: Boolean = false,
    catalystTitleConfig: CatalystTitleConfig,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    val popup = CartPopupDialog(
        context, R.string.products_not_available,
        cartId, currentDateAndTime
    )
    popup.setIconRes(R.drawable.ic_info_yellow)
    popup.setDescription(description)
    // The label comes from catalystTitleConfig.backToCartButton when it is non-null; otherwise the
    // back_to_cart string is used.
    val backToCartButton = catalystTitleConfig.backToCartButton ?: context.getString(R.string.back_to_cart)
    val list = arrayListOf(
        Pair( backToCartButton,
        View.OnClickListener {
            backToCartCallBack()
            popup.dismiss()
        })
    )
    // With isPayment false, which is the default, a second button is appended. Its listener only
    // dismisses and runs no callback.
    if (!isPayment) {
        list.add(
            Pair(
                context.getString(R.string.change_delivery_type), View.OnClickListener {
                    popup.dismiss()
                }
            )
        )
    }
    // The first argument is always true here, instead of coming from the caller as it does in the
    // functions with an isToShowCartId parameter.
    popup.addButtons(true, list)
    popup.show()
}

/**
 * Follows the same flow as showChangeAddressPopup, but with a fixed products-not-available title
 * and a plain description. The back-to-cart label comes from the config, falling back to
 * back_to_cart_from_shipping. A null context shows nothing.
 */
internal fun showCompleteOutOfStockForShipping(
    context: Context?,
    description: String,
    backToCartCallBack: () -> Unit,
    changeAddressCallBack: () -> Unit,
    closeButtonCallBack: (() -> Unit)? = null,
    catalystTitleConfig: CatalystTitleConfig,
    isToShowCartId: Boolean,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {

    context?.let {
        val popup = CartPopupDialog(
            context, R.string.products_not_available,
            cartId, currentDateAndTime
        )
        popup.setIconRes(R.drawable.ic_info_yellow)
        popup.setDescription(description)
        popup.setCancelable(false)
        popup.setCanceledOnTouchOutside(false)
        // The close icon appears only when closeButtonCallBack is non-null, and in that case the
        // callback becomes the close listener.
        popup.setCloseIconVisibility(closeButtonCallBack.isNotNull())
        closeButtonCallBack?.let { popup.setCloseClickListener(it) }
        val backToCartButton = catalystTitleConfig.backToCartButton ?: context.getString(R.string.back_to_cart_from_shipping)
        popup.addButtons(
            isToShowCartId,
            Pair(
                context.getString(R.string.change_address),
                View.OnClickListener {
                    changeAddressCallBack()
                    popup.dismiss()
                }
            ),
            Pair(
                backToCartButton,
                View.OnClickListener {
                    backToCartCallBack()
                    popup.dismiss()
                }
            )
        )
        popup.show()
    }
}

/**
 * Shows an error popup titled error_we_are_sorry with a single accept button. The message resource
 * is passed to setDescription with true as the second argument, the same flag another function
 * here names isHtmlMessage. A null context shows nothing.
 */
internal fun showErrorWithAccept(
    context: Context?,
    message: Int = R.string.catalyst_api_error_description_cc,
    closeButtonCallBack: (() -> Unit)? = null,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    onClickAccept: (() -> Unit)? = null
) {
    context?.let {
        val popup = CartPopupDialog(context, R.string.error_we_are_sorry, cartId, currentDateAndTime)
        popup.setIconRes(R.drawable.ic_info_yellow)
        popup.setDescription(message, true)
        // A close listener is registered only when isNull reports the callback as present;
        // otherwise this function sets no close listener.
        if (!isNull(closeButtonCallBack)) {
            popup.setCloseClickListener { closeButtonCallBack?.invoke() }
        }
        popup.addButtons(
            isToShowCartId,
            Pair(context.getString(R.string.update_accept_button), View.OnClickListener {
                popup.dismiss()
                // Accept then runs the caller's follow-up (such as leaving the screen), if any.
                onClickAccept?.invoke()
            })
        )
        popup.show()
    }
}

/**
 * Shows an error popup with one retry button, which runs retryCallBack and then dismisses. Title
 * and message default to the generic error strings, and a null context shows nothing.
 */
internal fun showErrorWithRetry(
    context: Context?,
    retryCallBack: () -> Unit,
    @StringRes title: Int = R.string.error_we_are_sorry,
    message: Int = R.string.catalyst_api_error_description_cc,
    closeButtonCallBack: (() -> Unit)? = null,
    setCanceledOnTouchOutside: Boolean = true,
    setCancelableOnBackPress: Boolean = true,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    context?.let {
        val popup = CartPopupDialog(context, title, cartId, currentDateAndTime)
        popup.setIconRes(R.drawable.ic_info_yellow)
        popup.setDescription(message, true)
        if (!isNull(closeButtonCallBack)) {
            popup.setCloseClickListener { closeButtonCallBack?.invoke() }
        }
        popup.addButtons(
            isToShowCartId,
            Pair(
                context.getString(R.string.retry),
                View.OnClickListener {
                    retryCallBack()
                    popup.dismiss()
                }
            )
        )
        // Both cancel flags are applied after the buttons, straight from the caller, and default
        // to true. The out-of-stock popups above fix them to false.
        popup.setCanceledOnTouchOutside(setCanceledOnTouchOutside)
        popup.setCancelable(setCancelableOnBackPress)
        popup.show()
    }
}

/**
 * The retry popup called on a context: the same as showErrorWithRetry(context, ...) above.
 */
@JvmName("showErrorWithRetryOnContext")
internal fun Context.showErrorWithRetry(
    retryCallBack: () -> Unit,
    @StringRes title: Int = R.string.error_we_are_sorry,
    message: Int = R.string.catalyst_api_error_description_cc,
    closeButtonCallBack: (() -> Unit)? = null,
    setCanceledOnTouchOutside: Boolean = true,
    setCancelableOnBackPress: Boolean = true,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null
) = showErrorWithRetry(
    this,
    retryCallBack,
    title,
    message,
    closeButtonCallBack,
    setCanceledOnTouchOutside,
    setCancelableOnBackPress,
    isToShowCartId,
    cartId,
    currentDateAndTime
)

/**
 * Shows the unmatched-product popup listing incompatible groups. Continue runs continueCallBack
 * and then dismisses; cancel only dismisses.
 */
internal fun showIncompatibleGroupAlert(
    context: Context,
    message: Spanned,
    itemList: List<IncompatibleGroup>,
    continueCallBack: () -> Unit,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    val popup = CartPopupDialog(
        context, R.string.unmactched_product,
        cartId, currentDateAndTime
    )
    popup.setIconRes(R.drawable.ic_info_yellow)
    // The message is already a Spanned, so it goes through setPopUpDescription rather than being
    // converted from a string or resource id.
    popup.setPopUpDescription(message)
    // Each group row is rendered by IncompatibleProductsAdapter.
    popup.setRecyclerView(itemList as ArrayList<IncompatibleGroup>, IncompatibleProductsAdapter())
    popup.addButtonsToDialog(
        isToShowCartId,
        arrayListOf(
            Triple(context.getString(R.string.continue_shopping), "SECONDARY_ACTION", View.OnClickListener {
                continueCallBack()
                popup.dismiss()
            }),
            Triple(context.getString(R.string.cancel), "GHOST_ACTION", View.OnClickListener {
                popup.dismiss()
            }),
        )
    )
    popup.show()
}

/**
 * Shows a single-button error popup with a caller-supplied label; the button runs
 * buttonClickCallback and then dismisses. Unlike most functions here, cartId and
 * currentDateAndTime default to empty strings rather than null.
 */
internal fun showNotActiveCardPopUp(
    context: Context?,
    buttonClickCallback: () -> Unit,
    buttonText: String,
    @StringRes title: Int = R.string.error_we_are_sorry,
    message: Int,
    closeButtonCallBack: (() -> Unit)? = null,
    setCanceledOnTouchOutside: Boolean = true,
    setCancelableOnBackPress: Boolean = true,
    isToShowCartId: Boolean = true,
    cartId: String? = "",
    currentDateAndTime: String? = "",
    isHtmlMessage: Boolean = true
) {
    context?.let {
        val popup = CartPopupDialog(it, title, cartId, currentDateAndTime)
        // The title size is set to 16 here; no other function in this file changes it.
        popup.setTitleSize(16f)
        popup.setIconRes(R.drawable.ic_info_yellow)
        // isHtmlMessage is forwarded as setDescription's second argument, so callers can pass
        // plain text.
        popup.setDescription(message, isHtmlMessage)
        // Without a close callback, the close icon is hidden instead of being left visible with no
        // listener.
        if (!isNull(closeButtonCallBack)) {
            popup.setCloseClickListener { closeButtonCallBack?.invoke() }
        } else {
            popup.setCloseIconVisibility(false)
        }
        popup.setCanceledOnTouchOutside(setCanceledOnTouchOutside)
        popup.setCancelable((setCancelableOnBackPress))
        popup.addButtonsToDialog(
            isToShowCartId, listOf(
                Triple(
                    buttonText,
                    "SECONDARY_ACTION",
                    View.OnClickListener { view ->
                        buttonClickCallback()
                        popup.dismiss()
                    })
            )
        )
        popup.show()
    }
}

/**
 * Shows a non-cancelable popup listing unavailable products under a header. Continue-shopping
 * dismisses and then runs saveForLaterCallBack; back-to-cart dismisses and then runs
 * backToCartCallBack.
 */
internal fun showPartialOutOfStockForPaymentReservation(
    context: Context,
    @StringRes titleRes: Int,
    itemList: List<CartProduct>,
    description: String,
    saveForLaterCallBack: () -> Unit,
    backToCartCallBack: () -> Unit,
    catalystTitleConfig: CatalystTitleConfig,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    closeIconVisibility: Boolean = false
) {
    val popup = CartPopupDialog(context, titleRes, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_info_yellow)
    popup.setDescription(description)
    popup.setCancelable(false)
    popup.setCanceledOnTouchOutside(false)
    popup.setCloseIconVisibility(closeIconVisibility)
    popup.setHeaderText(R.string.products_not_available_header)
    popup.setRecyclerView(itemList as ArrayList<CartProduct>, AlertProductsAdapter())
    // The close action dismisses and then runs backToCartCallBack, the same as the back-to-cart
    // button.
    popup.setCloseClickListener {
        popup.dismiss()
        backToCartCallBack()
    }
    // The label comes from the config when it is set; otherwise the back_to_cart string is used.
    val backToCartButton =
        catalystTitleConfig.backToCartButton ?: context.getString(R.string.back_to_cart)
    // The cart-id flag is always true here, and the two buttons are passed as one list.
    popup.addButtons(
        true, arrayListOf(
            Pair(
                context.getString(R.string.continue_shopping),
                View.OnClickListener {
                    popup.dismiss()
                    saveForLaterCallBack()
                }
            ),
            Pair(
                backToCartButton,
                View.OnClickListener {
                    popup.dismiss()
                    backToCartCallBack()
                }
            )
        )
    )
    popup.show()
}

/**
 * The partial out-of-stock popup of the payment reservation called on a context: the same as
 * showPartialOutOfStockForPaymentReservation(context, ...) above.
 */
@JvmName("showPartialOutOfStockForPaymentReservationOnContext")
internal fun Context.showPartialOutOfStockForPaymentReservation(
    @StringRes headerMessage: Int,
    products: List<CartProduct>,
    bodyMessage: String,
    removeItemFunction: () -> Unit,
    clickListener: () -> Unit,
    catalystTitleConfig: CatalystTitleConfig,
    cartId: String? = null,
    sessionDate: String? = null,
    closeIconVisibility: Boolean = false
) = showPartialOutOfStockForPaymentReservation(
    this,
    headerMessage,
    products,
    bodyMessage,
    removeItemFunction,
    clickListener,
    catalystTitleConfig,
    cartId,
    sessionDate,
    closeIconVisibility
)

/**
 * Shows the unavailable-products list for a reservation. Its first button dismisses and then runs
 * saveForLaterCallBack.
 */
internal fun showPartialOutOfStockForReservation(
    context: Context,
    itemList: List<CartProduct>,
    description: String,
    saveForLaterCallBack: () -> Unit,
    isPayment: Boolean = false,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    val popup = CartPopupDialog(context, R.string.products_not_available, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_info_yellow)
    popup.setDescription(description)
    popup.setHeaderText(R.string.products_not_available_header)
    popup.setRecyclerView(itemList as ArrayList<CartProduct>, AlertProductsAdapter())
    val list = arrayListOf(
        Pair(
            context.getString(R.string.continue_without_these_products),
            View.OnClickListener {
                popup.dismiss()
                saveForLaterCallBack()
            }
        )
    )
    // When isPayment is false, a change-delivery-type button is added; it only dismisses and runs
    // no callback.
    if (!isPayment) {
        list.add(
            Pair(
                context.getString(R.string.change_delivery_type),
                View.OnClickListener {
                    popup.dismiss()
                }
            )
        )
    }
    popup.addButtons(true, list)
    popup.show()
}

/**
 * Shows a non-cancelable popup listing unavailable products for shipping, with a continue button
 * and a change-address button.
 */
internal fun showPartialOutOfStockForShipping(
    context: Context,
    itemList: List<CartProduct>,
    description: String,
    saveForLaterCallBack: () -> Unit,
    changeAddressCallBack: () -> Unit,
    closeButtonCallBack: (() -> Unit)? = null,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    val popup = CartPopupDialog(context, R.string.products_not_available, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_info_yellow)
    popup.setDescription(description)
    popup.setHeaderText(R.string.products_not_available_header)
    popup.setCancelable(false)
    popup.setCanceledOnTouchOutside(false)
    popup.setRecyclerView(itemList as ArrayList<CartProduct>, AlertProductsAdapter())
    // A close listener is set only when isNull reports closeButtonCallBack as present.
    if (!isNull(closeButtonCallBack)) {
        popup.setCloseClickListener { closeButtonCallBack?.invoke() }
    }
    // Continue dismisses before saveForLaterCallBack, while change-address runs its callback
    // before dismissing.
    popup.addButtons(
        isToShowCartId,
        Pair(
            context.getString(R.string.continuar),
            View.OnClickListener {
                popup.dismiss()
                saveForLaterCallBack()
            }
        ),
        Pair(
            context.getString(R.string.change_address),
            View.OnClickListener {
                changeAddressCallBack()
                popup.dismiss()
            }
        )
    )
    popup.show()
}

/**
 * Shows a non-cancelable popup listing alerts for items with too few units. Continue keeps the
 * available quantities through updateCartWithAvailableQuantityCallback; return goes back to the
 * cart.
 */
internal fun showPartialUnitsAvailableShipping(
    context: Context,
    itemList: List<Alert>,
    updateCartWithAvailableQuantityCallback: () -> Unit,
    backToCartCallBack: () -> Unit,
    isToShowCartId: Boolean,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    imageLoader: ImageLoader
) {
    val popup = CartPopupDialog(context, R.string.changes_in_the_cart, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_alert_up)
    // Two texts are shown: a primary description and a secondary description.
    popup.setDescription(R.string.not_enough_units_continue_with_available_or_return_to_cart)
    popup.setSecondaryDescription(R.string.return_to_the_cart_or_continue_with_the_available_units)
    popup.setCancelable(false)
    popup.setCanceledOnTouchOutside(false)
    // The rows are Alert items rather than cart products, and PartiallyAvailableAdapter receives
    // the caller's imageLoader.
    popup.setRecyclerView(itemList as ArrayList<Alert>, PartiallyAvailableAdapter(imageLoader))
    // The close action calls backToCartCallBack, the same callback as the return button.
    popup.setCloseClickListener {
        backToCartCallBack()
    }
    // Both listeners dismiss first and then run their callback. The return button passes the
    // "RETURN_ACTION" key.
    popup.addButtonsToDialog(
        isToShowCartId,
        listOf(
            Triple(
                context.getString(R.string.continue_shopping),
                "SECONDARY_ACTION",
                View.OnClickListener {
                    popup.dismiss()
                    updateCartWithAvailableQuantityCallback()
                }),
            Triple(
                context.getString(R.string.back_to_cart_from_shipping),
                "RETURN_ACTION",
                View.OnClickListener {
                    popup.dismiss()
                    backToCartCallBack()
                }),
        )
    )
    popup.show()
}

/**
 * Shows the price-decreased popup with a green-tinted promotion icon, the affected products and
 * one button that only dismisses.
 */
internal fun showPriceDecreasedAlert(
    context: Context,
    itemList: List<CartProduct>,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    val popup = CartPopupDialog(context, R.string.price_decreased, cartId, currentDateAndTime)
    // The tint is set before the icon is assigned.
    popup.setTintModeInImageView(DesignColors.DARK_GREEN)
    popup.setIconRes(R.drawable.ic_promotion)
    // A list of exactly one product picks the singular text; any other size, including 0 or 3,
    // picks the plural one.
    val description = if (itemList.size == 1) context.getString(R.string.single_product_price_decrease)
        else context.getString(R.string.multiple_products_price_decrease)
    popup.setDescription(description)
    popup.setRecyclerView(itemList as ArrayList<CartProduct>, AlertProductsAdapter())
    popup.addButtonsToDialog(
        isToShowCartId,
        arrayListOf(
            Triple(context.getString(R.string.continue_to_shop), "SECONDARY_ACTION", View.OnClickListener {
                popup.dismiss()
            }),
        )
    )
    popup.show()
}

/**
 * Shows the price-changes popup for increased prices. Continue only dismisses; eliminate runs
 * deleteProductCallBack and then dismisses.
 */
internal fun showPriceIncreasedAlert(
    context: Context,
    itemList: List<CartProduct>,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    deleteProductCallBack: () -> Unit
) {
    val popup = CartPopupDialog(context, R.string.price_changes, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_info_yellow)
    // The same singular/plural choice as the decreased alert: the singular text only when the list
    // size is exactly 1.
    val description = if (itemList.size == 1) context.getString(R.string.single_product_price_increase)
    else context.getString(R.string.multiple_products_price_increase)
    popup.setDescription(description)
    popup.setRecyclerView(itemList as ArrayList<CartProduct>, AlertProductsAdapter())
    popup.addButtonsToDialog(
        isToShowCartId,arrayListOf(
            Triple(context.getString(R.string.continue_to_shop), "SECONDARY_ACTION", View.OnClickListener {
                popup.dismiss()
            }),
            Triple(context.getString(R.string.eliminate_from_cart), "GHOST_ACTION", View.OnClickListener {
                deleteProductCallBack()
                popup.dismiss()
            })
        )
    )
    popup.show()
}

/**
 * Shows a non-cancelable AlertDialog from LayoutCartAlertPopupBinding that explains a per-seller
 * product limit, with close and accept controls that only dismiss.
 */
internal fun showProductPerSellerLimitPopUp(
    context: Context,
    limit: Int,
    seller: String,
    shouldShowMultiSellerLimitMsg: Boolean,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    val binding = LayoutCartAlertPopupBinding.inflate(LayoutInflater.from(context))
    val dialog =
        AlertDialogBuilder(context).setView(binding.root).setCancelable(false).create()

    dialog.window?.apply {
        // The window background is made transparent, so only the layout's own background is drawn.
        setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = this.attributes
        val displayMetrics = context.resources.displayMetrics
        // The window width is 90% of the screen width and the side padding is 10%. For example, a
        // 1080-pixel-wide screen gives a 972-pixel window with 108 pixels of padding on each side.
        layoutParams.width =
            (displayMetrics.widthPixels * 0.9).toInt()
        val windowMetrics = Rect()
        decorView.getWindowVisibleDisplayFrame(windowMetrics)
        val padding = (displayMetrics.widthPixels * .1).toInt()
        this.setLayout(layoutParams.width, WindowManager.LayoutParams.WRAP_CONTENT)
        this.setGravity(Gravity.CENTER)
        decorView.setPadding(padding, 0, padding, 0)
    }

    // The multi-seller flag selects a fixed message. Otherwise modal_msg is formatted with limit
    // first and then the seller name converted by convertToPascalCase, so the format placeholders
    // must follow that order.
    binding.tvPopUpDescription.text = if (shouldShowMultiSellerLimitMsg)
        context.getString(R.string.general_AL022_modal_msg)
    else
        String.format(
            context.getString(R.string.modal_msg),
            limit, seller.convertToPascalCase()
        )

    // The cart id and the date text are joined with " - " into a single label.
    binding.cartIdView.text = "$cartId - $currentDateAndTime"

    // Neither control runs a callback; both only dismiss the dialog.
    binding.imgClose.setOnClickListener {
        dialog.dismiss()
    }
    binding.btnAccept.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Shows the promise-expiry popup with one accept button, which dismisses and then runs callback.
 */
internal fun showPromiseIDExpiryAlert(
    context: Context,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    callback: () -> Unit = { },
) {
    val popup = CartPopupDialog(context, R.string.products_not_available, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_info_yellow)
    popup.setDescription(R.string.promiseid_expiry_msg)
    // A cancel listener also runs callback, so closing the popup through cancellation reaches the
    // same follow-up as accept.
    popup.setOnCancelListener {
        callback()
    }
    popup.addButtons(
        isToShowCartId,
        Pair(
            context.getString(R.string.payment_accept), View.OnClickListener {
                popup.dismiss()
                callback()
            }
        )
    )
    popup.show()
}

/**
 * The promise-expiry popup called on a context: the same as showPromiseIDExpiryAlert(context, ...)
 * above, with the cart id shown.
 */
@JvmName("showPromiseIDExpiryAlertOnContext")
internal fun Context.showPromiseIDExpiryAlert(
    cart_id: String? = null,
    timeStamp: String? = null,
    clickListener: () -> Unit = { }
) = showPromiseIDExpiryAlert(this, true, cart_id, timeStamp, clickListener)

/**
 * Shows a non-cancelable points-revalidation popup with try-again and back-to-payment-options
 * buttons. Each runs its callback and then dismisses.
 */
internal fun showPuntosRevalidationRequiredDialog(
    context: Context,
    tryAgainCallback: () -> Unit,
    backToPaymentMethodCallback: () -> Unit,
    closeButtonCallBack: (() -> Unit)? = null,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    val popup = CartPopupDialog(context, R.string.quick_pay_alert_title, cartId, currentDateAndTime)
    popup.setIconRes(R.drawable.ic_info_yellow)
    popup.setDescription(R.string.puntos_validation_failed)
    popup.setCancelable(false)
    popup.setCanceledOnTouchOutside(false)

    // A close listener is set only when isNull reports closeButtonCallBack as present.
    if (!isNull(closeButtonCallBack)) {
        popup.setCloseClickListener { closeButtonCallBack?.invoke() }
    }
    popup.addButtons(
        isToShowCartId,
        Pair(
            context.getString(R.string.try_again_payment),
            View.OnClickListener {
                tryAgainCallback()
                popup.dismiss()
            }
        ),
        Pair(
            context.getString(R.string.back_to_payment_options),
            View.OnClickListener {
                backToPaymentMethodCallback()
                popup.dismiss()
            }
        )
    )
    popup.show()
}

/**
 * Shows a non-cancelable shipping system-error popup with a retry button. Both callbacks default
 * to empty lambdas, and a null context shows nothing.
 */
internal fun showShippingSystemError(
    context: Context?,
    message: Int = R.string.system_error_shipping_description,
    callbackRetry: () -> Unit = {},
    callbackClose: () -> Unit = {},
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null
) {
    context?.let { mContext ->
        val popup = CartPopupDialog(mContext, R.string.system_error_shipping, cartId, currentDateAndTime)
        popup.setIconRes(R.drawable.ic_info_yellow)
        popup.setDescription(message, true)
        popup.setCanceledOnTouchOutside(false)
        popup.setCancelable(false)
        // The close action dismisses and then runs callbackClose; the retry button likewise
        // dismisses before callbackRetry.
        popup.setCloseClickListener {
            popup.dismiss()
            callbackClose()
        }
        popup.addButtons(
            isToShowCartId,
            Pair(
                mContext.getString(R.string.retry),
                View.OnClickListener {
                    popup.dismiss()
                    callbackRetry()
                }
            )
        )
        popup.show()
    }
}

/**
 * Overload of the retry popup that takes a caller-supplied button label and a required message. A
 * call that passes a String as the third positional argument, or names buttonText, resolves to
 * this version. Unlike the first overload, it hides the close icon when no close callback is
 * given.
 */
internal fun showErrorWithRetry(
    context: Context?,
    buttonClickCallback: () -> Unit,
    buttonText: String,
    @StringRes title: Int = R.string.error_we_are_sorry,
    message: Int,
    closeButtonCallBack: (() -> Unit)? = null,
    setCanceledOnTouchOutside: Boolean = true,
    setCancelableOnBackPress: Boolean = true,
    isToShowCartId: Boolean = true,
    cartId: String? = null,
    currentDateAndTime: String? = null,
    isHtmlMessage: Boolean = true
) {
    context?.let {
        val popup = CartPopupDialog(it, title, cartId, currentDateAndTime)
        popup.setIconRes(R.drawable.ic_info_yellow)
        // isHtmlMessage is forwarded as setDescription's second argument; it defaults to true.
        popup.setDescription(message, isHtmlMessage)
        if (!isNull(closeButtonCallBack)) {
            popup.setCloseClickListener { closeButtonCallBack?.invoke() }
        } else {
            popup.setCloseIconVisibility(false)
        }
        popup.setCanceledOnTouchOutside(setCanceledOnTouchOutside)
        popup.setCancelable((setCancelableOnBackPress))
        // The single button runs buttonClickCallback and then dismisses. The cancel flags are set
        // before the buttons here, but as in the first overload they default to true.
        popup.addButtons(
            isToShowCartId,
            Pair(
                buttonText, View.OnClickListener {
                    buttonClickCallback()
                    popup.dismiss()
                }
            )
        )
        popup.show()
    }
}
