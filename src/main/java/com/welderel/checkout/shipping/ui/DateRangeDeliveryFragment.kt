/*
 * Shows a delivery method's date-range slots as a selectable list and keeps the chosen slot, its
 * price label and the slot request in DateRangeDeliveryViewModel. onViewCreated hides the receiver
 * section, wires the click handlers and then calls fillData, which builds the list from the
 * method's schedules once, preselects a slot and sets the price through showDeliveryCharge.
 * initRecyclerView hands the view model's list itself to the adapter. Later taps on a slot arrive
 * through the adapter's clickLiveData and overwrite the selection flag, the price and
 * requestedByDeliveryInfo.
 */
package com.welderel.checkout.shipping.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentDeliveryDateRangeCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.adapter.DeliveryReceiverOptionAdapter
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import app.ui5.CheckoutHelper
import javax.inject.Inject

class DateRangeDeliveryFragment : BaseDeliveryOptionFragment<FragmentDeliveryDateRangeCcBinding, DateRangeDeliveryViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var priceFormatter: PriceFormatterV2

    /**
     * Scoped to this fragment and built by the inherited viewModelFactory.
     */
    private val dateRangeDeliveryViewmodel by viewModels<DateRangeDeliveryViewModel> {
        viewModelFactory
    }
    /**
     * Assigned only in initRecyclerView, and only when the receive-in-office RecyclerView exists;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var receiveInOfficeAdapter: DeliveryReceiverOptionAdapter

    /**
     * Read on every access through getString, so it needs the fragment to be attached.
     */
    private val toolbarTitle: String
        get() = getString(R.string.change_date)

    override fun observeClickLiveData() {
        super.observeClickLiveData()
        // Runs for each slot tap while the view is alive; pair.second is the tapped option.
        receiveInOfficeAdapter.clickLiveData.observe(viewLifecycleOwner) { pair ->
            Log.i(
                javaClass.simpleName,
                pair.second.title
            )
            dateRangeDeliveryViewmodel.isSlotSelected.set(true)
            // Null when the fragment has no context, which then falls into the free branch below.
            var receiveInPrice = context?.let { context ->
                ShippingUtils.getDeliveryChargeLabel(
                    pair.second.price,
                    pair.second.discountedPrice,
                    context, coreUserProfileHelper.countryCode(), cartHelper
                )
            }
            // An empty or missing label is shown as the localized free text in the theme's default
            // colour.
            if (receiveInPrice.isNullOrEmpty()) {
                receiveInPrice = context?.getString(R.string.free)
                context?.let {
                    viewDataBinding?.txtReceiveInOfficePrice?.setTextColor(
                        faThemeFactory.getDefaultValue()
                    )
                }
            }

            dateRangeDeliveryViewmodel.receiveInOfficePrice.set(receiveInPrice)
            // A discounted option also shows its undiscounted price struck through above the
            // label.
            if (!pair.second.discountedPrice.isNullOrEmpty()) {
                viewDataBinding?.originalDeliveryCharge?.let {
                    it.text = pair.second.price
                    it.visibility = View.VISIBLE
                    it.showStrikeThrough(true)
                }
            }

            // Replaces any earlier request, so the last tapped slot is the one requested.
            dateRangeDeliveryViewmodel.requestedByDeliveryInfo = RequestedByDeliveryInfo(
                promiseId = dateRangeDeliveryViewmodel.deliveryMethod.promiseId,
                slotId = pair.second.id
            )
        }
    }

    override fun getBindingVariable(): Int {
        return BR.dateRangeDeliveryViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_date_range_cc
    }

    override fun getViewModel(): DateRangeDeliveryViewModel {
        return dateRangeDeliveryViewmodel
    }

    /**
     * Picks the first shipping discount whose deliveryGroupId matches this method and formats its
     * homeDeliveryDateRange amount; with no match, null amount and fraction go through orEmpty
     * before formatting.
     */
    private fun getDiscountedPrice() =
        deliveryOptionsViewModel.saveDeliveryViewState.shippingDiscounts.firstOrNull { it.deliveryGroupId == dateRangeDeliveryViewmodel.deliveryMethod.deliveryGroupId }.run {
            priceFormatter.formatPrice(
                centAmount = this?.homeDeliveryDateRange?.centAmount.orEmpty(),
                fractionDigits = this?.homeDeliveryDateRange?.fraction.orEmpty()
            )
        }

    /**
     * Chooses between a discounted display and the plain charge, comparing against the localized
     * free string rather than a flag.
     */
    private fun showDeliveryCharge(
        discountedPrice: String,
        deliveryMethod: DeliveryMethodViewState,
        receiveInOfficeList: List<DeliveryReceiverOptions>
    ) {
        // Only a non-empty formatted discount on a charge that isn't the free text takes the
        // strike-through branch.
        if (discountedPrice != "" && deliveryMethod.deliveryCharge != context?.getString(R.string.free)) {
            viewDataBinding?.originalDeliveryCharge?.apply {
                this.visibility = View.VISIBLE
                this.showStrikeThrough(true)
                this.text = deliveryMethod.deliveryCharge
            }
            // The label comes from the selected option, or from empty price strings when none is
            // selected; a missing context returns from showDeliveryCharge entirely.
            var receiveInPrice = receiveInOfficeList.firstOrNull { it.isSelected }.run {
                ShippingUtils.getDeliveryChargeLabel(
                    this?.price.orEmpty(),
                    this?.discountedPrice.orEmpty(),
                    context ?: return,
                    coreUserProfileHelper.countryCode(),
                    cartHelper
                )
            }
            if (receiveInPrice == context?.getString(R.string.free)){
                viewDataBinding?.txtReceiveInOfficePrice?.setTextColor(faThemeFactory.getDefaultValue())
            }
            dateRangeDeliveryViewmodel.receiveInOfficePrice.set(receiveInPrice)
        } else {
            // A paid charge without a discount is shown as is and keeps the current text colour.
            if (deliveryMethod.deliveryCharge != context?.getString(R.string.free)) {
                dateRangeDeliveryViewmodel.receiveInOfficePrice.set(deliveryMethod.deliveryCharge)
                return
            }
            context?.let {
                dateRangeDeliveryViewmodel.receiveInOfficePrice.set(it.getString(R.string.free))
                viewDataBinding?.txtReceiveInOfficePrice?.setTextColor(faThemeFactory.getDefaultValue())
            }
        }
    }

    override fun fillData() {
        dateRangeDeliveryViewmodel.apply {
            // Guarded by an empty list, so a view model that already holds options keeps their
            // selection and price when the view is rebuilt.
            if (receiveInOfficeList.isEmpty()) {
                // This is reset to the method's charge only while the list is being built.
                receiveInOfficePrice.set(dateRangeDeliveryViewmodel.deliveryMethod.deliveryCharge)
                val schedulesList = deliveryMethod.deliveryDaySchedules as List<DeliveryExpressSchedule>?
                val discountedPrice = getDiscountedPrice()
                // The slot flagged as saved becomes the initial request, or null if no schedule is
                // saved.
                val slotId = schedulesList?.firstOrNull { it.isSavedSlot == true }?.slotId
                requestedByDeliveryInfo =
                    RequestedByDeliveryInfo(deliveryMethod.promiseId, slotId)
                if (schedulesList != null) {
                    // Cleared before filling so duplicate options can't build up.
                    receiveInOfficeList.clear()
                    val list = schedulesList.map {
                        DeliveryReceiverOptions(
                            it.slotId,
                            it.description,
                            it.extraInfo,
                            it.isSavedSlot,
                            it.price,
                            discountedPrice = discountedPrice
                        )
                    }
                    receiveInOfficeList.addAll(list)
                }

                // No option is selected yet: select the first one and request it
                if (!receiveInOfficeList.any { it.isSelected == true }) {
                    // firstOrNull() is used only to mark the first entry: its predicate always returns
                    // true, so only that entry changes. Nothing is marked when the list is empty,
                    // for example when deliveryDaySchedules is null.
                    receiveInOfficeList.firstOrNull {
                        it.isSelected = true
                        requestedByDeliveryInfo = RequestedByDeliveryInfo(
                            promiseId = deliveryMethod.promiseId,
                            slotId = it.id
                        )
                        true
                    }
                }
                // For example, three schedules with none saved: the first option is marked,
                // requestedByDeliveryInfo gets its id and isSlotSelected becomes true; with no
                // schedules it becomes false.
                isSlotSelected.set(receiveInOfficeList.any { it.isSelected == true })
                showDeliveryCharge(discountedPrice,deliveryMethod,receiveInOfficeList)
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        viewDataBinding?.recyclerReceiveInOffice?.let {
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            receiveInOfficeAdapter = DeliveryReceiverOptionAdapter(true, coreUserProfileHelper, cartHelper, faThemeFactory)
            // The adapter is given the view model's list, so fillData filling it feeds the same
            // list the adapter holds.
            receiveInOfficeAdapter.setItems(dateRangeDeliveryViewmodel.receiveInOfficeList)
            it.adapter = receiveInOfficeAdapter
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the field already points at this layout's receiver
        // list when the base setup runs.
        viewDataBinding?.let { deliveryOptionsRecyclerView = it.recyclerWhoWillReceive }
        setShowBorder(true)
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        viewDataBinding?.apply {
            // The who-will-receive section is hidden on this screen.
            viewWhoWillReceive.visibility = View.GONE
            txtWhoWillReceive.visibility = View.GONE
            recyclerWhoWillReceive.visibility = View.GONE
            btnProceedToPayment.let {
                it.clickWithDebounce(this@DateRangeDeliveryFragment)
            }
        }

        // Without a default address the screen leaves at once, skipping the address click handlers
        // and fillData.
        if (deliveryOptionsViewModel.defaultAddress.isNull()) {
            CheckoutHelper.from(this).goBack()
            return
        }

        viewDataBinding?.layoutDispatchAddress?.let {
            listOf(it.txtAddressChange, it.imgEdit).clickWithDebounce(this@DateRangeDeliveryFragment)
        }

        // Runs after super.onViewCreated, so the base setup runs before the list is built and the
        // price is set.
        fillData()
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withTitle(
            toolbarTitle
        ).build()
    }
}
