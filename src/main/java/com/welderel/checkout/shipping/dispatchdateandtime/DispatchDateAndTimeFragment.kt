/*
 * Lets the user pick a dispatch date from a horizontal date strip and a time slot from a vertical
 * list, and keeps every choice in DispatchDateAndTimeViewModel. On the first view creation,
 * fillData turns the delivery method's day schedules into date options, and setDefaultSelection
 * then sets the charge, discount, month label and time list for the selected date. Taps on a date
 * rebuild the time list and the labels, and taps on a time slot record it as
 * requestedByDeliveryInfo. The right arrow scrolls the strip, or at its end requests more days and
 * appends them to the date list and to the method's schedules. Scrolling keeps the month label and
 * the arrows' enabled state up to date, so the adapters must exist before any listener runs.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welderel.base.utils.bindingExtensions.getYear
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.showErrorWithAccept
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.cart.util.showPromiseIDExpiryAlert
import com.welderel.checkout.databinding.FragmentDispatchDateAndTimeCcBinding
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.adapter.DatePickerAdapter
import com.welderel.checkout.shipping.adapter.DeliveryReceiverOptionAdapter
import com.welderel.checkout.shipping.model.DeliveryMonthDayTimeOptions
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment

import core.mobile.common.DateFormatter
import core.mobile.common.ErrorType
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.common.getObject
import core.mobile.shipping.model.APIShipmentDateTime
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliverySlots
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.DeliveryScheduleComponentViewState

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the click listener for the proceed button and the address change controls, which
 * onViewCreated registers through clickWithDebounce(this).
 */
