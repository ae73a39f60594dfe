/*
 * Lets the user pick an express same-day delivery date and time slot. onViewCreated leaves the
 * screen when there is no default address; otherwise it reads the delivery method's day schedules
 * into deliverySchedules, builds the toolbar and calls fillData. The date adapter and the slot
 * adapter are bound to the view model's deliveryDateList and receiveInOfficeList, and
 * populateTimeSlotForSelectedDay rebuilds the slot list in place. A date click refills the slots
 * for that day, and a slot click updates the shown price. Both clicks update
 * requestedByDeliveryInfo, which pairs the method's promise id with the chosen slot id.
 */
package com.welderel.checkout.shipping.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.getYear
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentDeliveryExpressSameDayCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.adapter.DatePickerAdapter
import com.welderel.checkout.shipping.adapter.DeliveryReceiverOptionAdapter
import com.welderel.checkout.shipping.model.DeliveryMonthDayTimeOptions
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import core.mobile.common.DateFormatter
import core.mobile.common.orFalse
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import java.util.Locale
import javax.inject.Inject

class ExpressSameDayDeliveryFragment :
    BaseDeliveryOptionFragment<FragmentDeliveryExpressSameDayCcBinding, ExpressSameDayDeliveryViewModel>(),
    View.OnClickListener {

    /**
     * Set in initRecyclerView; observeClickLiveData reads this and dateAdapter, so reading either
     * before initRecyclerView throws UninitializedPropertyAccessException.
     */
    private lateinit var deliverySlotsAdapter: DeliveryReceiverOptionAdapter
    private lateinit var dateAdapter: DatePickerAdapter
    /**
     * Replaced in onViewCreated by the method's schedules, which may be null; every reader treats
     * null as an empty list.
     */
    private var deliverySchedules: List<DeliveryExpressSchedule>? = emptyList()

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Scoped to this fragment and created through the base class's viewModelFactory.
     */
    private val expressSameDayDeliveryViewModel: ExpressSameDayDeliveryViewModel by viewModels(
        ownerProducer = { this }, factoryProducer = { viewModelFactory }
    )

    override fun getBindingVariable() = BR.expressSameDayDeliveryViewModel

    override fun getLayoutId(): Int = R.layout.fragment_delivery_express_same_day_cc

    override fun getViewModel(): ExpressSameDayDeliveryViewModel = expressSameDayDeliveryViewModel

    /**
     * Returns "" for a null option. The option's own price is returned when its discountedPrice is
     * "" or its price equals the localized free string. Otherwise ShippingUtils computes the
     * charge from price, discount, country code and cart. Because null != "" holds, a null
     * discount also takes that path, passed in as "".
     */
    private fun getDeliveryCharge(dayTimeOptions: DeliveryReceiverOptions?): String? {
        var deliveryCharge: String? = ""
        dayTimeOptions?.apply {
            deliveryCharge = if (dayTimeOptions.discountedPrice != "" && dayTimeOptions.price != getString(
                    R.string.free
                )
            ) {
                ShippingUtils.getDeliveryCharge(
                    dayTimeOptions.price,
                    dayTimeOptions.discountedPrice ?: "",
                    coreUserProfileHelper.countryCode(),
                    cartHelper
                ).ifEmpty {
                    // An empty computed charge falls back to the free string, but getString needs
                    // an attached context, so a detached fragment gets null.
                    if (context != null) getString(R.string.free) else null
                }
            } else {
                price
            }
        }
        return deliveryCharge
    }

    /**
     * Uses the shipping discount whose deliveryGroupId matches this method's group; when none
     * matches, null is passed to the view model.
     */
    private fun getDiscountedPrice(): String? = deliveryOptionsViewModel.getDiscountedPriceForExpressSameDay(
        deliveryOptionsViewModel.saveDeliveryViewState.shippingDiscounts.firstOrNull { it.deliveryGroupId == expressSameDayDeliveryViewModel.deliveryMethod.deliveryGroupId }?.expressSameDayDelivery
    )

    /**
     * The title changes only when at least one schedule has time slots.
     */
    private fun getToolBarTitle() = if (!deliverySchedules.isNullOrEmpty() && deliverySchedules?.any { it.timeSlots.isNotEmpty() } == true) {
        getString(R.string.change_date_time)
    } else {
        getString(R.string.title_express_same_day_delivery)
    }


    /**
     * Clears the shared slot list and refills it. With slots, each slot becomes one option titled
     * label, space, time range, with discountedPrice set to the slot's own price.
     */
    private fun populateTimeSlotForSelectedDay(timeSlots: List<DeliveryMonthDayTime.DeliveryTime>) {
        expressSameDayDeliveryViewModel.receiveInOfficeList.clear()
        if (timeSlots.isNotEmpty()) {
            expressSameDayDeliveryViewModel.receiveInOfficeList.addAll(
                timeSlots.map { time ->
                    DeliveryReceiverOptions(
                        id = time.slotId,
                        title = time.slotLabel + " " + time.timeRange,
                        price = time.price,
                        isSelected = time.isSavedTimeSlot,
                        discountedPrice = time.price,
                        description = time.description,
                        discountedForOriginalPrice = getDiscountedPrice(),
                        restrictedSlot = time.restrictedSlot
                    )
                }
            )
        } else {
            // With no slots, the date row is hidden and each schedule becomes one option, titled
            // by its description and selected if it is the saved slot.
            viewDataBinding?.rvShowingDays?.visibility = View.GONE
            deliverySchedules?.let { schedules ->
                expressSameDayDeliveryViewModel.receiveInOfficeList.addAll(schedules.map {
                    DeliveryReceiverOptions(
                        id = it.slotId,
                        title = it.description,
                        price = it.price,
                        isSelected = it.isSavedSlot,
                        discountedPrice = it.price,
                        discountedForOriginalPrice = getDiscountedPrice()
                    )
                })
            }
        }
    }

    /**
     * Shows the banner only when at least one slot is restricted; a null list, an empty list or a
     * list with no restricted slots hides it.
     */
    private fun showRestrictedSlotBanner(schedules: List<DeliveryMonthDayTime.DeliveryTime>?) {
        viewDataBinding?.apply {
            when {
                schedules.isNullOrEmpty() -> {
                    composeRestrictedAlert.visibility = View.GONE
                }

                schedules.any { it.restrictedSlot } -> {
                    composeRestrictedAlert.apply {
                        visibility = View.VISIBLE
                        setContent {
                            RestrictedWarningBanner(textRes = R.string.send_online_express)
                        }
                    }
                }

                else -> {
                    composeRestrictedAlert.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Binds dates horizontally and slots vertically, each adapter given the view model's list that
     * fillData and the click handlers later change.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        dateAdapter = DatePickerAdapter(
            coreUserProfileHelper, cartHelper, faThemeFactory
        ).apply { setItems(expressSameDayDeliveryViewModel.deliveryDateList) }

        viewDataBinding?.rvShowingDays?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = dateAdapter
        }

        viewDataBinding?.recyclerReceiveInOffice?.apply {
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Change animations are turned off on the slot list so rebinding rows after a
            // selection does not crossfade; the cast relies on the animator being a
            // SimpleItemAnimator.
            deliverySlotsAdapter =
                DeliveryReceiverOptionAdapter(
                    coreUserProfileHelper = coreUserProfileHelper,
                    cartHelper = cartHelper,
                    faThemeFactory = faThemeFactory
                )
            deliverySlotsAdapter.setItems(expressSameDayDeliveryViewModel.receiveInOfficeList)
            adapter = deliverySlotsAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Fills the date row from the schedules, then builds the slot list once, picks a default slot
     * and sets the price and the requested slot.
     */
    override fun fillData() = with(expressSameDayDeliveryViewModel) {
        val deliveryScheduleList: List<DeliveryExpressSchedule> = deliverySchedules ?: emptyList()

        // A schedule without time slots does not count, so schedules that all lack slots show the
        // plain view instead of the date row.
        val hasSchedule = deliveryScheduleList.any { it.timeSlots.isNotEmpty() }

        viewDataBinding?.apply {
            rvShowingDays.isVisible = hasSchedule
            tvSchedule.isVisible = hasSchedule
            view.isVisible = !hasSchedule
        }

        if (hasSchedule) {
            isSlotSelected.set(deliveryScheduleList.any { it.isSavedDateSlot }.orFalse())
            viewDataBinding?.outerConstraint?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            // One date option per schedule, in schedule order; every option carries the same
            // discount from getDiscountedPrice.
            val deliveryMonthDayTimeOptions = deliveryScheduleList.map { eachSchedule ->
                DeliveryMonthDayTimeOptions(
                    month = eachSchedule.month,
                    date = eachSchedule.date,
                    price = eachSchedule.price,
                    formatDate = expressSameDayDeliveryViewModel.dateFormatter(eachSchedule.date),
                    timeSlots = eachSchedule.timeSlots,
                    isSelected = eachSchedule.isSavedDateSlot,
                    year = getYear(eachSchedule.date),
                    arrivalLabel = dateFormatter.getArrivalLabelFromSlotDate(eachSchedule.date),
                    discountedPrice = getDiscountedPrice()
                )
            }
            updateDateList(deliveryMonthDayTimeOptions)
        }


        // The list is only built when it is still empty, so calling this a second time keeps the
        // current options, selection and price.
        if (receiveInOfficeList.isEmpty()) {
            // The method's charge is the starting price; the discount branch below can replace it.
            receiveInOfficePrice.set(deliveryMethod.deliveryCharge)
            val deliveryOptionTitle = deliveryMethod.deliveryOptionTitle
            // Lowercases the title, then titlecases only its first character in the default
            // locale, so "EXPRESS DELIVERY" becomes "Express delivery".
            val properCaseTitle = if (deliveryOptionTitle.isNotEmpty()) {
                deliveryOptionTitle.lowercase().replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(
                        Locale.getDefault()
                    ) else char.toString()
                }
            } else deliveryOptionTitle

            val formattedTitle = deliveryOptionsViewModel.formatDeliveryOptionTitle(
                rawTitle = properCaseTitle
            )
            viewDataBinding?.txtReceiveInOffice?.text = formattedTitle.toHtmlSpanned()
            // The first schedule flagged isSavedSlot supplies the banner and the slot list; with
            // none, the empty list makes populateTimeSlotForSelectedDay list the schedules
            // themselves.
            val selectedSlot = deliveryScheduleList.firstOrNull { it.isSavedSlot }
            val selectedSlotId = selectedSlot?.slotId
            val promiseId = deliveryMethod.promiseId
            // Set before the default pick so a saved slot is requested as is; with no saved slot
            // the slot id is null until the block below runs.
            requestedByDeliveryInfo = (
                RequestedByDeliveryInfo(
                    promiseId = promiseId, slotId = selectedSlotId
                )
            )
            showRestrictedSlotBanner(selectedSlot?.timeSlots ?: emptyList())
            populateTimeSlotForSelectedDay(selectedSlot?.timeSlots ?: emptyList())
            // With nothing selected, the first non-restricted option is selected and requested.
            // For [restricted A, B], B is selected and B's id is sent; for [restricted A,
            // restricted B], nothing is selected, A's id is sent and isSlotSelected ends false.
            if (receiveInOfficeList.size > 0 && !receiveInOfficeList.any { it.isSelected }) {
                val firstAvailableOption = receiveInOfficeList.firstOrNull { !it.restrictedSlot }?.apply {
                    this.isSelected = true
                }
                requestedByDeliveryInfo = (
                    RequestedByDeliveryInfo(
                        promiseId = deliveryMethod.promiseId,
                        slotId = (firstAvailableOption ?: receiveInOfficeList.first()).id
                    )
                )
            }
            isSlotSelected.set(receiveInOfficeList.any { it.isSelected })
            viewDataBinding?.apply {
                // A null or empty discount skips this. Otherwise the method charge is shown struck
                // through, and the displayed price comes from the selected option.
                if (!getDiscountedPrice().isNullOrEmpty()) {
                    originalDeliveryCharge.isVisible = true
                    originalDeliveryCharge.showStrikeThrough(true)
                    originalDeliveryCharge.text = deliveryMethod.deliveryCharge
                    receiveInOfficePrice.set(
                        getDeliveryCharge(
                            receiveInOfficeList.firstOrNull { it.isSelected }
                        )
                    )
                }
            }
        }
    }

    /**
     * The title reads deliverySchedules, so onViewCreated assigns it before building the toolbar.
     */
    override fun buildToolbar(): FragmentToolbar = FragmentToolbar.Builder().withType(FragmentToolbar.CROSS_TITLE_GREY_TOOLBAR).withTitle(
        getToolBarTitle()
    ).build()

    override fun observeClickLiveData() {
        super.observeClickLiveData()
        with(expressSameDayDeliveryViewModel) {
            // The pair's second value is the clicked option. The price comes from
            // getDeliveryCharge, and when the option's discountedPrice is not "", its raw price is
            // shown struck through. The requested slot becomes this option's id.
            deliverySlotsAdapter.clickLiveData.observe(viewLifecycleOwner) { successData ->
                Log.i(this::class.java.simpleName, (successData.second as DeliveryReceiverOptions).title)
                isSlotSelected.set(true)
                receiveInOfficePrice.set(
                    getDeliveryCharge(successData.second as DeliveryReceiverOptions)
                )
                if ((successData.second as DeliveryReceiverOptions).discountedPrice != "") {
                    viewDataBinding?.originalDeliveryCharge?.apply {
                        text = (successData.second as DeliveryReceiverOptions).price
                        isVisible = true
                        showStrikeThrough(true)
                    }
                }
                val id = (successData.second as DeliveryReceiverOptions).id
                val promiseId = expressSameDayDeliveryViewModel.deliveryMethod.promiseId
                requestedByDeliveryInfo = (
                    RequestedByDeliveryInfo(
                        promiseId = promiseId, slotId = id
                    )
                )
            }
            // The pair's first value is the clicked date's position.
            dateAdapter.clickLiveData.observe(viewLifecycleOwner) { successData ->
                val position = successData.first as Int
                // Work on copies of the schedules with their saved selections cleared
                deliverySchedules?.map { schedule ->
                    schedule.copy(
                        isSavedSlot = false,
                        timeSlots = schedule.timeSlots.map { it.copy(isSavedTimeSlot = false) },
                        isSavedDateSlot = false
                    )
                }?.apply {
                    // The position indexes these copies, and deliverySchedules itself keeps its
                    // saved flags. Since every copied slot had isSavedTimeSlot cleared, the none
                    // check passes. The first non-restricted slot is then marked and requested; if
                    // all are restricted, none is marked and the previous request stays.
                    getOrNull(position)?.apply {
                        val deliveryTimeList = this.timeSlots
                        // deliveryDateList is read at the same position, since fillData built it
                        // by mapping the schedules in order; the header uses its date and the
                        // first slot's description.
                        val dayDescription = expressSameDayDeliveryViewModel.deliveryDateList.getOrNull(position)?.date
                        val timeSlotDescription = expressSameDayDeliveryViewModel.deliveryDateList.getOrNull(position)?.timeSlots?.firstOrNull()?.description
                        viewDataBinding?.takeIf { expressSameDayDeliveryViewModel.deliveryDateList.isNotEmpty() }?.txtReceiveInOffice?.text =
                            deliveryOptionsViewModel.updateDateTitle(dayDescription, timeSlotDescription)
                        if (deliveryTimeList.none { it.isSavedTimeSlot }) {
                            deliveryTimeList.firstOrNull { !it.restrictedSlot }?.apply {
                                this.isSavedTimeSlot = true
                                requestedByDeliveryInfo = (
                                    RequestedByDeliveryInfo(
                                        promiseId = expressSameDayDeliveryViewModel.deliveryMethod.promiseId,
                                        slotId = this.slotId
                                    )
                                )
                            }
                        }
                        // The shared list is rebuilt in place, so the adapter is given it again
                        // and told every row changed before the banner is updated.
                        populateTimeSlotForSelectedDay(deliveryTimeList)
                        deliverySlotsAdapter.apply {
                            setItems(expressSameDayDeliveryViewModel.receiveInOfficeList)
                            notifyDataSetChanged()
                        }
                        showRestrictedSlotBanner(deliveryTimeList)
                    }
                }
            }
        }
    }

    /**
     * Without a default address the screen navigates up and returns before touching schedules or
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (deliveryOptionsViewModel.defaultAddress.isNull()) {
            findNavController().navigateUp()
            return
        }
        viewDataBinding?.apply {
            // Clicks on these three views reach this fragment's OnClickListener through a
            // debounce.
            listOf(
                layoutDispatchAddress.txtAddressChange,
                layoutDispatchAddress.imgEdit,
                btnProceedToPayment,
            ).clickWithDebounce(this@ExpressSameDayDeliveryFragment)
        }
        // deliverySchedules must be set before show(buildToolbar()) and fillData, since both read
        // it.
        @Suppress("UNCHECKED_CAST")
        deliverySchedules =
            expressSameDayDeliveryViewModel.deliveryMethod.deliveryDaySchedules as List<DeliveryExpressSchedule>?

        show(buildToolbar())
        fillData()
    }
}
