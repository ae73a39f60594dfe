/*
 * Shows a list of ShippingDeliveryOption items as selectable checkout rows, each with an icon, a
 * title, a description, a price and optional alert banners. Selection is stored on the items
 * themselves through isSelected. A click finds the currently selected index, clears it, marks the
 * tapped row and rebinds every row, either at once or later through a callback handed to
 * DeliveryMethodListener, so the host decides when the choice takes effect. Change and
 * why-disabled links go to different listener methods depending on whether the option is enabled
 * and on its availability flags. isLaunchedFromSplitAdapter() only affects rows bound after it is
 * called.
 */
package com.welderel.checkout.shipping.adapter

import android.graphics.Typeface
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.base.utils.bindingExtensions.withClickableSpan
import com.welderel.base.views.TypeFaceHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemShippingDeliveryOptionsCcBinding
import com.welderel.checkout.shipping.CustomAlertView
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.uidesignsystem.components.FATextView
import core.mobile.common.orFalse
import app.theme.StoreThemeResolver

/**
 * RecyclerView adapter for delivery options, backed by the base adapter's itemList. Clicks go to
 * the host through deliveryMethodListener, and price text is formatted with the help of
 * checkoutUtility and cartHelper.
 */
class ShippingDeliveryOptionsAdapter (
    private val deliveryMethodListener: DeliveryMethodListener,
    private val checkoutUtility: CheckoutUtility,
    private val cartHelper: CartHelper,
    private val faThemeFactory: StoreThemeResolver
) : BaseRecyclerViewAdapter<ShippingDeliveryOption>() {

    /**
     * Set to true only by isLaunchedFromSplitAdapter() and never set back to false. It is read on
     * every bind, so rows already bound keep their card styling until they are rebound.
     */
    private var isLaunchedFromSplitAdapter = false
    /**
     * Observers receive a Pair of an option and an Int. The private setter means only the adapter
     * can replace the LiveData instance.
     */
    var deliveryOptionclickLiveData: MutableLiveData<Pair<ShippingDeliveryOption,Int>> = MutableLiveData<Pair<ShippingDeliveryOption,Int>>()
        private set
    var redirectLiveData: MutableLiveData<Pair<ShippingDeliveryOption,Int>> = MutableLiveData<Pair<ShippingDeliveryOption,Int>>()
        private set

    /**
     * The ID is simply the position, so an item's ID changes whenever items are inserted or
     * removed before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     * onCreateViewHolder ignores viewType, so every row still inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The callback parameters let the host finish its own work first: the adapter's selection
     * change only happens when the host invokes the callback.
     */
    interface DeliveryMethodListener {
        fun onDeliveryMethodSelected(deliveryMethod: ShippingDeliveryOption, callback: () -> Unit)
        fun onChangeSlotClicked(deliveryMethod: ShippingDeliveryOption)
        fun onDeliveryGroupDeleteClick(position: Int)
        fun onCcOtherPersonPickupClicked(deliveryOption: ShippingDeliveryOption, callback:() -> Unit)
        fun onWhyDisabledClicked(shippingType: String)
        fun navigateToAvailabilityAddressFlow(deliveryMethod: ShippingDeliveryOption)
    }

    /**
     * A one-way switch with no parameter. It has no effect on rows that are already bound until
     * they are bound again.
     */
    fun isLaunchedFromSplitAdapter() {
        isLaunchedFromSplitAdapter = true
    }

    /**
     * attachToParent is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemShippingDeliveryOptionsBinding: ItemShippingDeliveryOptionsCcBinding = ItemShippingDeliveryOptionsCcBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ShippingDeliveryOptionsViewHolder(itemShippingDeliveryOptionsBinding)
    }

    /**
     * Declared inner so it can read the adapter's itemList, listener, helpers and theme resolver
     * directly.
     */
    inner class ShippingDeliveryOptionsViewHolder(private val itemShippingDeliveryOptionsBinding: ItemShippingDeliveryOptionsCcBinding) : BaseViewHolder(itemShippingDeliveryOptionsBinding.root) {

        /**
         * Rows are rebound whenever notifyItemRangeChanged runs after a selection change, so every
         * visibility and text set here must be reset on each bind rather than set once.
         */
        override fun onBind(position: Int) {
            val deliveryOption = itemList[position] as ShippingDeliveryOption
            itemShippingDeliveryOptionsBinding.run {
                this@ShippingDeliveryOptionsViewHolder.run {
                    // Writes the computed icon back onto the model, so the model is changed on
                    // every bind.
                    deliveryOption.deliveryImage =
                        getIcon(deliveryOption.shippingType, deliveryOption.isEnabled)
                    // Hides all three type-specific views first, so the when below only has to
                    // reveal the ones that apply.
                    radSelectedAddress.visibility = View.GONE
                    imgVwDeliveryOptionNovios.visibility = View.GONE
                    lytShippingDeliveryOptionTitle.root.visibility = View.GONE
                    // The five physical delivery types get the radio button and the icon title
                    // row. NOVIOS gets only its own image. Every other type, such as the
                    // intangible ones, gets just the radio button.
                    when (deliveryOption.shippingType) {
                        "storePickUp", "homeDeliverySpecificDateTime",
                        "expressSameDayDelivery", "homeDeliveryDateRange",
                        "expressDelivery"
                        -> {
                            radSelectedAddress.visibility = View.VISIBLE
                            lytShippingDeliveryOptionTitle.root.visibility = View.VISIBLE
                            lytShippingDeliveryOptionTitle.imgVwDeliveryOption.setImageResource(
                                deliveryOption.deliveryImage
                            )
                        }
                        "NOVIOS" -> {
                            imgVwDeliveryOptionNovios.visibility = View.VISIBLE
                            imgVwDeliveryOptionNovios.setImageResource(deliveryOption.deliveryImage)
                        }
                        else -> {
                            radSelectedAddress.visibility = View.VISIBLE
                        }
                    }
                    // These enabled and selected flags are what the row's selected or disabled
                    // look depends on. They are refreshed on every bind so the look follows the
                    // model.
                    containerDeliveryOptions.isEnabled = deliveryOption.isEnabled
                    containerDeliveryOptions.isSelected = deliveryOption.isSelected
                    lytShippingDeliveryOptionTitle.imgVwDeliveryOption.isSelected = deliveryOption.isSelected

                    with(lytShippingDeliveryOptionTitle.txtVwDeliveryOption) {
                        isSelected = deliveryOption.isSelected
                        // Only storePickUp gets the store label; every other type gets the
                        // home-delivery label, even when the title row is hidden.
                        if (deliveryOption.shippingType == "storePickUp") setText(R.string.store_withdrawal) else setText(R.string.home_delivery)
                        // Bold is applied on top of the current typeface, while deselected rows
                        // get a NORMAL version created from it. This stops a rebound row from
                        // staying bold after it loses selection.
                        if (deliveryOption.isSelected) setTypeface(
                            this.typeface,
                            Typeface.BOLD
                        ) else setTypeface(Typeface.create(this.typeface, Typeface.NORMAL))
                    }

                    // Only applied when the flag is true, and nothing here undoes it.
                    if (isLaunchedFromSplitAdapter) {
                        crdVwDeliveryOption.cardElevation = 0F
                        innerConstraint.background = AppCompatResources.getDrawable(innerConstraint.context,this@ShippingDeliveryOptionsAdapter.faThemeFactory.splitOptionBackgroundRes())
                    }

                    innerConstraint.isSelected = deliveryOption.isSelected

                    showHomeDeliveryWarningMessage(deliveryOption)
                    // Passes the option to the layout's data-binding variable after the manual
                    // setup above.
                    shippingDeliveryOptions = deliveryOption
                }

                // Read again from itemList by position; the click lambdas below capture this
                // reference.
                val currentDeliveryOption = itemList[position] as ShippingDeliveryOption

                // Enabled rows get selection click handling. Disabled rows only have their title
                // greyed and the radio button made unclickable.
                if (currentDeliveryOption.isEnabled) {
                    itemShippingDeliveryOptionsBinding.run {
                        radSelectedAddress.isClickable = true
                        val views = arrayListOf(
                            vwDeliveryOptionRadBtnSelector,
                            containerDeliveryOptions
                        )
                        views.clickWithDebounce(View.OnClickListener {
                            // The selected index is looked up when the click happens, not at bind
                            // time, so it reflects selection changes made since the row was bound.
                            val currentSelectedIndex =
                                itemList.indexOfFirst { (it as ShippingDeliveryOption).isSelected }
                            // Re-selecting the already selected option is ignored, except for special products
                            if (currentSelectedIndex != position || isSpecialProduct(
                                    currentDeliveryOption.shippingType
                                )
                            ) {
                                // Clears the previous selection if there is one (the index is -1
                                // when nothing is selected), marks this position, then rebinds
                                // every row. For example, with index 1 selected and position 3
                                // tapped, item 1 becomes false, item 3 becomes true, and rows 0 to
                                // size-1 are refreshed.
                                val updateUI: () -> Unit = {
                                    if (currentSelectedIndex!=-1) {
                                        (itemList[currentSelectedIndex] as ShippingDeliveryOption).isSelected =
                                            false
                                        this@ShippingDeliveryOptionsAdapter.notifyItemChanged(
                                            currentSelectedIndex
                                        )
                                    }
                                    (itemList[position] as ShippingDeliveryOption).isSelected =
                                        true
                                    this@ShippingDeliveryOptionsAdapter.notifyItemRangeChanged(0, itemList.size)
                                }
                                // Special product types call onChangeSlotClicked and commit the
                                // selection right away. All other types hand updateUI to
                                // onDeliveryMethodSelected, and the selection only changes if the
                                // host invokes it.
                                if (isSpecialProduct(deliveryOption.shippingType)) {
                                    deliveryMethodListener.onChangeSlotClicked( itemList[position] as ShippingDeliveryOption )
                                    updateUI()
                                } else {
                                    deliveryMethodListener.onDeliveryMethodSelected(
                                        itemList[position] as ShippingDeliveryOption,
                                        updateUI
                                    )
                                }
                                // Runs right after the listener call, which may be before a
                                // deferred updateUI, so it reflects the row state at the moment of
                                // the click.
                                showHomeDeliveryWarningMessage(deliveryOption)
                            }
                        })
                    }
                } else {
                    // Disabled rows have their title text greyed here. showTitle runs afterwards
                    // and may set the color to black again when deliveryOptionTitle is empty.
                    itemShippingDeliveryOptionsBinding.radSelectedAddress.isClickable = false
                    itemShippingDeliveryOptionsBinding.deliveryOption.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey
                        )
                    )
                }

                // The radio selector is clickable only for enabled options. This is set outside
                // the branch so both enabled and disabled rows get an explicit value.
                itemShippingDeliveryOptionsBinding.vwDeliveryOptionRadBtnSelector.isClickable = currentDeliveryOption.isEnabled
                showTitle(deliveryOption)
                showDescription(deliveryOption)
                val deliveryCharge = itemShippingDeliveryOptionsBinding.deliveryCharge
                val originalDeliveryCharge = itemShippingDeliveryOptionsBinding.originalDeliveryCharge
                // deliveryCharge shows the amount to pay, and originalDeliveryCharge can show the
                // struck-through price before discount.
                setDeliveryChargeTextColor(deliveryOption, deliveryCharge, originalDeliveryCharge)

                // All three views share one handler. Which of them is actually visible is decided
                // further down by shouldShowInteractiveEditButton.
                val whyAndChangeLinkList = arrayListOf(
                    itemShippingDeliveryOptionsBinding.deliveryChange,
                    itemShippingDeliveryOptionsBinding.imgEdit,
                    itemShippingDeliveryOptionsBinding.lytShippingEditDeliveryMethod.root,
                )
                // For enabled rows the selection moves to this row immediately, without asking the
                // listener, and then the click is routed. Disabled rows skip the selection step
                // and only go to handleChangeButtonClick.
                whyAndChangeLinkList.clickWithDebounce(View.OnClickListener {
                    if (currentDeliveryOption.isEnabled) {
                        val currentSelectedIndex =
                            itemList.indexOfFirst { (it as ShippingDeliveryOption).isSelected }
                        if (currentSelectedIndex != -1) {
                            (itemList[currentSelectedIndex] as ShippingDeliveryOption).isSelected =
                                false
                            this@ShippingDeliveryOptionsAdapter.notifyItemChanged(currentSelectedIndex)
                        }
                        (itemList[position] as ShippingDeliveryOption).isSelected = true
                        this@ShippingDeliveryOptionsAdapter.notifyItemRangeChanged(0, itemList.size)
                    }
                    this@ShippingDeliveryOptionsViewHolder.handleChangeButtonClick(
                        itemList[position] as ShippingDeliveryOption
                    )
                })
                // The edit-other-person icon and text are shown or hidden by showDescription
                // through showShippingCcOtherPersonPickupLink.
                val ccOtherPersonPickupList = arrayListOf(
                    itemShippingDeliveryOptionsBinding.imgVwEditOtherPerson,
                    itemShippingDeliveryOptionsBinding.txtVwEditOtherPerson,
                )
                // Does nothing for disabled rows. For enabled rows, the same clear-mark-refresh
                // selection as updateUI runs only if the host invokes the callback.
                ccOtherPersonPickupList.clickWithDebounce(View.OnClickListener {
                    if (currentDeliveryOption.isEnabled) {
                        deliveryMethodListener.onCcOtherPersonPickupClicked(
                            itemList[position] as ShippingDeliveryOption,
                            {
                                val currentSelectedIndex =
                                    itemList.indexOfFirst { (it as ShippingDeliveryOption).isSelected }
                                if (currentSelectedIndex != -1) {
                                    (itemList[currentSelectedIndex] as ShippingDeliveryOption).isSelected =
                                        false
                                    this@ShippingDeliveryOptionsAdapter.notifyItemChanged(
                                        currentSelectedIndex
                                    )
                                }
                                (itemList[position] as ShippingDeliveryOption).isSelected = true
                                this@ShippingDeliveryOptionsAdapter.notifyItemRangeChanged(0, itemList.size)
                            }
                        )
                    }
                })
                // Read once more by position for the banner checks below.
                val currentItem=itemList[position] as ShippingDeliveryOption

                // orFalse() treats a null flag as false. The empty click listener makes the banner
                // clickable, so taps on it stop at the banner instead of reaching the parent row.
                if (currentItem.shouldShowProductOnlyAvailableInStore.orFalse()){
                    itemShippingDeliveryOptionsBinding.lytProductOnlyAvailableInStore.visibility = View.VISIBLE
                    itemShippingDeliveryOptionsBinding.lytProductOnlyAvailableInStore.setOnClickListener{

                    }
                }
                // The QR banner depends on which row is currently selected in the whole list, not
                // only on this row. Because every selection change rebinds all rows, the banner
                // appears or disappears on every row whose shouldShowQrAlert is true.
                if (showQRAlertview(deliveryOption)){
                    itemShippingDeliveryOptionsBinding.lytShowQrAlertvView.root.visibility = View.VISIBLE
                    itemShippingDeliveryOptionsBinding.lytShowQrAlertvView.root.setOnClickListener{

                    }
                    val qrAlertview=itemShippingDeliveryOptionsBinding.lytShowQrAlertvView.qrAlertView
                    // Appends a "see more" clickable span to the current message. Tapping it
                    // replaces the message with the expanded string resource, and this code adds
                    // no span to collapse it again.
                    qrAlertview.setSpannedText(qrAlertview.getMessage()?.withClickableSpan(itemView.context.getString(R.string.see_more),
                            R.color.dark_grey_767676,itemView.context) { itemShippingDeliveryOptionsBinding.lytShowQrAlertvView.qrAlertView.setMessage(R.string.alert_qr_expanded) },R.color.dark_grey_767676)
                }else{
                    itemShippingDeliveryOptionsBinding.lytShowQrAlertvView.root.visibility = View.GONE
                }

                // Visibility and content are both driven by the same nullable flag, with null
                // counting as hidden.
                itemShippingDeliveryOptionsBinding.vwCustomAlertCcCoupons.visibility =
                    if (deliveryOption.shouldShowCcCouponsMessage.orFalse()) View.VISIBLE else View.GONE
                // Always starts in the collapsed state on bind, so a message the user expanded
                // goes back to collapsed whenever the row is rebound.
                if (deliveryOption.shouldShowCcCouponsMessage.orFalse()){
                    setCollapsedShippingCcCouponsMessage(itemShippingDeliveryOptionsBinding.vwCustomAlertCcCoupons)
                }

                // Same pattern as above: the empty listener keeps taps on the warning from
                // reaching the row beneath.
                if (checkForSodimacProductWarningMessage(deliveryOption)) {
                    itemShippingDeliveryOptionsBinding.lytSodimacProductWarningMessage.visibility = View.VISIBLE
                    itemShippingDeliveryOptionsBinding.lytSodimacProductWarningMessage.setOnClickListener {

                    }
                } else {
                    itemShippingDeliveryOptionsBinding.lytSodimacProductWarningMessage.visibility = View.GONE
                }
                // View.setOnClickListener marks the view clickable even when given null, so taps
                // stop at this banner just as with the empty listeners above.
                if (deliveryOption.shouldShowInternationalSellerMessage) {
                    itemShippingDeliveryOptionsBinding.lytInternationalSellerMessage.visibility = View.VISIBLE
                    itemShippingDeliveryOptionsBinding.lytInternationalSellerMessage.setOnClickListener(
                        null
                    )
                } else {
                    itemShippingDeliveryOptionsBinding.lytInternationalSellerMessage.visibility = View.GONE
                }

                // The interactive edit layout and the plain link-plus-icon pair are never shown
                // together. Both share the click handler set up above.
                if (deliveryOption.shouldShowInteractiveEditButton) {
                    itemShippingDeliveryOptionsBinding.lytShippingEditDeliveryMethod.root.visibility = View.VISIBLE
                    itemShippingDeliveryOptionsBinding.deliveryChange.visibility = View.GONE
                    itemShippingDeliveryOptionsBinding.imgEdit.visibility = View.GONE
                } else {
                    itemShippingDeliveryOptionsBinding.lytShippingEditDeliveryMethod.root.visibility = View.GONE
                    itemShippingDeliveryOptionsBinding.deliveryChange.visibility = View.VISIBLE
                    itemShippingDeliveryOptionsBinding.imgEdit.visibility = View.VISIBLE
                }

                itemShippingDeliveryOptionsBinding.lytInternationalSellerDisclaimer.visibility =
                    if (deliveryOption.shouldShowInternationalDisclaimer) View.VISIBLE else View.GONE
            }

        }

        /**
         * These six types skip the "same row tapped again" guard and commit the selection without
         * waiting for listener confirmation. NOVIOS also gets its own icon and description text
         * elsewhere.
         */
        private fun isSpecialProduct(productType: String): Boolean {
            return productType == "intangibleWarranty" ||
                    productType == "intangibleService" ||
                    productType == "DONATION" ||
                    productType == "SOFT_GOOD" ||
                    productType == "GIFTCARD" ||
                    productType == "NOVIOS"
        }

        /**
         * A non-empty deliveryOptionTitle is rendered as HTML and keeps whatever typeface and
         * color the view already has. Otherwise the plain deliveryOption text is shown in bold
         * black.
         */
        private fun showTitle(deliveryOption: ShippingDeliveryOption) {
            with(itemShippingDeliveryOptionsBinding.deliveryOption) {
                when {
                    deliveryOption.deliveryOptionTitle.isNotEmpty()-> text = deliveryOption.deliveryOptionTitle.toHtmlSpanned()
                    else-> {
                        text = deliveryOption.deliveryOption
                        typeface = TypeFaceHelper.getLatoBold(context)
                        setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            )
                        )
                    }
                }
            }
        }

        /**
         * The other-person link is hidden first, and only the two storePickUp branches show it
         * again. The order of the when branches matters: the disabled-but-available cases are
         * checked before the per-type cases. So a disabled storePickUp with isCCAvailable shows
         * the zone-unavailable text, while a disabled storePickUp without it falls through to the
         * normal storePickUp branch.
         */
        private fun showDescription(deliveryOption: ShippingDeliveryOption) {
            hideOtherPersonPickupLink()
            with(deliveryOption) {
                itemShippingDeliveryOptionsBinding.run {
                    when {
                        !isEnabled && shippingType == "storePickUp" && isCCAvailable-> {
                            deliveryDetail.setText(R.string.cc_not_available_for_zone)
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.setText(R.string.dispatch_address_change)
                            deliveryChange.setText(R.string.dispatch_address_change_underlined)
                            showShippingCcOtherPersonPickupLink(deliveryOption.ccOtherPersonPickupEdit)
                        }
                        !isEnabled && isHDAvailable &&
                                (shippingType == "homeDeliveryDateRange"
                                        || shippingType == "homeDeliverySpecificDateTime") -> {
                            // Fills the string resource's placeholder with the delivery address's
                            // municipal, using String.format with the default locale.
                            val message = String.format(itemView.context.getString(R.string.hd_not_available_for_zone),
                                deliveryOption.deliveryAddress.municipal)
                            deliveryDetail.visibility = View.VISIBLE
                            deliveryDetail.text = message
                            deliveryChange.setText(R.string.dispatch_address_change_underlined)
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.setText(R.string.dispatch_address_change)
                        }
                        shippingType == "storePickUp" -> {
                            // A null or empty description hides the detail line instead of leaving
                            // an empty gap.
                            if (deliveryDescription?.isNotEmpty().orFalse()) {
                                deliveryDetail.visibility = View.VISIBLE
                                deliveryDetail.text = deliveryDescription
                            } else {
                                deliveryDetail.visibility = View.GONE
                            }
                            // The same HTML-rendered deliveryEdit text is used for both the plain
                            // link and the interactive edit layout.
                            val txtVwChangeStore = deliveryEdit.toHtmlSpanned()
                            deliveryChange.text = txtVwChangeStore
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.text = txtVwChangeStore
                            showShippingCcOtherPersonPickupLink(deliveryOption.ccOtherPersonPickupEdit)
                        }
                        shippingType == "expressSameDayDelivery" -> {
                            deliveryDetail.visibility = View.GONE
                            // Hard-coded labels: the interactive edit layout gets the plain text,
                            // and deliveryChange gets an underlined copy made with the <u> tag.
                            val txtVwChangeExpress = "Cambiar horario".toHtmlSpanned()
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.text = txtVwChangeExpress
                            val deliveryChangeExpress = "<u>Cambiar horario</u>".toHtmlSpanned()
                            deliveryChange.text = deliveryChangeExpress
                        }
                        shippingType == "homeDeliveryDateRange" -> {
                            deliveryDetail.visibility = View.GONE
                            val txtVwChangeDate = "Cambiar fecha".toHtmlSpanned()
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.text = txtVwChangeDate
                            val deliveryChangeDate = "<u>Cambiar fecha</u>".toHtmlSpanned()
                            deliveryChange.text = deliveryChangeDate
                        }
                        shippingType == "homeDeliverySpecificDateTime" -> {
                            // A null or empty slot label hides the detail line; otherwise the
                            // label is shown as the detail.
                            if (deliverySlotTimeLable?.isNotEmpty().orFalse()) {
                                deliveryDetail.visibility = View.VISIBLE
                                deliveryDetail.text = deliverySlotTimeLable
                            } else {
                                deliveryDetail.visibility = View.GONE
                            }
                            val txtVwDateTime = "Cambiar fecha".toHtmlSpanned()
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.text = txtVwDateTime
                            val deliveryDateTime = "<u>Cambiar fecha</u>".toHtmlSpanned()
                            deliveryChange.text = deliveryDateTime
                        }
                        // NOVIOS takes its detail from the model and uses string resources for the
                        // change text, with a separate underlined resource for deliveryChange.
                        shippingType == "NOVIOS" -> {
                            deliveryDetail.text = deliveryOption.deliveryDetail
                            val txtVwDetailChangeMessage = itemView.context.getString(R.string.greet_them_with_a_message).toHtmlSpanned()
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.text = txtVwDetailChangeMessage
                            val deliveryChangeNovios = itemView.context.getString(R.string.greet_them_with_a_message_underlined).toHtmlSpanned()
                            deliveryChange.text = deliveryChangeNovios
                        }
                        else -> {
                            // The fallback for every other type, including the intangible ones.
                            // deliveryDetail's visibility is not changed here.
                            deliveryDetail.text = deliveryOption.deliveryDetail
                            val txtVwChange = deliveryEdit.toHtmlSpanned()
                            lytShippingEditDeliveryMethod.txtVwChangeDeliveryMethod.text = txtVwChange
                            deliveryChange.text = txtVwChange
                        }
                    }
                }
            }
        }

        /**
         * Together with setCollapsedShippingCcCouponsMessage this forms a toggle: each one
         * installs a span whose click calls the other. The only state is the message text
         * currently held by the view.
         */
        fun setExpandedShippingCcCouponsMessage(vwCustomAlertCcCoupons:CustomAlertView){
            vwCustomAlertCcCoupons.setMessage(R.string.shipping_cc_coupons_message_expanded)
            val spannableText= vwCustomAlertCcCoupons.getMessage()?.withClickableSpan(vwCustomAlertCcCoupons.context.getString(R.string.see_less), R.color.label_black,vwCustomAlertCcCoupons.context) {
                setCollapsedShippingCcCouponsMessage(vwCustomAlertCcCoupons)
            }
            vwCustomAlertCcCoupons.setSpannedText(spannableText, R.color.label_black)
        }

        /**
         * Sets the collapsed resource and appends a "see more" span that switches to the expanded
         * form.
         */
        fun setCollapsedShippingCcCouponsMessage(vwCustomAlertCcCoupons:CustomAlertView){
            vwCustomAlertCcCoupons.setMessage(R.string.shipping_cc_coupons_message_collapsed)
            val spannableText= vwCustomAlertCcCoupons.getMessage()?.withClickableSpan( vwCustomAlertCcCoupons.context.getString(R.string.see_more), R.color.label_black,vwCustomAlertCcCoupons.context) {
                setExpandedShippingCcCouponsMessage(vwCustomAlertCcCoupons)
            }
            vwCustomAlertCcCoupons.setSpannedText(spannableText, R.color.label_black)
        }

        /**
         * Also called at the start of each showDescription, so a reused row never keeps a link
         * meant for another option.
         */
        private fun hideOtherPersonPickupLink(){
            itemShippingDeliveryOptionsBinding.run {
                imgVwEditOtherPerson.visibility = View.GONE
                txtVwEditOtherPerson.visibility = View.GONE
            }
        }

        /**
         * isBlank() means both an empty string and whitespace-only text hide the link.
         */
        private fun showShippingCcOtherPersonPickupLink(ccOtherPersonPickupEdit:String){
            if (ccOtherPersonPickupEdit.isBlank()) {
                hideOtherPersonPickupLink()
            } else {
                itemShippingDeliveryOptionsBinding.run {
                    imgVwEditOtherPerson.visibility = View.VISIBLE
                    txtVwEditOtherPerson.text  = ccOtherPersonPickupEdit.toHtmlSpanned()
                    txtVwEditOtherPerson.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Shows the struck-through original price only when discountedPrice is non-empty and price
         * is not exactly the localized "free" string. In that case the displayed amount comes from
         * ShippingUtils.getDeliveryCharge, and an empty result is shown as free in the highlight
         * color and bold.
         */
        private fun setDeliveryChargeTextColor(
            deliveryOption: ShippingDeliveryOption,
            deliveryChargeTv: FATextView,
            originalDeliveryChargeTv: AppCompatTextView
        ) {
            deliveryChargeTv.run {
                // The null check and orEmpty().isNotEmpty() together mean "present and not empty".
                // The price comparison is an exact text match against the R.string.free resource.
                if (deliveryOption.discountedPrice !=null &&  deliveryOption.discountedPrice.orEmpty().isNotEmpty() && deliveryOption.price != context.getString(R.string.free)) {
                    originalDeliveryChargeTv.visibility = View.VISIBLE
                    originalDeliveryChargeTv.showStrikeThrough(true)
                    val deliveryCharge = ShippingUtils.getDeliveryCharge(deliveryOption.price,deliveryOption.discountedPrice.orEmpty(), checkoutUtility.countryCode(),cartHelper)
                    if (deliveryCharge == "") {
                        text = context.getString(R.string.free)
                        setTextColor(this@ShippingDeliveryOptionsAdapter.faThemeFactory.highlightTextColor())
                        typeface = TypeFaceHelper.getLatoBold(context)
                    } else {
                        text = deliveryCharge
                        setTextColor(ContextCompat.getColor(itemView.context, this@ShippingDeliveryOptionsAdapter.faThemeFactory.discountedChargeColorRes()))
                    }
                } else {
                    // Without a discount, the price text is shown as is. A price equal to the free
                    // string is styled bold in the theme highlight color; any other price uses
                    // label_black.
                    if(deliveryOption.price != context.getString(R.string.free)) {
                        text = deliveryOption.price
                        setTextColor(ContextCompat.getColor(context, R.color.label_black))
                    }
                    else
                    {
                        text = deliveryOption.price
                        typeface = TypeFaceHelper.getLatoBold(context)
                        setTextColor(this@ShippingDeliveryOptionsAdapter.faThemeFactory.highlightTextColor())
                    }
                }
            }
        }

        /**
         * Enabled physical delivery types get the selector_ drawables, which are paired with the
         * isSelected flag set on the image view during bind. Disabled ones get separate disable
         * icons. The intangible types share one icon, and any unknown type falls back to the
         * express selector.
         */
        private fun getIcon(shippingType: String, isEnabled: Boolean): Int {
            return when (shippingType) {
                "NOVIOS" -> R.drawable.ic_delivery_option_novios
                "storePickUp" -> if (isEnabled) {
                    R.drawable.selector_delivery_option_store_pickup
                } else {
                    R.drawable.ic_delivery_withdrawal_store_disable
                }
                "homeDeliverySpecificDateTime" -> if (isEnabled) {
                    R.drawable.selector_delivery_option_home_delivery
                } else {
                    R.drawable.ic_delivery_dispatch_date_time_disable
                }
                "expressSameDayDelivery" -> if (isEnabled) {
                    R.drawable.selector_delivery_option_express
                }
                else {
                    R.drawable.ic_delivery_express_dispatch_disable
                }
                "homeDeliveryDateRange" -> if (isEnabled) {
                    R.drawable.selector_delivery_option_date_range
                } else {
                    R.drawable.ic_delivery_dispatch_date_range_disable
                }
                "intangibleService" -> R.drawable.ic_delivery_intangible
                "SOFT_GOOD" -> R.drawable.ic_delivery_intangible
                "GIFTCARD" -> R.drawable.ic_delivery_intangible
                "expressDelivery" -> if (isEnabled) {
                    R.drawable.selector_delivery_option_express
                }
                else {
                    R.drawable.ic_delivery_express_dispatch_disable
                }
                "intangibleWarranty" -> R.drawable.ic_delivery_intangible
                "DONATION" -> R.drawable.ic_donation
                else -> R.drawable.selector_delivery_option_express
            }
        }

        /**
         * Branch order sets priority. Enabled options always go to onChangeSlotClicked. Disabled
         * storePickUp with CC available, and disabled date-based home delivery with HD available,
         * go to the availability address flow, matching the messages set in showDescription.
         * Anything else goes to onWhyDisabledClicked with the shipping type.
         */
        private fun handleChangeButtonClick(
            deliveryMethod: ShippingDeliveryOption
        ) {
            when {
                deliveryMethod.isEnabled -> {
                    deliveryMethodListener.onChangeSlotClicked(deliveryMethod)
                }
                deliveryMethod.shippingType == "storePickUp" && deliveryMethod.isCCAvailable -> {
                    deliveryMethodListener.navigateToAvailabilityAddressFlow(deliveryMethod)
                }
                deliveryMethod.isHDAvailable && (deliveryMethod.shippingType == "homeDeliverySpecificDateTime" ||
                        deliveryMethod.shippingType == "homeDeliveryDateRange") -> {
                    deliveryMethodListener.navigateToAvailabilityAddressFlow(deliveryMethod)
                }
                else -> {
                    deliveryMethodListener.onWhyDisabledClicked(deliveryMethod.shippingType)
                }
            }
        }

        /**
         * Shown only for an enabled homeDeliverySpecificDateTime option with a non-empty warning;
         * every other case hides it. It is called both on bind and after a selection click.
         */
        private fun showHomeDeliveryWarningMessage(deliveryOption: ShippingDeliveryOption) {
            itemShippingDeliveryOptionsBinding.run {
                when {
                    deliveryOption.shippingType == "homeDeliverySpecificDateTime" && deliveryOption.isEnabled
                            && deliveryOption.homeDeliveryWarningMessage.isNotEmpty() -> {
                        this@ShippingDeliveryOptionsViewHolder.run {
                            homeDeliveryWarningMessage.root.visibility = View.VISIBLE
                            // The background color is set from a color resource each time the
                            // warning is shown.
                            homeDeliveryWarningMessage.root.setBackgroundColor(homeDeliveryWarningMessage.root.resources.getColor(R.color.warning_message_background_color))
                            homeDeliveryWarningMessage.txtVwRegularProduct.text =
                                deliveryOption.homeDeliveryWarningMessage
                        }
                    }
                    else -> {
                        homeDeliveryWarningMessage.root.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Returns false when nothing is selected, because firstOrNull gives null and the safe cast
         * then makes the type comparison false.
         */
        private fun showQRAlertview(deliveryOption: ShippingDeliveryOption): Boolean{
            val selectedDeliveryOption=itemList.firstOrNull { (it as ShippingDeliveryOption).isSelected }
            val isStorePickUp=(selectedDeliveryOption as? ShippingDeliveryOption)?.shippingType == "storePickUp"
            val shouldShowQrAlert= deliveryOption.shouldShowQrAlert.orFalse()
            return isStorePickUp && shouldShowQrAlert
        }

        /**
         * Comparing with == true makes a null flag count as false.
         */
        private fun checkForSodimacProductWarningMessage(deliveryOption: ShippingDeliveryOption): Boolean {
                return deliveryOption.shouldShowSodimacWarningMessage == true
        }
    }

}