class DispatchDateAndTimeFragment :
    BaseDeliveryOptionFragment<FragmentDispatchDateAndTimeCcBinding, DispatchDateAndTimeViewModel>(),
    View.OnClickListener {

    /**
     * Used only by formatSlotPrice to turn a discount's cent amount and fraction into display
     * text.
     */
    @Inject
    lateinit var priceFormatter: PriceFormatterV2

    /**
     * Supplies arrival labels for date options and the today and tomorrow checks behind getTitle.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Scoped to this fragment and built by the base class's viewModelFactory; getViewModel returns
     * this same instance, so the local viewModel in fillData and this property are one object.
     */
    private val dispatchDateAndTimeViewModel: DispatchDateAndTimeViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only in initDateAdapter; the date click observer, the arrow handlers and the scroll
     * math all read it, so reading it before initRecyclerView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateAdapter: DatePickerAdapter
    /**
     * Assigned only in initTimeAdapter; observeTimeSelectionLiveData and the date click handler
     * use it, so initRecyclerView must run first.
     */
    private lateinit var timeAdapter: DeliveryReceiverOptionAdapter

    override fun getLayoutId(): Int = R.layout.fragment_dispatch_date_and_time_cc

    override fun getBindingVariable(): Int = BR.dispatchDateAndTimeViewModel

    override fun getViewModel(): DispatchDateAndTimeViewModel = dispatchDateAndTimeViewModel

    /**
     * The toolbar carries only a title, which is read from resources each time it is built.
     */
    override fun buildToolbar(): FragmentToolbar =
        FragmentToolbar.Builder()
            .withTitle(toolbarTitle)
            .build()

    /**
     * A getter rather than a stored value, so the string resource is read at call time and needs
     * the fragment to be attached.
     */
    private val toolbarTitle: String
        get() = getString(R.string.change_date)

    /**
     * Builds the date list and its header text from the delivery method passed into the view
     * model; onViewCreated calls it only while deliveryDateList is empty.
     */
    override fun fillData() {
        val viewModel = getViewModel()
        // splitDateTime splits the method's description, and the second part (index 1) becomes
        // deliveryDescription; getOrNull leaves null when the split gives fewer than two parts or
        // returns null.
        viewModel.deliveryDescription.set(
            viewModel.splitDateTime(
                description = viewModel.deliveryMethod.deliveryDescription
            )?.getOrNull(1)
        )
        // An unchecked cast; a null schedule list leaves isSlotSelected false through orFalse and
        // skips the date list update below.
        val deliveryDaySchedules =
            viewModel.deliveryMethod.deliveryDaySchedules as List<DeliveryMonthDayTime>?
        viewModel.isSlotSelected.set(
            deliveryDaySchedules?.any { schedule -> schedule.isSavedDateSlot }.orFalse()
        )
        // Each schedule becomes one DeliveryMonthDayTimeOptions, in the same order. The discounted
        // price comes from the type of the day's first time slot, and a day with no slots passes
        // an empty type, which getDiscountedPrice maps to an empty string.
        deliveryDaySchedules?.let { schedules ->
            dispatchDateAndTimeViewModel.updateDateList(
                schedules.map { slot ->
                    DeliveryMonthDayTimeOptions(
                        month = slot.month,
                        date = slot.date,
                        price = slot.price,
                        formatDate = dispatchDateAndTimeViewModel.dateFormatter(slot.date),
                        timeSlots = slot.timeSlots,
                        isSavedDateSlot = slot.isSavedDateSlot,
                        nextSlotStartDtUtc = slot.nextSlotStartDtUtc,
                        year = getYear(slot.date),
                        arrivalLabel = dateFormatter.getArrivalLabelFromSlotDate(slot.date),
                        discountedPrice = getDiscountedPrice(slot.timeSlots.firstOrNull()?.slotType ?: "")
                    )
                }
            )
        }
        // The header uses the date flagged isSelected, or the first date when none is flagged. For
        // example, if the split description gives the parts A and B, the title is the formatted
        // getTitle prefix, a space and A, while deliveryDescription holds B.
        if (viewModel.deliveryDateList.isNotEmpty()) {
            var selectedDate = viewModel.deliveryDateList.find { it.isSelected }
            if (selectedDate.isNull()) {
                selectedDate = viewModel.deliveryDateList.first()
            }
            dispatchDateAndTimeViewModel.deliveryTitle.set(
                deliveryOptionsViewModel
                    .formatDeliveryOptionTitle(rawTitle = getTitle(selectedDate?.date)) +
                    " " +
                    (
                        viewModel.splitDateTime(
                            description = viewModel.deliveryMethod.deliveryDescription
                        )?.firstOrNull() ?: ""
                        )
            )
            // The dispatch rate turns the theme's success color only when the date's raw price
            // equals the localized free string; any other price leaves the text color untouched.
            if (selectedDate?.price == context?.getString(R.string.free) && context != null) {
                viewDataBinding?.layoutDispatchLocation?.dispatchRate?.setTextColor(
                    faThemeFactory.getSuccessColor()
                )
            }
        }
    }

    /**
     * Both adapters are built before the RecyclerViews receive them, with dates laid out
     * horizontally and time slots vertically.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        initDateAdapter()
        initTimeAdapter()
        val binding = viewDataBinding?.dateSelection?.recyclerDateSelection
        binding?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.adapter = dateAdapter
        val timeBinding = viewDataBinding?.deliveryDateTimeList
        timeBinding?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        timeBinding?.adapter = timeAdapter
    }

    /**
     * Seeds the date strip with the view model's current date list. updateSelection and
     * removePreviousSelection later call notifyItemChanged by index into that list, so the
     * adapter's positions and the list order must match.
     */
    private fun initDateAdapter() {
        dateAdapter = DatePickerAdapter(
            coreUserProfileHelper,
            cartHelper,
            faThemeFactory
        )
        dateAdapter.setItems(dispatchDateAndTimeViewModel.deliveryDateList)
    }

    /**
     * Seeds the time list with the view model's deliveryTimeList; date clicks refill that list
     * through updateTimeList and then redraw the adapter as a whole.
     */
    private fun initTimeAdapter() {
        timeAdapter = DeliveryReceiverOptionAdapter(
            coreUserProfileHelper = coreUserProfileHelper,
            cartHelper = cartHelper,
            faThemeFactory = faThemeFactory
        )
        timeAdapter.setItems(dispatchDateAndTimeViewModel.deliveryTimeList)
    }

    /**
     * Runs the base observers first, then the two adapter observers, which dereference the
     * lateinit adapters.
     */
    override fun observeClickLiveData() {
        super.observeClickLiveData()
        observeDateSelectionLiveData()
        observeTimeSelectionLiveData()
    }

    /**
     * Handles a tap on a time slot. The payload's position picks the description from
     * deliveryTimeList, while the option itself supplies the charge subtitle, the price and the
     * slot id.
     */
    private fun observeTimeSelectionLiveData() {
        // The safe call means that when the adapter exposes no click LiveData, time taps update
        // nothing here.
        timeAdapter.clickLiveData?.observe(viewLifecycleOwner) {
            // An unchecked cast; a payload of any other shape throws ClassCastException.
            val data: Pair<Int, DeliveryReceiverOptions> = it as Pair<Int, DeliveryReceiverOptions>
            dispatchDateAndTimeViewModel.deliveryCharge.set(data.second.subtitle)
            val description =
                dispatchDateAndTimeViewModel.deliveryTimeList[data.first].description
            dispatchDateAndTimeViewModel.deliveryDescription.set(
                dispatchDateAndTimeViewModel.splitDateTime(
                    description = description
                )?.getOrNull(1)
            )
            dispatchDateAndTimeViewModel.discountedPrice.set(data.second.price)
            dispatchDateAndTimeViewModel.isSlotSelected.set(true)
            // Replaces the request info that formatTimeWithMoreInfo stored for the default slot
            // with the promise id and the tapped slot's id.
            dispatchDateAndTimeViewModel.requestedByDeliveryInfo = RequestedByDeliveryInfo(
                dispatchDateAndTimeViewModel.deliveryMethod.promiseId,
                data.second.id
            )
        }
    }

    /**
     * Handles a tap on a date, where the payload pairs the tapped position with that date's time
     * slots.
     */
    private fun observeDateSelectionLiveData() {
        dateAdapter.clickLiveData.observe(viewLifecycleOwner) {
            val data: Pair<Int, List<DeliveryMonthDayTime.DeliveryTime>> =
                it as Pair<Int, List<DeliveryMonthDayTime.DeliveryTime>>
            // Cleared first; formatTimeWithMoreInfo sets it again further down, depending on
            // whether the view model finds a selected slot for the new date.
            dispatchDateAndTimeViewModel.isSlotSelected.set(false)
            val selectedSlots = data.second
            // The selected slot is looked up in deliveryDateList at the tapped position, not in
            // the payload list; both describe the same day only while the adapter mirrors the
            // list.
            val selectedSlot = dispatchDateAndTimeViewModel.getSelectedSlot(
                dispatchDateAndTimeViewModel.deliveryDateList[data.first].timeSlots
            )
            dispatchDateAndTimeViewModel.deliveryCharge
                .set(selectedSlot?.price ?: "")
            // The label is built from the raw price and the discount for the slot's type; it is
            // null when the fragment has no context, and that null is then stored in
            // discountedPrice.
            val deliveryCharge = context?.let { currentContext ->
                ShippingUtils.getDeliveryChargeLabel(
                    selectedSlot?.price ?: "",
                    getDiscountedPrice(selectedSlot?.slotType ?: ""),
                    currentContext,
                    coreUserProfileHelper.countryCode(),
                    cartHelper
                )
            }
            // When the label equals the localized free string, this path colors the rate with a
            // fixed color resource instead of the theme factory's success color.
            if (deliveryCharge ==
                context?.getString(R.string.free)
            ) {
                context?.let { currentContext ->
                    viewDataBinding?.layoutDispatchLocation?.dispatchRate?.setTextColor(
                        ContextCompat.getColor(currentContext, R.color.success_dark_green)
                    )
                }
            }
            dispatchDateAndTimeViewModel.discountedPrice.set(deliveryCharge)
            // Produces the month name, a space and the year of the tapped date.
            dispatchDateAndTimeViewModel.selectedMonth.set(
                dispatchDateAndTimeViewModel.deliveryDateList[data.first].month + " " +
                    dispatchDateAndTimeViewModel.deliveryDateList[data.first]?.year
            )
            // Besides building the options, this call sets requestedByDeliveryInfo, isSlotSelected
            // and deliveryDescription for the new date, and it shows the time list only when the
            // date has more than one slot.
            val time = formatTimeWithMoreInfo(selectedSlots)
            dispatchDateAndTimeViewModel.updateTimeList(time)
            // The struck-through original charge shows only when the tapped date has a non-empty
            // discounted price, which was derived from its first slot's type when the date list
            // was built.
            val discountedPrice = dispatchDateAndTimeViewModel.deliveryDateList[data.first]?.discountedPrice
            if (!discountedPrice.isNullOrEmpty()) {
                viewDataBinding?.layoutDispatchLocation?.originalDeliveryChargeId?.apply {
                    visibility = View.VISIBLE
                    showStrikeThrough(true)
                }
            } else {
                viewDataBinding?.layoutDispatchLocation?.originalDeliveryChargeId?.visibility = View.GONE
            }
            // The title suffix comes from the description of the date's first time slot, not from
            // the selected slot; with no slots it is an empty string.
            if (dispatchDateAndTimeViewModel.deliveryDateList.isNotEmpty()) {
                dispatchDateAndTimeViewModel.deliveryTitle.set(
                    deliveryOptionsViewModel
                        .formatDeliveryOptionTitle(
                            rawTitle = getTitle(
                                dispatchDateAndTimeViewModel.deliveryDateList[data.first]?.date
                            )
                        ) +
                        " " +
                        (
                            dispatchDateAndTimeViewModel.splitDateTime(
                                description = dispatchDateAndTimeViewModel
                                    .deliveryDateList[data.first].timeSlots
                                    .firstOrNull()?.description
                            )?.firstOrNull() ?: ""
                            )
                )
            }
            // A full redraw, because updateTimeList can replace every row.
            timeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Step in dates that moveToPosition advances after new days load, and the fallback step for
     * scrolling back before visibleSlotsCount is known.
     */
    private val slotRange: Int = 7
    /**
     * Null until the first right-arrow tap, when getLastVisibleItemPosition sets it once; after
     * that it is never recomputed for this fragment instance.
     */
    private var visibleSlotsCount: Int? = null

    // Positions below 3 are treated as 3, so at least four dates count as visible.
    private fun getLastVisibleItemPosition(): Int {
        val layoutManager =
            viewDataBinding?.dateSelection?.recyclerDateSelection?.layoutManager as LinearLayoutManager
        // NO_POSITION (-1) also falls below 3 and becomes 3; for example, a last fully visible
        // index of 5 stays 5, while 1 or -1 both give 3.
        val lastVisibleItemPosition = if (layoutManager.findLastCompletelyVisibleItemPosition() >= 3) layoutManager.findLastCompletelyVisibleItemPosition() else 3
        // Fixed on the first call as the index plus one; a last visible index of 4 gives a count
        // of 5.
        if (visibleSlotsCount.isNull()) {
            visibleSlotsCount = 1 + lastVisibleItemPosition
        }
        return lastVisibleItemPosition
    }

    /**
     * Target is one page further on, clamped to the last index. For example, last visible 4 and
     * count 5 give 9 when the adapter holds 12 dates, but 7 when it holds 8; a null count adds 0.
     */
    private fun getScrollToPosition(lastVisibleItemPosition: Int): Int {
        val position = lastVisibleItemPosition + (visibleSlotsCount ?: 0)
        return if (position < dateAdapter.itemCount) {
            position
        } else {
            dateAdapter.itemCount - 1
        }
    }

    /**
     * Requests the days after startFrom for the given promise and delivery group. Every call
     * observes a new LiveData for the view's lifetime, and retries reuse the same three arguments.
     */
    private fun getShippingSlotsOptions(
        promiseID: String,
        deliveryGroupId: String,
        startFrom: String
    ) {
        dispatchDateAndTimeViewModel.getShippingNextDateSlots(
            promiseID,
            deliveryGroupId,
            startFrom
        )
            .observe(
                viewLifecycleOwner
            ) { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }

                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        val receivedFaShippingOptionsViewState = responseState.response
                        val deliveryGroupViewStates =
                            receivedFaShippingOptionsViewState.deliveryGroupViewStates
                        // Only the first delivery group is read, and only its option whose
                        // deliveryType is homeDeliverySpecificDateTime; with no such option the
                        // schedules are null and no dates are added.
                        if (deliveryGroupViewStates.isNotEmpty()) {
                            val allOptions =
                                deliveryGroupViewStates.first().deliveryOptions as List<DeliveryMethodViewState>
                            val selectedOption = allOptions.find { option ->
                                option.deliveryType == "homeDeliverySpecificDateTime"
                            }
                            // This option-level value goes into every new date option, unlike
                            // fillData, which copies each slot's own value; the right arrow reads
                            // it from the last date to ask for the page after it.
                            val deliveryNextSlotStartDtUtc =
                                selectedOption?.deliveryNextSlotStartDtUtc
                            val deliveryDaySchedules =
                                selectedOption?.deliveryDaySchedules as List<DeliveryMonthDayTime>?
                            updateOriginalSlots(deliveryDaySchedules)
                            // The year here is the first four characters of the slot date, while
                            // fillData derives it with getYear.
                            deliveryDaySchedules?.let { schedules ->
                                dispatchDateAndTimeViewModel.updateDateList(
                                    schedules.map { slot ->
                                        DeliveryMonthDayTimeOptions(
                                            month = slot.month,
                                            date = slot.date,
                                            price = slot.price,
                                            formatDate = dispatchDateAndTimeViewModel.dateFormatter(slot.date),
                                            timeSlots = slot.timeSlots,
                                            nextSlotStartDtUtc = deliveryNextSlotStartDtUtc,
                                            year = slot.date.take(4),
                                            arrivalLabel = dateFormatter.getArrivalLabelFromSlotDate(slot.date),
                                            discountedPrice = getDiscountedPrice(slot.timeSlots.firstOrNull()?.slotType ?: "")
                                        )
                                    }
                                )
                            }
                        } else {
                            // An empty group list passes any alerts to the view model; with no
                            // alerts nothing is shown.
                            if (receivedFaShippingOptionsViewState.alerts.isNotEmpty()) {
                                dispatchDateAndTimeViewModel.handleDeliveryGroupAlerts(
                                    receivedFaShippingOptionsViewState.alerts
                                )
                            }
                        }
                        // Runs on every success, including one that added no dates, so the strip
                        // moves forward by slotRange and the selection is refreshed.
                        moveToPosition()
                    }

                    is ResponseState.Error -> {
                        // The failure is logged with its endpoint name, HTTP code and error body
                        // before any handling.
                        shippingAnalyticsHelper.logShippingErrorAnalytics(
                            endpoint = "SHIPPING_POST_DELIVERY_ESTIMATES_NEXT",
                            httpCode = responseState.httpErrorCode,
                            responseState.errorBody
                        )
                        dismissProgressDialog()
                        val error = responseState.errorBody.firstOrNull()
                        // Branch order decides the outcome: an unauthorized response is handled
                        // first, whatever its error codes.
                        when {
                            responseState.errorType == ErrorType.UNAUTHORIZED -> {
                                // After a successful login the same request is sent again; closing
                                // the login navigates home.
                                loginAndContinue(loginSuccessCallback = {
                                    getShippingSlotsOptions(promiseID, deliveryGroupId, startFrom)
                                }, loginClosedCallback = { navigateToHome() })
                            }

                            // These codes show the promise expiry alert, which carries the cart id
                            // and the current time formatted with the given pattern.
                            error?.code == "RESOURCE_NOT_EXISTS" || error?.code == "RESOURCE_CONFLICT" ||
                                error?.code == "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND" -> {
                                showPromiseIDExpiryAlert(
                                    requireContext(),
                                    cartId = coreUserProfileHelper.getCartId(),
                                    currentDateAndTime = checkoutUtility.getCurrentDateAndTime(
                                        "MMMM dd, yyyy HH:mm:ss"
                                    )
                                )
                            }

                            responseState.httpErrorCode == 404 &&
                                responseState.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS" -> {
                                navigateToCart()
                            }

                            else -> {
                                // Any other error offers a retry that sends the same request
                                // again.
                                showErrorWithRetry(requireContext(), retryCallBack = { getShippingSlotsOptions(promiseID, deliveryGroupId, startFrom) }, cartId = coreUserProfileHelper.getCartId(), currentDateAndTime = checkoutUtility.getCurrentDateAndTime(
                                    "MMMM dd, yyyy HH:mm:ss"
                                ))
                            }
                        }
                    }

                    else -> Unit
                }
            }
    }

    // Price of the delivery group's specific date and time discount for the slot type, or empty for other types.
    private fun getDiscountedPrice(slotType: String): String {
        // Only the discount for this method's delivery group counts; with no match,
        // discountedPrice is null and every known slot type formats a null slot.
        val discount = deliveryOptionsViewModel.saveDeliveryViewState.shippingDiscounts.find { discount ->
            discount.deliveryGroupId == dispatchDateAndTimeViewModel.deliveryMethod.deliveryGroupId
        }
        val discountedPrice: APIShipmentDateTime? = discount?.homeDeliverySpecificDateTime

        // Slot types are matched exactly and case-sensitively, with Night in mixed case; any other
        // type gives an empty string, which callers read as no discount.
        return when (slotType) {
            "ALL_DAY" -> {
                formatSlotPrice(discountedPrice?.ALL_DAY)
            }

            "AM" -> {
                formatSlotPrice(discountedPrice?.AM)
            }

            "PM" -> {
                formatSlotPrice(discountedPrice?.PM)
            }

            "Night" -> {
                formatSlotPrice(discountedPrice?.Night)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Null slot fields are passed on as empty values through orEmpty, so a missing slot still goes
     * through the formatter.
     */
    private fun formatSlotPrice(slot: DeliverySlots?): String =
        priceFormatter.formatPrice(
            slot?.centAmount.orEmpty(),
            slot?.fraction.orEmpty()
        )

    /**
     * Scrolls forward by slotRange from the first visible date, or back by a step derived from
     * visibleSlotsCount and slotRange. For example, with first visible 3, moving forward asks for
     * 10, and the view model's getMoveToPositionFrom maps that target to the position actually
     * scrolled to.
     */
    private fun moveToPosition(isIncrement: Boolean = true) {
        val layoutManager = viewDataBinding?.dateSelection?.recyclerDateSelection?.layoutManager
        layoutManager?.let {
            val layoutManager = layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Captured before scrolling, so the month label below uses the last index that was
            // visible before the move.
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val newPosition = if (isIncrement) {
                firstVisibleItemPosition + slotRange
            } else {
                firstVisibleItemPosition - visibleSlotsCount.getObject(slotRange)
            }
            val movePosition = dispatchDateAndTimeViewModel.getMoveToPositionFrom(newPosition)
            layoutManager.scrollToPosition(movePosition)
            // After the scroll, the view model's selected date is marked again at its index in
            // deliveryDateList, which also redraws the old and new cells.
            val selectedDate = dispatchDateAndTimeViewModel.getSelectedDate()
            val position = dispatchDateAndTimeViewModel.deliveryDateList.indexOf(selectedDate)
            updateSelection(position)
            setMonthAccordingToDateFromMoveToPosition(
                isIncrement,
                lastVisibleItemPosition,
                movePosition
            )
            // Lets the view model settle its loaded and max-slots state after every move.
            dispatchDateAndTimeViewModel.updateIfAllDeliveryDaysLoadedToMaxSlotsReached()
        }
    }
    /**
     * Going forward, the label spans from the last index visible before the move to the moved
     * position, provided neither is NO_POSITION. Going back, it spans from the moved position to
     * that last index minus 3; for example, a move to 2 with a last visible index of 9 labels
     * dates 2 to 6.
     */
    private fun setMonthAccordingToDateFromMoveToPosition(
        isIncrement: Boolean,
        lastVisibleItemPosition: Int,
        movePosition: Int
    ) {
        if (isIncrement) {
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && movePosition != RecyclerView.NO_POSITION) {
                setMonthAccordingToDateArrowSelection(
                    lastVisibleItemPosition,
                    movePosition,
                    dispatchDateAndTimeViewModel.deliveryDateList,
                    true
                )
            }
        } else {
            if (movePosition >= 0 && lastVisibleItemPosition >= 0) {
                setMonthAccordingToDateArrowSelection(
                    movePosition,
                    lastVisibleItemPosition - 3,
                    dispatchDateAndTimeViewModel.deliveryDateList,
                    false
                )
            }
        }
    }

    /**
     * Reacts only to true: it shows an error, disables the right arrow and marks every delivery
     * day as loaded on the method; false values are ignored.
     */
    private fun observeLiveData() {
        dispatchDateAndTimeViewModel.noSlotsAvailableOccurredLiveData.observe(viewLifecycleOwner) { noSlotsAvailableOccurred ->
            if (noSlotsAvailableOccurred) {
                showErrorWithAccept(context,
                    message = R.string.at_moment_no_more_dates_available_to_dispatch_delivery
                )
                viewDataBinding?.dateSelection?.imgbtnRight?.isEnabled = !noSlotsAvailableOccurred
                dispatchDateAndTimeViewModel.deliveryMethod.allDeliveryDaysLoaded =
                    noSlotsAvailableOccurred
            }
        }
    }

    /**
     * The options RecyclerView and the proceed button listener are set up before
     * super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDataBinding?.let {
            deliveryOptionsRecyclerView = it.deliveryReceiverList
            it.btnProceedToPayment.clickWithDebounce(this)
        }
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        showHomeDeliveryWarningMessage()
        // Without a default address the screen pops itself off the back stack, so no arrows, no
        // delivery group saving and no observers are set up.
        if (deliveryOptionsViewModel.defaultAddress.isNull()) {
            NavHostFragment.findNavController(this).popBackStack()
        } else {
            viewDataBinding?.layoutDispatchAddress?.let {
                listOf(
                    it.txtAddressChange, it.imgEdit
                ).clickWithDebounce(this)
            }
            // An empty list means this is the first view creation, so the data is filled and
            // setDefaultSelection attaches the scroll listener. A list that is already filled
            // means the view model outlived an earlier view, so only the scroll listener is
            // attached again.
            if (dispatchDateAndTimeViewModel.deliveryDateList.isEmpty()) {
                fillData()
                setDefaultSelection()
            } else {
                attachDateScrollListener()
            }
            viewDataBinding?.dateSelection?.imgbtnLeft?.clickWithDebounce {
                moveToPosition(isIncrement = false)
            }
            viewDataBinding?.dateSelection?.imgbtnRight?.clickWithDebounce {
                // Read before the branch; this is the next-start value of the last loaded date,
                // sent as startFrom when more days are requested.
                val lastItemSlot = dispatchDateAndTimeViewModel.deliveryDateList.last().nextSlotStartDtUtc
                val lastVisibleItemPosition: Int = getLastVisibleItemPosition()
                // While the last visible index (at least 3) is before the final date, the strip
                // scrolls locally. At the end it requests more days, unless the view model reports
                // max slots, in which case moveToPosition runs instead.
                if (lastVisibleItemPosition < dateAdapter.itemCount - 1) {
                    val scrollToPosition = getScrollToPosition(lastVisibleItemPosition)
                    viewDataBinding?.dateSelection?.recyclerDateSelection?.scrollToPosition(
                        scrollToPosition
                    )
                    // The label spans from the date after the last visible one to the target; for
                    // example, a last visible index of 4 and a target of 9 label dates 5 to 9.
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION && scrollToPosition != RecyclerView.NO_POSITION) {
                        setMonthAccordingToDateArrowSelection(
                            lastVisibleItemPosition + 1,
                            scrollToPosition,
                            dispatchDateAndTimeViewModel.deliveryDateList,
                            true
                        )
                    }
                } else {
                    if (dispatchDateAndTimeViewModel.isMaxSlots().not()) {
                        getShippingSlotsOptions(
                            dispatchDateAndTimeViewModel.deliveryMethod.promiseId,
                            dispatchDateAndTimeViewModel.deliveryMethod.deliveryGroupId,
                            lastItemSlot.toString()
                        )
                    } else {
                        moveToPosition()
                    }
                }
            }
            // Copies the delivery groups from the shared options view model into this view model
            // each time the view is created.
            saveDeliveryGroups()
            observeLiveData()
        }
    }

    private fun saveDeliveryGroups() {
        dispatchDateAndTimeViewModel.saveDeliveryGroups(
            deliveryOptionsViewModel.deliveryGroups
        )
    }

    /**
     * Sets up the first state for the date the view model reports as selected, and does nothing
     * when there are no dates.
     */
    private fun setDefaultSelection() {
        with(dispatchDateAndTimeViewModel) {
            if (deliveryDateList.isNotEmpty()) {
                val selectedDate = this.getSelectedDate()
                val selectedSlot = getSelectedSlot(selectedDate?.timeSlots ?: emptyList())
                // Sets the month label before any scroll happens, so it shows right after the
                // first layout.
                setMonthAccordingToDateScrollIdle(
                    dispatchDateAndTimeViewModel.deliveryDateList
                )
                attachDateScrollListener()
                dispatchDateAndTimeViewModel.deliveryCharge.set(selectedSlot?.price ?: "")
                // The label is null without a context, and in that case neither the color nor
                // discountedPrice changes.
                var deliveryCharge = context?.let { currentContext ->
                    ShippingUtils.getDeliveryChargeLabel(
                        selectedSlot?.price ?: "",
                        getDiscountedPrice(selectedSlot?.slotType ?: ""),
                        currentContext,
                        coreUserProfileHelper.countryCode(),
                        cartHelper
                    )
                }
                if (deliveryCharge != null) {
                    if (deliveryCharge ==
                        context?.getString(R.string.free)
                    ) {
                        getContext()?.let {
                            viewDataBinding?.layoutDispatchLocation?.dispatchRate?.setTextColor(
                                faThemeFactory.getSuccessColor()
                            )
                        }
                    }
                    dispatchDateAndTimeViewModel.discountedPrice.set(deliveryCharge)
                }
                // A missing selected date gives an empty slot list, which hides the time list and
                // builds no options.
                dispatchDateAndTimeViewModel.updateTimeList(formatTimeWithMoreInfo(selectedDate?.timeSlots ?: emptyList()))
                // Recomputes the discount for the selected slot's type; there is no else branch,
                // so the original-charge view keeps its current visibility when there is no
                // discount.
                if (getDiscountedPrice(selectedSlot?.slotType ?: "").isNotEmpty()) {
                    viewDataBinding?.layoutDispatchLocation?.originalDeliveryChargeId?.apply {
                        visibility = View.VISIBLE
                        showStrikeThrough(true)
                    }
                }
            }
        }
    }

    /**
     * Each call adds one more listener to the RecyclerView; onViewCreated reaches it once per
     * view, through setDefaultSelection or directly.
     */
    private fun attachDateScrollListener() {
        viewDataBinding?.dateSelection?.recyclerDateSelection?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Every scroll state change (dragging, settling or idle) recomputes the month
                    // label from the visible range.
                    setMonthAccordingToDate(dispatchDateAndTimeViewModel.deliveryDateList)
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll step re-evaluates which arrows are enabled.
                    updateCalendarArrowIcon(recyclerView.layoutManager as LinearLayoutManager)
                }
            }
        )
    }

    /**
     * Sets selectedMonth from the first and last partly visible dates, and does nothing before
     * layout, when the first position is NO_POSITION.
     */
    private fun setMonthAccordingToDate(deliveryDateList: List<DeliveryMonthDayTimeOptions>) {
        viewDataBinding?.dateSelection?.recyclerDateSelection?.layoutManager?.let {
            val layoutManager = it as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition > RecyclerView.NO_POSITION) {
                // The loop sets selectedMonth once per index, so the label left in place is the
                // one chosen when comparing against the final date in the list.
                for (i in deliveryDateList.indices) {
                    // A first visible date with an arrival label that shares its month with the
                    // compared date gives a single month and year.
                    if (deliveryDateList[firstVisibleItemPosition].arrivalLabel.isNotEmpty() &&
                        deliveryDateList[firstVisibleItemPosition].month == deliveryDateList[i].month
                    ) {
                        dispatchDateAndTimeViewModel.selectedMonth.set(
                            deliveryDateList[firstVisibleItemPosition].month +
                                " " +
                                deliveryDateList[firstVisibleItemPosition]?.year
                        )
                    } else if (deliveryDateList[firstVisibleItemPosition].month ==
                        deliveryDateList[lastVisibleItemPosition].month
                    ) {
                        dispatchDateAndTimeViewModel.selectedMonth.set(
                            deliveryDateList[firstVisibleItemPosition].month +
                                " " +
                                deliveryDateList[firstVisibleItemPosition]?.year
                        )
                    } else {
                        dispatchDateAndTimeViewModel.selectedMonth.set(
                            deliveryDateList[firstVisibleItemPosition].month +
                                " " +
                                deliveryDateList[firstVisibleItemPosition]?.year +
                                " - " +
                                deliveryDateList[lastVisibleItemPosition].month +
                                " " +
                                deliveryDateList[lastVisibleItemPosition]?.year
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the month label for arrow moves from the two given indices: a single month and year
     * when both dates share a month, or a range of the form month year - month year otherwise.
     */
    private fun setMonthAccordingToDateArrowSelection(
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        deliveryDateList: List<DeliveryMonthDayTimeOptions>,
        isIncrement: Boolean
    ) {
        if (isIncrement) {
            // Forward moves check only the upper bounds; their callers have already ruled out
            // NO_POSITION.
            if (firstVisibleItemPosition < deliveryDateList.size &&
                lastVisibleItemPosition < deliveryDateList.size
            ) {
                if (deliveryDateList[firstVisibleItemPosition].month ==
                    deliveryDateList[lastVisibleItemPosition].month
                ) {
                    dispatchDateAndTimeViewModel.selectedMonth.set(
                        deliveryDateList[firstVisibleItemPosition].month +
                            " " +
                            deliveryDateList[firstVisibleItemPosition]?.year
                    )
                } else {
                    dispatchDateAndTimeViewModel.selectedMonth.set(
                        deliveryDateList[firstVisibleItemPosition].month +
                            " " +
                            deliveryDateList[firstVisibleItemPosition]?.year +
                            " - " +
                            deliveryDateList[lastVisibleItemPosition].month +
                            " " +
                            deliveryDateList[lastVisibleItemPosition]?.year
                    )
                }
            }
        } else {
            // Backward moves also check for negative indices, since the start can be lowered by 3
            // below zero.
            if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0 &&
                firstVisibleItemPosition < deliveryDateList.size &&
                lastVisibleItemPosition < deliveryDateList.size
            ) {
                if (deliveryDateList[firstVisibleItemPosition].month ==
                    deliveryDateList[lastVisibleItemPosition].month
                ) {
                    dispatchDateAndTimeViewModel.selectedMonth.set(
                        deliveryDateList[firstVisibleItemPosition].month +
                            " " +
                            deliveryDateList[firstVisibleItemPosition]?.year
                    )
                } else {
                    dispatchDateAndTimeViewModel.selectedMonth.set(
                        deliveryDateList[firstVisibleItemPosition].month +
                            " " +
                            deliveryDateList[firstVisibleItemPosition]?.year +
                            " - " +
                            deliveryDateList[lastVisibleItemPosition].month +
                            " " +
                            deliveryDateList[lastVisibleItemPosition]?.year
                    )
                }
            }
        }
        // Runs even when the bounds checks skip the label update.
        dispatchDateAndTimeViewModel.updateIfAllDeliveryDaysLoadedToMaxSlotsReached()
    }

    /**
     * Sets the month label when no scroll position exists yet; callers must pass a non-empty list,
     * because index 0 is read directly.
     */
    private fun setMonthAccordingToDateScrollIdle(deliveryDateList: List<DeliveryMonthDayTimeOptions>) {
        viewDataBinding?.dateSelection?.recyclerDateSelection?.layoutManager?.let {
            val layoutManager = it as LinearLayoutManager
            var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            var lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Before the first layout, both positions are NO_POSITION, so the first defaults to 0
            // and the last to min(size − 1, 3) plus the first; for example, 10 dates give 3 and 2
            // dates give 1.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                firstVisibleItemPosition = 0
            }
            if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                lastVisibleItemPosition = (deliveryDateList.size - 1)
                    .coerceAtMost(3) + firstVisibleItemPosition
            }
            // Whether or not the first date has an arrival label, equal months give a single month
            // and year and differing months give a range.
            if (deliveryDateList[firstVisibleItemPosition].arrivalLabel.isNotEmpty() &&
                deliveryDateList[firstVisibleItemPosition].month ==
                deliveryDateList[lastVisibleItemPosition].month
            ) {
                dispatchDateAndTimeViewModel.selectedMonth.set(
                    deliveryDateList[firstVisibleItemPosition].month +
                        " " +
                        deliveryDateList[firstVisibleItemPosition]?.year
                )
            } else if (
                deliveryDateList[firstVisibleItemPosition].arrivalLabel.isNotEmpty() &&
                deliveryDateList[firstVisibleItemPosition].month !=
                deliveryDateList[lastVisibleItemPosition].month
            ) {
                dispatchDateAndTimeViewModel.selectedMonth.set(
                    deliveryDateList[firstVisibleItemPosition].month +
                        " " +
                        deliveryDateList[firstVisibleItemPosition]?.year +
                        " - " +
                        deliveryDateList[lastVisibleItemPosition].month +
                        " " +
                        deliveryDateList[lastVisibleItemPosition]?.year
                )
            } else if (
                deliveryDateList[firstVisibleItemPosition].month ==
                deliveryDateList[lastVisibleItemPosition].month
            ) {
                dispatchDateAndTimeViewModel.selectedMonth.set(
                    deliveryDateList[firstVisibleItemPosition].month +
                        " " +
                        deliveryDateList[firstVisibleItemPosition]?.year
                )
            } else if (
                deliveryDateList[firstVisibleItemPosition].month !=
                deliveryDateList[lastVisibleItemPosition].month
            ) {
                dispatchDateAndTimeViewModel.selectedMonth.set(
                    deliveryDateList[firstVisibleItemPosition].month +
                        " " +
                        deliveryDateList[firstVisibleItemPosition]?.year +
                        " - " +
                        deliveryDateList[lastVisibleItemPosition].month +
                        " " +
                        deliveryDateList[lastVisibleItemPosition]?.year
                )
            }
        }
    }

    /**
     * Clears every flagged date, putting the same object back at its index and redrawing that
     * cell; the filter takes a snapshot first, so the list can change while it is walked.
     */
    private fun removePreviousSelection() {
        dispatchDateAndTimeViewModel.run {
            deliveryDateList.filter { it.isSelected }.forEach { selected ->
                val index = deliveryDateList.indexOf(selected)
                selected.isSelected = false
                deliveryDateList.removeAt(index)
                deliveryDateList.add(index, selected)
                dateAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Selection is exclusive: all earlier flags are cleared before the date at this position is
     * flagged and put back at the same index.
     */
    private fun updateSelection(position: Int) {
        removePreviousSelection()
        val selectedItem = dispatchDateAndTimeViewModel.deliveryDateList[position]
        if (selectedItem != null) {
            selectedItem.isSelected = true
            dispatchDateAndTimeViewModel.deliveryDateList.removeAt(position)
            dispatchDateAndTimeViewModel.deliveryDateList.add(position, selectedItem)
        }
        // Redraws only the new position; the cleared positions were already redrawn in
        // removePreviousSelection.
        dateAdapter.notifyItemChanged(position)
    }

    /**
     * Builds one option per time slot and records the view model's selected slot as the default
     * choice.
     */
    private fun formatTimeWithMoreInfo(timeSlots: List<DeliveryMonthDayTime.DeliveryTime>): ArrayList<DeliveryReceiverOptions> {
        // A date with a single slot hides the time list, so that slot is used without being shown.
        viewDataBinding?.deliveryDateTimeList?.visibility =
            if (timeSlots.size > 1) View.VISIBLE else View.GONE

        val options = arrayListOf<DeliveryReceiverOptions>()
        val slot = dispatchDateAndTimeViewModel.getSelectedSlot(
            timeSlots
        )

        // With no selected slot, the request keeps the promise id with a null slot id, and
        // isSlotSelected becomes false.
        dispatchDateAndTimeViewModel.requestedByDeliveryInfo = RequestedByDeliveryInfo(
            dispatchDateAndTimeViewModel.deliveryMethod.promiseId,
            slot?.slotId
        )
        dispatchDateAndTimeViewModel.isSlotSelected.set(slot.isNull().not())
        dispatchDateAndTimeViewModel.deliveryDescription.set(
            dispatchDateAndTimeViewModel.splitDateTime(
                description = slot?.description
            )?.getOrNull(1)
        )
        // Each label formats a string resource with the resource returned for the slot type and
        // the slot's time range. An option counts as selected only when its id equals the selected
        // slot's id, and each option also carries the slot's price, description and the discount
        // for its type.
        timeSlots.forEach {
            options.add(
                DeliveryReceiverOptions(
                    it.slotId,
                    String.format(
                        getString(R.string.date_time_delivery_slot),
                        getString(
                            ShippingHelper.getSlotTypeInSpanish(it.slotType)
                        ),
                        it.timeRange
                    ),
                    it.price,
                    it.slotId == slot?.slotId,
                    it.price,
                    it.description,
                    getDiscountedPrice(it.slotType)
                )
            )
        }

        return options
    }

    /**
     * Returns a fixed prefix for today, another for tomorrow and a third for any other date, each
     * ending in a comma; the day word is lowercased with the default locale, and callers pass the
     * result to formatDeliveryOptionTitle.
     */
    private fun getTitle(deliveryDate: String?): String {
        return when {
            dateFormatter.isToday(deliveryDate) -> {
                "Llega ${"Hoy".lowercase(Locale.getDefault())},"
            }

            dateFormatter.isTomorrow(deliveryDate) -> {
                "Llega ${"Ma\u00f1ana".lowercase(Locale.getDefault())},"
            }

            else -> {
                "Llega el,"
            }
        }
    }

    /**
     * Shows the warning banner with the shared options view model's message, and hides it when
     * that message is empty.
     */
    private fun showHomeDeliveryWarningMessage() {
        viewDataBinding?.homeDeliveryWarningMessage?.let { warningBinding ->
            if (deliveryOptionsViewModel.homeDeliveryWarningMessage.isNotEmpty()) {
                warningBinding.root.visibility = View.VISIBLE
                warningBinding.txtVwRegularProduct.text = deliveryOptionsViewModel.homeDeliveryWarningMessage
            } else {
                warningBinding.root.visibility = View.GONE
            }
        }
    }

    private fun updateCalendarArrowIcon(layoutManager: LinearLayoutManager) {
        viewDataBinding?.dateSelection?.let { selection ->
            val lastCompleteVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // The view model decides whether the right arrow stays enabled, given findLastCompletelyVisibleItemPosition() and how
            // many dates the adapter holds.
            selection.imgbtnRight.isEnabled =
                dispatchDateAndTimeViewModel.shouldShowNextDeliveryApiEnabledIcon(
                    lastCompleteVisiblePosition,
                    dateAdapter.itemCount
                )
            // The left arrow is enabled only when the first fully visible index is above 0; it is
            // disabled at the start of the strip, and also when no date is fully visible (-1).
            selection.imgbtnLeft.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() > 0
        }
    }

    // Appends newly loaded schedules to the delivery method's schedules when that list is mutable.
    private fun updateOriginalSlots(newSlots: List<DeliveryMonthDayTime>?) {
        // With a null list nothing changes; a schedule list that is not an ArrayList also receives
        // nothing, since the safe cast yields null.
        if (newSlots == null) return
        (dispatchDateAndTimeViewModel.deliveryMethod.deliveryDaySchedules as? ArrayList<DeliveryScheduleComponentViewState>)
            ?.addAll(newSlots)
    }
}
