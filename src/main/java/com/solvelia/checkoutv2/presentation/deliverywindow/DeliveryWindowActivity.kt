/*
 * Lets the user pick a delivery date and time window, then returns that choice to the caller as an
 * activity result. Callers build the launch intent with one of the two newIntent overloads: either
 * a preselected window plus an index, or a single SolveliaDeliveryWindowActivityData payload that
 * may also carry a ready list of windows. onCreate seeds the view model with the preselection, and
 * onResume fetches windows through the injected EvdaBexViewModel only when none are held. The two
 * adapters report taps back through the listener callbacks, and confirming packs the preselected
 * window, the payload and the selected window id into a RESULT_OK intent before finishing.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow

import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryDate
import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryTime
import com.solvelia.checkoutv2.data.model.deliverywindow.SolveliaDeliveryWindowActivityData
import com.solvelia.checkoutv2.presentation.adapter.deliverywindow.DeliveryDateAdapter
import com.solvelia.checkoutv2.presentation.adapter.deliverywindow.DeliveryTimeAdapter
import com.solvelia.checkoutv2.presentation.deliverywindow.interfaces.OnDeliveryDateClickListener
import com.solvelia.checkoutv2.presentation.deliverywindow.interfaces.OnDeliveryTimeClickListener
import com.solvelia.core.base.BaseDataBindingActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.evdabex.model.AddDeliveryResponse
import app.config.ConfigRepository
import app.databinding.DeliveryWindowBinding2 as DeliveryWindowBinding
import app.base.SpacingItemDecoration
import app.ui.helpers.BottomSheetHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.location.LocationViewModel
import app.evdabex.EvdaBexViewModel

class DeliveryWindowActivity : BaseDataBindingActivity<DeliveryWindowBinding, DeliveryWindowViewModel>(),
    OnDeliveryDateClickListener, OnDeliveryTimeClickListener, DeliveryWindowNavigator,
    HasAndroidInjector {

    /**
     * The view model is injected rather than obtained through viewModels(), and getViewModel hands
     * this same instance to the base class, so the navigator set in onCreate and the selection
     * state live on one object.
     */
    @Inject
    lateinit var deliveryWindowViewModel: DeliveryWindowViewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository

    /**
     * Performs the network fetch; its results go to the callback object owned by
     * deliveryWindowViewModel, not to this activity.
     */
    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel

    /**
     * Used only for its retry signal from the no-connection bottom sheet.
     */
    private val noInternetViewModel: LocationViewModel by viewModels()

    /**
     * Kept from the launch intent so it can be echoed back unchanged in the result; it stays null
     * when the activity was started with the index-based newIntent.
     */
    private var solveliaDeliveryWindowActivityData: SolveliaDeliveryWindowActivityData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtils.logScreenView(this, "checkout")
        // Must run before any view model callback, because failures and confirmations reach this
        // activity through the navigator interface.
        deliveryWindowViewModel.setNavigator(this)
        // The adapters are attached here, before any window data is handed to the view model
        // below.
        initRecyclerViews()
        deliveryWindowViewModel.preSelectedWindow = intent.getSerializableExtra(
            SELECTED_DELIVERY_WINDOW
        ) as? AddDeliveryResponse
        // Defaults to 0 when the caller supplied no index.
        deliveryWindowViewModel.preSelectedWindowIndex =
            intent.getIntExtra(SELECTED_DELIVERY_WINDOW_INDEX, 0)
        // Runs after the plain extras are read, so a SOLVELIA_DELIVERY_WINDOW_DATA payload overrides
        // the window and index set just above.
        handleSolveliaDeliveryWindowData()
    }

    override fun getViewModel(): DeliveryWindowViewModel = deliveryWindowViewModel

    override fun getBindingVariable() = 80

    override fun getLayoutId() = 2131623976

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun onBackPressed() {
        super.onBackPressed()
        logUserInteractionEventForDeliveryWindow("atras")
    }

    private fun handleSolveliaDeliveryWindowData() {
        // When the extra is absent nothing changes, and the window and index read from the plain
        // extras stay in effect.
        intent.getParcelableExtra<SolveliaDeliveryWindowActivityData?>(SOLVELIA_DELIVERY_WINDOW_DATA)
            ?.let {
                solveliaDeliveryWindowActivityData = it
                deliveryWindowViewModel.preSelectedWindow = it.deliveryWindow
                deliveryWindowViewModel.preSelectedWindowIndex = it.index
                // A null or empty list is not passed on, so the hasNoDeliveries check in onResume
                // decides whether a fetch is needed.
                it.deliveryWindowList?.let { list ->
                    if (list.isNotEmpty()) deliveryWindowViewModel.onGetDeliveryWindowApiSuccessCallback(
                        list
                    )
                }
            }
    }

    /**
     * Runs on every onResume and shows the offline sheet, tagged with DELIVERY_SCREEN, whenever
     * there is no connection.
     */
    private fun checkNetworkConnection() {
        val bundle = bundleOf(
            "screen" to DELIVERY_SCREEN
        )
        if (isNetworkConnected().not())
            BottomSheetHelper.showSheetFromActivity(this, bundle)

        // Reload the windows when a retry is requested for this screen
        noInternetViewModel.retry.removeObservers(this)
        noInternetViewModel.retry.observe(this) {
            // Only a retry tagged with DELIVERY_SCREEN reloads this screen; other values are
            // ignored.
            if (it.value == DELIVERY_SCREEN) {
                getDeliveryWindows()
            }
        }
    }


    private fun initRecyclerViews() {
        getMViewDataBinding()?.windowsList?.apply {
            // The dates list gets 4dp of right spacing and the times list 4dp of bottom spacing,
            // converted to pixels and truncated to whole pixels by toInt.
            addItemDecoration(SpacingItemDecoration(right = convertDpToPixel(4f).toInt()))
            val deliveryDateAdapter = DeliveryDateAdapter()
            deliveryDateAdapter.preferenceHelper = iPrefrenceHelper
            deliveryDateAdapter.setOnDeliveryDateClickListener(this@DeliveryWindowActivity)
            adapter = deliveryDateAdapter
        }
        getMViewDataBinding()?.slotsList?.apply {
            addItemDecoration(SpacingItemDecoration(bottom = convertDpToPixel(4f).toInt()))
            val deliveryTimeAdapter = DeliveryTimeAdapter()
            deliveryTimeAdapter.preferenceHelper = iPrefrenceHelper
            deliveryTimeAdapter.setOnDeliveryTimeClickListener(this@DeliveryWindowActivity)
            adapter = deliveryTimeAdapter
        }
    }

    /**
     * Updates the date details and then the time details; the selected date string is logged only
     * when it is non-null.
     */
    override fun onDeliveryDateClick(selectedDeliveryDate: DeliveryDate) {
        deliveryWindowViewModel.updateSelectedDateDetails()
        deliveryWindowViewModel.updateSelectedTimeDetails()
        selectedDeliveryDate.date?.let {
            logUserInteractionEventForDeliveryWindow(it)
        }
    }

    override fun onDeliveryTimeClick(selectedDeliveryTime: DeliveryTime) {
        deliveryWindowViewModel.updateSelectedTimeDetails()
        // The label reads like "<start> a <end> hrs.", and isactive is logged as the inverse of
        // isNotAvailable.
        logUserInteractionEventForDeliveryWindow(
            "${selectedDeliveryTime.startTime} a ${selectedDeliveryTime.endTime} hrs.",
            selectedDeliveryTime.windowId,
            !selectedDeliveryTime.isNotAvailable,
            selectedDeliveryTime.isRestricted
        )
    }

    override fun onConfirmClick() {
        logUserInteractionEventForDeliveryWindow(
            "confirmar horario",
            deliveryWindowViewModel.selectedWindowId,
            deliveryWindowViewModel.isActive,
            deliveryWindowViewModel.isRestricted
        )
        // The result carries the window the screen was opened with, while the user's new choice
        // travels as selectedWindowId.
        onReplaceOrAddConfirmation(
            deliveryWindowViewModel.preSelectedWindow, solveliaDeliveryWindowActivityData,
            deliveryWindowViewModel.selectedWindowId
        )
    }

    override fun onGetDeliveryWindowApiFailedCallback(errorMsg: String) {
        showSnackbar(errorMsg)
    }

    private fun onReplaceOrAddConfirmation(
        addDeliveryResonse: AddDeliveryResponse?,
        solveliaDeliveryWindowActivityData: SolveliaDeliveryWindowActivityData? = null,
        selectedWindowId: String? = null
    ) {
        val intent = Intent()
        // The cast selects the Parcelable putExtra overload; a null window is stored as a null
        // extra.
        intent.putExtra(ADD_DELIVERY_RESPONSE, addDeliveryResonse as Parcelable?)
        intent.putExtra(SOLVELIA_DELIVERY_WINDOW_DATA, solveliaDeliveryWindowActivityData)
        intent.putExtra(SELECTED_WINDOW_ID, selectedWindowId)
        // The ADD_DELIVERY_RESPONSE, SOLVELIA_DELIVERY_WINDOW_DATA and SELECTED_WINDOW_ID keys are
        // public so the caller can read these extras back.
        setResult(Activity.RESULT_OK, intent)
        dismissProgressDialog()
        finish()
    }

    /**
     * Every event is a "click" in the same layer, tagged with the selected configuration label;
     * the three optional values stay null for date taps and back presses.
     */
    private fun logUserInteractionEventForDeliveryWindow(
        ns_events: String,
        ns_suparam: String? = null,
        ns_suparam2: Boolean? = null,
        ns_suparam3: Boolean? = null
    ) {
        tagsAnalyticsManager.logUserInteraction(
            action = "click",
            layer = "finalizar compra / horario de entrega",
            label = ns_events,
            business_unit = solveliaConfiguration.getSelectedConfigLabel(this),
            windowid = ns_suparam,
            isactive = ns_suparam2,
            isrestricted = ns_suparam3
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while the view model holds no deliveries, so a list passed in through
        // SOLVELIA_DELIVERY_WINDOW_DATA skips the request.
        if (deliveryWindowViewModel.hasNoDeliveries()) getDeliveryWindows()
        // This runs even when no fetch was started, so the offline sheet can appear over an
        // already loaded list.
        checkNetworkConnection()
    }

    private fun getDeliveryWindows() {
        // Shows the loader before the request is started.
        deliveryWindowViewModel.showLoader()
        evdaBexViewModel.getDeliveryWindows(
            deliveryWindowViewModel.getDeliveryWindowsCallback,
            intent.getBooleanExtra(CART_CONTAINS_RESTRICTED_PRODUCTS, false)
        )
    }

    companion object {
        private const val DELIVERY_SCREEN ="delivery"
        private const val SELECTED_DELIVERY_WINDOW = "selected_delivery_window"
        private const val SELECTED_DELIVERY_WINDOW_INDEX = "selected_delivery_window_index"
        const val ADD_DELIVERY_RESPONSE = "addDeliveryResonse"
        const val SOLVELIA_DELIVERY_WINDOW_DATA = "solveliaDeliveryWindowData"
        const val SELECTED_WINDOW_ID = "delivery_window_to_be_added"
        const val CART_CONTAINS_RESTRICTED_PRODUCTS = "cart_contains_restricted_products"

        /**
         * Leaves out SELECTED_DELIVERY_WINDOW when deliveryWindow is null, so the safe cast in
         * onCreate yields null.
         */
        fun newIntent(
            context: Context,
            index: Int,
            deliveryWindow: AddDeliveryResponse?,
            cartContainsRestrictedProducts: Boolean = false
        ): Intent {
            val intent = Intent(context, DeliveryWindowActivity::class.java)
            if (deliveryWindow != null)
                intent.putExtra(SELECTED_DELIVERY_WINDOW, deliveryWindow as Parcelable)
            intent.putExtra(SELECTED_DELIVERY_WINDOW_INDEX, index)
            intent.putExtra(CART_CONTAINS_RESTRICTED_PRODUCTS, cartContainsRestrictedProducts)
            return intent
        }

        /**
         * With a null payload the intent carries no extras, so onCreate leaves preSelectedWindow
         * null and the index at 0, and onResume fetches.
         */
        fun newIntent(
            context: Context, solveliaDeliveryWindowActivityData: SolveliaDeliveryWindowActivityData? = null
        ): Intent {
            val intent = Intent(context, DeliveryWindowActivity::class.java)
            if (solveliaDeliveryWindowActivityData != null)
                intent.putExtra(SOLVELIA_DELIVERY_WINDOW_DATA, solveliaDeliveryWindowActivityData)
            return intent
        }
    }
}
