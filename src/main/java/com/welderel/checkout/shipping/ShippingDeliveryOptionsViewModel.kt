package com.welderel.checkout.shipping

import Rl.b
import Rl.d_2
import Vl.f_2
import android.os.Parcelable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutFireStoreHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.lifecyclearch.SingleLiveEvent
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.shipping.address.util.AddressTypeEnum
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.OrderSummaryPrice
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.DateFormatter
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.CfgDelivery
import core.mobile.shipping.model.DeliveryWarningMessage
import core.mobile.shipping.model.Errors
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.SolveliaOriginViewState
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import core.mobile.shipping.viewstate.ShippingPageBannersViewState
import app.repo.p0_2
import um.f0_2
import um.h0_2
import um.v_2
import um.x0_2
import um.z0_2

class ShippingDeliveryOptionsViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val dateFormatter: DateFormatter,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val shippingRepository: ShippingRepository,
    private val promiseIdExpiryUseCase: PromiseIdExpiryUseCase,
    private val deliveryMethodUseCase: DeliveryMethodUseCase,
    private val headersHelper: HeadersHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val shippingAnalyticsHelper: ShippingAnalyticsHelper,
    private val checkoutFireStoreHelper: CheckoutFireStoreHelper,
    private val selectedZoneDataSource: CheckoutLibraryHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
) : BaseViewModel<Any?>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    // Starts as an empty disposable
    private var disposable: b = d_2(f_2.b)
    /**
     * This is fetched on first access and then kept for the life of the view model. A later config
     * refresh does not reach it.
     */
    private val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.getCatalystCartConfig()
    }
    /**
     * The zone id is read on first use and cached. A zone change after that point is not reflected
     * here.
     */
    private val zoneId: String by lazy {
        zoneDataSourceHelper.getZoneId()
    }
    var deliveryGroups = ObservableArrayList<ShippingEstimateViewState>()
    var isSingleGroup = ObservableBoolean()
    val deliveryOptionsList = ObservableArrayList<Parcelable?>()
    var saveDeliveryViewState = FAShippingSaveDeliveryViewState.EMPTY
    var splitProductList = ObservableArrayList<ShippingProductViewState>()
    val deliveryCharge = ObservableField<Double?>()
    var promotionAlertText = ""
    var preferredAddressID = ""
    var shippingAlerts: List<Alert> = ArrayList()
    /**
     * The reference is fixed and callers change the contents in place. Any refresh must clear and
     * refill this list rather than replace it.
     */
    val deliveryEstimateErrors: MutableList<Errors> = ArrayList()
    var userPhoneNumber = ""
    /**
     * This starts at false rather than empty, so an observer gets false at once instead of waiting
     * for a first value.
     */
    var isRecipientUserDetailEdited: MutableLiveData<Boolean> = MutableLiveData(false)
    var cartPriceDetails: CartDetail = CartDetail.EMPTY_FL
    var cartProducts: List<CartProduct> = emptyList()
    /**
     * This list is fixed like deliveryEstimateErrors, so updates go through its contents. It is
     * kept apart from cartProducts, which can be reassigned.
     */
    val updatedCartProducts: MutableList<CartProduct> = ArrayList()
    var homeDeliveryWarningMessage = ""
    /**
     * Unlike homeDeliveryWarningMessage, this has no initial value. Observers receive nothing
     * until it is first set.
     */
    val homeDeliveryWarningMessageLiveData: MutableLiveData<String?> = MutableLiveData()
    var deliveryWarningMessage: DeliveryWarningMessage = DeliveryWarningMessage.EMPTY
    var reduceCfgViewState: FAReduceCfgViewState = FAReduceCfgViewState()
    var pageLoadReduceCfgViewState: FAReduceCfgViewState = FAReduceCfgViewState()
    /**
     * The page-load copy is held separately from deliveryGroups. Edits to deliveryGroups therefore
     * do not overwrite it.
     */
    private var pageLoadDeliveryGroups: MutableList<ShippingEstimateViewState> = ArrayList()
    private val deliveryOptions: MutableList<BaseShippingDeliveryOption> = ArrayList()
    private var ccRecipientUserDetail: UserDetail? = null
    private var recipientUserDetail: UserDetail? = null
    private var defaultAddress: DeliveryAddress? = null
    private var savedAddress: DeliveryAddress? = null
    var deliveryOptionsRecyclerSaveInstanceState: Parcelable? = null
    var phoneNumberPrefix: String = ""
    /**
     * This is read once when the view model is built, so remote config changes after that are not
     * seen. A missing editPhoneNumber section or flag counts as false.
     */
    private val isEditPhoneEnabled = checkoutFirebaseHelper.shippingRcConfig.editPhoneNumber?.enableEditPhoneNumber.orFalse()
    private val userAddresses: MutableList<DeliveryAddress> = ArrayList()
    private var requestedByDeliveryInfo: RequestedByDeliveryInfo? = null
    var isCCProductsOnly: Boolean = false
    var isCCProductsOnlyHaveHD: Boolean = false
    var isSpecialProductsOnly: Boolean = false
    var isAddressChanged: Boolean = false
    var isFromOnePage = false
    var isFromSchedulingPage = false
    var wasChangeDateRequiredFromPayments = false
    var shouldNavigateToOtherPersonPickup = false
    private var promiseId: String? = null
    private var job: p0_2? = null
    private var orderSummaryPrice: OrderSummaryPrice? = null
    val shippingPromotions: MutableList<ShippingPromotionDiscounts> = ArrayList()
    val shippingCartLinePromotions: MutableList<ShippingPromotionDiscounts> = ArrayList()
    var shippingPageBannersViewState = ShippingPageBannersViewState.EMPTY
    var geoFinderAddress = AddressTypeEnum.NONE
    var onePageDeliveryOption = ShippingDeliveryOption.EMPTY
    private var lastCalledSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest? = null
    var checkRetryCallSaveDeliveryInfo: Boolean = false
    var checkRetryCallDeliveryEstimates: Boolean = false
    var checkRetryCallGetAddress: Boolean = false

    var retryCallDoneDeliveryInfo: Boolean = false
    var retryCallDoneDeliveryEstimates: Boolean = false
    var retryCallDoneGetAddress: Boolean = false

    private val isDataLoaded: f0_2<Boolean> = v_2.c(false)

    // Read-only view of isDataLoaded
    private val isDataLoadedState: x0_2<Boolean> = h0_2(isDataLoaded as z0_2<Boolean>)

    /**
     * The mutable event stays private, and deliveryAvailabilityLiveData exposes it as plain
     * LiveData. Observers can therefore read it but not post to it.
     */
    private val deliveryAvailabilityData = SingleLiveEvent<ResponseState<DeliveryAvailabilityViewState>>()
    val deliveryAvailabilityLiveData: LiveData<ResponseState<DeliveryAvailabilityViewState>> = deliveryAvailabilityData
    var solveliaOriginViewState: SolveliaOriginViewState = SolveliaOriginViewState.EMPTY
    var specialProductType = ""

    /**
     * Matching is exact and case-sensitive. Only a customInfo entry named "geography" whose values
     * contain "international" counts. An empty list, or products with no customInfo, yield false.
     */
    private fun anyInternationalProductIn(productViewStateList: List<ShippingProductViewState>): Boolean {
        if (productViewStateList.isEmpty()) {
            return false
        }
        for (productViewState in productViewStateList) {
            val customInfo = productViewState.customInfo
            if (customInfo.isEmpty()) {
                continue
            }

            for (info in customInfo) {
                if (info.name == "geography" && info.values.contains("international")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Maps true to "regular" and false to "rapida". No other value is ever produced.
     */
    private fun cfgDelivery(deliveryTogether: Boolean): CfgDelivery {
        return CfgDelivery(if (deliveryTogether) "regular" else "rapida")
    }

    /**
     * Returns true as soon as any option in any group is not store pickup. The return inside
     * forEach leaves this whole function, because forEach is inline. Groups with no options are
     * skipped, and having no groups yields false.
     */
    private fun checkIfAnyDeliveryGroupsWithDeliveryOptionThanStorePickup(): Boolean {
        for (group in deliveryGroups) {
            val groupDeliveryOptions = group.deliveryOptions
            if (groupDeliveryOptions.isEmpty()) continue
            groupDeliveryOptions.forEach {
                if (isDeliveryOptionDeliveryTypeIsNotStorePickup(it)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Both values are literal brace-wrapped tokens, not real ids. PROMISE_ID is public while
     * CART_ID stays private to this class.
     */
    companion object {
        private const val CART_ID = "{cartId}"
        const val PROMISE_ID = "{promiseId}"
    }
}
