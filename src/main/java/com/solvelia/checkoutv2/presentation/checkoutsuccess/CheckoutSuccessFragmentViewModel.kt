/*
 * Backs the order-confirmation screen with observable fields and LiveData for data binding. Banner
 * content is fetched through the repository, and each emitted view state is dispatched to an inner
 * visitor that publishes the list or logs a backend error. Remote config values plus caller flags
 * decide which call-to-action and disclaimer views show. An order summary map fills the address,
 * delivery, payment and total fields. The class also sends screen and click analytics and updates
 * stored preferences, and onCleared disposes all banner subscriptions.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import app.dialpad.HtmlHelper
import remoteconfig.RemoteConfigManager
import app.ui5.JsonUtils
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.checkoutv2.data.model.OrderProgressViewType
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

class CheckoutSuccessFragmentViewModel(private val iPrefrenceHelper: IPrefrenceHelper, private val appAnalyticsManager: AnalyticsLogger, private val tagsAnalyticsManager: AnalyticsTracker, private val checkoutSuccessRepo: CheckoutSuccessRepo) : BaseViewModel3() {

    /**
     * Holds every banner-fetch subscription so that onCleared can dispose them together.
     */
    private var disposable: CompositeDisposable? = CompositeDisposable()

    var isPaymentFailed: ObservableBoolean = ObservableBoolean(false)
    var orderNumber: ObservableField<String> = ObservableField("")
    val isChile = ObservableBoolean (false)
    var isCmrCTAVisible: ObservableBoolean = ObservableBoolean(false)
    var fpayCardAddedObs: ObservableBoolean = ObservableBoolean(false)
    var sodimacWelderelAddedObs: ObservableBoolean = ObservableBoolean(false)
    var isAgeRestrictionDisclaimerVisible: ObservableBoolean = ObservableBoolean(false)
    var isProConsumerLawMessageVisible: ObservableBoolean = ObservableBoolean(false)
    var ageRestrictionMessageText: ObservableField<Spanned> = ObservableField()
    var proConsumerLawMessageText: ObservableField<Spanned> = ObservableField()
    var cmrCTAImageURl: ObservableField<String> = ObservableField("")
    /**
     * Only the visitor's Idle case writes to this, so it stays empty until a fetch succeeds.
     */
    var checkoutSuccessContentList: MediatorLiveData<List<CheckoutBannersItemModel>> = MediatorLiveData()

    var addressInfo = ObservableField<String>("")
    var addressLabel= ObservableField<String>("")
    var storeName = ObservableField<String>("")
    var storeImageUrl = ObservableField<String>("")
    var deliveryInfo = ObservableField<String>("")
    var deliveryLabel = ObservableField<String>("")
    var isDeliveryToday = ObservableBoolean(true)
    var paymentLabel = ObservableField<String>("")
    var paymentInfo = ObservableField<String>("")
    var totalLabel = ObservableField<String>("")
    var totalInfo = ObservableField<String>("")
    var productsInfo = ObservableField<String>("")

    /**
     * Loading is intentionally a no-op. Error reports only when an error model is present.
     */
    inner class CheckoutSuccessVisitor : CheckoutSuccessResultViewState.Visitor {

        override fun visit(idle: CheckoutSuccessResultViewState.Idle) {
            // Uses setValue, which LiveData permits only on the main thread.
            checkoutSuccessContentList.value=idle.checkoutSuccess as MutableList<CheckoutBannersItemModel>
        }

        override fun visit(loading: CheckoutSuccessResultViewState.Loading) {
        }

        override fun visit(error: CheckoutSuccessResultViewState.Error) {
             error.errorModel?.let {
                // The code falls back to status, then to an empty string, and title fills both the
                // message and title arguments.
                appAnalyticsManager.logBackendError("load", "ordersuccess",it.title.orEmpty(), it.code ?: it.status ?: "", it.title.orEmpty(), it.requestUrl, it.httpMethod)
            }
        }
    }

    fun getPreferencesHelper() = iPrefrenceHelper

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    init {
        // Evaluated once at construction, so a later change to the stored country is not
        // reflected.
        isChile.set(iPrefrenceHelper.getCountryName() == "cl")
    }

    fun fetchBannerData(entryID: String) {
        // Despite its name, the lambda parameter is the emitted view state. Each call adds another
        // subscription, so with repeated calls whichever emits last sets the list.
        disposable?.add(checkoutSuccessRepo.fetchBannersCheckoutSuccess(entryID).subscribe { error ->
            error.accept(CheckoutSuccessVisitor())
        })
    }

    fun handleCheckoutSuccessUI(remoteConfig: RemoteConfigManager, isCMRCTARequired: Boolean, isAgeConsentDisclaimerRequired: Boolean, fpayCardAdded: Boolean, sodimacWelderelAdded: Boolean) {
        // Reads the config's current value once, so visibility does not follow later config
        // updates.
        val checkoutSuccessConfig = remoteConfig.checkoutSuccessConfig.value
        val enableCmrCallToAction = checkoutSuccessConfig.enableCmrCallToAction
        val enableRestrictionMessage = checkoutSuccessConfig.enableRestrictionMessage
        val enableProConsumerMessage = checkoutSuccessConfig.enableProconsumerLawMessage
        // Shown only when both the caller and config agree, e.g. true and false gives hidden. The
        // pro-consumer message below depends on config alone.
        isCmrCTAVisible.set(isCMRCTARequired && enableCmrCallToAction)
        fpayCardAddedObs.set(fpayCardAdded)
        sodimacWelderelAddedObs.set(sodimacWelderelAdded)
        isAgeRestrictionDisclaimerVisible.set((isAgeConsentDisclaimerRequired && enableRestrictionMessage))
        isProConsumerLawMessageVisible.set((enableProConsumerMessage))
        // A null message becomes an empty Spanned rather than leaving the field unset.
        ageRestrictionMessageText.set(HtmlHelper.fromHtml(0, checkoutSuccessConfig.restrictionMessage
                ?: ""))
        proConsumerLawMessageText.set(HtmlHelper.fromHtml(0, checkoutSuccessConfig.proconsumerLawMessage
                ?: ""))
        cmrCTAImageURl.set(checkoutSuccessConfig.cmrCallToActionImageUrl ?: "")
    }

    /**
     * Only the shipping type varies between calls, and every other optional argument is null.
     */
    fun logUserInteractionEvent(shippingType: String) {
        tagsAnalyticsManager.logUserInteraction("click", "finalizar compra", "redirigiendo a estado de pedido",
                null, null, shippingType, null, null,
                null, null, null, null, null, null, null,
                null, null, null)
    }

    fun onTermsAndConditionsClick() {
        // Null navigator makes the click a no-op. Otherwise the navigator must implement
        // CheckoutSuccessFragmentNavigator, or the cast throws.
        if (getNavigator() != null) {
            (getNavigator()as CheckoutSuccessFragmentNavigator).onTermsAndConditionsClicked()
        }
    }

    fun onViewOrderStatusClick() {
        if (getNavigator() != null) {
            (getNavigator() as CheckoutSuccessFragmentNavigator).onViewOrderStatusClick()
        }
    }

    /**
     * A null map leaves every field unchanged. Keys are ignored, and if two entries share a view
     * type, the later one in HashMap iteration order wins. Missing values default to empty text,
     * delivery today to true and product count to "0".
     */
    fun setOrderSuccessUIData(checkoutSuccessStuff: HashMap<Int, OrderInProgressModelV2>?) {
        if (checkoutSuccessStuff != null) {
            for ((_, value) in checkoutSuccessStuff) {
                when(value.viewType){
                    OrderProgressViewType.DeliveryAddress ->{
                        addressLabel.set(value.tittle ?: "")
                        addressInfo.set(value.info ?: "")
                    }

                    OrderProgressViewType.DeliveryTime ->{
                        storeName.set(value.storeName ?: "")
                        storeImageUrl.set(value.storeImageUrl ?: "")
                        deliveryInfo.set(value.info ?: "")
                        deliveryLabel.set(value.tittle ?: "")
                        isDeliveryToday.set(value.isDeliveryToday ?: true)
                    }

                    OrderProgressViewType.PaymentMode ->{
                        paymentLabel.set(value.tittle ?: "")
                        paymentInfo.set(value.info ?: "")
                    }

                    OrderProgressViewType.TotalAmount ->{
                        totalInfo.set(value.info ?: "")
                        totalLabel.set(value.tittle ?: "")
                        productsInfo.set(value.numOfProduct ?: "0")
                    }

                }
            }
        }
    }

    /**
     * The referenced context must still be an Activity, since a cleared reference or another
     * Context type fails the cast.
     */
    fun trackOrderSuccessEvents(orderId: String, orderAmount: String, context: WeakReference<Context>) {
        val paramsBundle = Bundle()
        paramsBundle.putString("orderId", orderId)
        paramsBundle.putString("revenue", orderAmount)
        paramsBundle.putString("layer", "ordersuccess")
        appAnalyticsManager.logNamedEvent("ordersuccess_screenload", "screenload", paramsBundle)
        AnalyticsUtils.logScreenView(context.get() as Activity, "ordersuccess")
    }

    /**
     * Zeroing the timestamp and clearing the flag means age consent has to be given again.
     */
    fun updateAgeConsentPreferences(){
        iPrefrenceHelper.setConsentTimeStamp(0)
        iPrefrenceHelper.setAgeConsentGiven(false)
    }

    /**
     * Read-modify-write on the stored review model, e.g. an order count of 3 is saved as 4.
     */
    fun updateOrderCountInPreference() {
        val reviewState = JsonUtils.parseReviewModel(iPrefrenceHelper.getReviewModel())
        reviewState.orderCount = reviewState.orderCount + 1
        iPrefrenceHelper.setReviewModel(reviewState.toString())
    }
}
