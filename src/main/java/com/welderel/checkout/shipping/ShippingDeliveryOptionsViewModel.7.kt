package com.welderel.checkout.shipping

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFireStoreHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.model.ShippingCategoriesToPreselectCc
import com.welderel.checkout.shipping.model.ShippingDeliveryOption

import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.DateFormatter
import core.mobile.common.toCapitalize
import core.mobile.common.lowerCase
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiReserveDeliveryRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.SolveliaOriginViewState
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import core.mobile.shipping.viewstate.ShippingPageBannersViewState
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail

import java.util.Locale

class ShippingDeliveryOptionsViewModel(
	private val coreUserProfileHelper: CoreUserProfileHelper,
	private val dateFormatter: DateFormatter,
	private val checkoutUtility: CheckoutUtility,
	private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
	private val zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper,
	private val zoneManagerHelper: CheckoutZoneManagerHelper,
	private val shippingRepository: ShippingRepository,
	private val deliveryMethodUseCase: DeliveryMethodUseCase,
	private val headersHelper: HeadersHelper,
	private val checkoutFireStoreHelper: CheckoutFireStoreHelper
) : BaseViewModel<Any>() {

	private var deliveryGroups = ObservableArrayList<ShippingEstimateViewState>()

	var splitProductList = ObservableArrayList<BaseSplitProduct>()
		private set

	var isSingleGroup = ObservableBoolean()
		private set

	private var disposable: Rl.b

	var shippingAlerts: List<Alert> = ArrayList()
		private set
	private val deliveryOptions: MutableList<BaseShippingDeliveryOption> = ArrayList()

	/**
	 * This is computed on first read and then kept. reserveDeliveryGroup calls zoneId() directly
	 * instead, so it gets a fresh value.
	 */
	val zoneId: String by lazy { zoneId() }

	var userPhoneNumber: String = ""
		private set
	val isEditPhoneEnabled = false
	var isRecipientUserDetailEdited = MutableLiveData<Boolean>()
		private set

	var cartProducts: List<CartProduct> = ArrayList()
		private set
	var isAddressChanged = false
		private set

	val updatedCartProducts: MutableList<CartProduct> = ArrayList()
	private val userAddresses: List<DeliveryAddress> = ArrayList()
	val shippingPromotions: MutableList<ShippingPromotionDiscounts> = ArrayList()
	val shippingCartLinePromotions: MutableList<ShippingPromotionDiscounts> = ArrayList()
	var shippingPageBannersViewState: ShippingPageBannersViewState
		private set

	var isCCProductsOnlyHaveHD = false
		private set
	var shouldNavigateToOtherPersonPickup: Boolean = false
		private set
	/**
	 * This is read from remote config on every access, not cached.
	 */
	val shippingCategoriesToPreselectCc: ShippingCategoriesToPreselectCc
		get() = checkoutFirebaseHelper.getShippingCategoriesToPreselectCc()

	val isDataLoadedState: um.x0_2

	var solveliaOriginViewState: SolveliaOriginViewState
		private set
	var wasChangeDateRequiredFromPayments = false
		private set
	var isSpecialProductsOnly = false
		private set
	var isCCProductsOnly = false
		private set
	var isFromSchedulingPage = false
		private set
	var isFromOnePage = false
		private set
	var specialProductType: String = ""
		private set
	private val homeDeliveryWarningMessageLiveData = MutableLiveData<Any>()

	fun getSellerIdForDeliveryGroup(deliveryGroup: ShippingEstimateViewState?): String {
		return deliveryMethodUseCase.getSellerIdForDeliveryGroup(deliveryGroup)
	}

	/**
	 * A non-empty date always wins; the range is used only when date is empty. When both ends fall
	 * in the same month, the month is named once. Otherwise each day is followed by its own month.
	 */
	fun getShippingDayForHDExpressAndDateRange(date: String, fromDate: String, toDate: String): String {
		return if (date.isNotEmpty()) {
			getDeliveryDateInFormat(date)
		} else {
			val monthFrom = getMonthFromDate(fromDate)
			val monthTo = getMonthFromDate(toDate)
			val dateFrom = checkoutUtility.getDayFromDate(fromDate)
			val dateTo = checkoutUtility.getDayFromDate(toDate)
			if (monthFrom == monthTo) {
				"Entre $dateFrom y $dateTo de ${monthFrom.toCapitalize()}"
			} else {
				"Entre $dateFrom de ${monthFrom.toCapitalize()} y $dateTo de ${monthTo.toCapitalize()} "
			}
		}
	}

	fun getShippingOptions(deliveryTogether: Boolean?): LiveData<Any> {
		val liveData = MutableLiveData<Any>()
		val shippingOptionsAPIURL = getCatalystBaseUrl() + getCatalystConfigData()?.deliveryEstimates
		// Success and error values are both pushed into the same LiveData<Any>, so observers must
		// check the type of what they receive.
		disposable = shippingRepository.getDeliveryEstimate(getShippingOptionsRequest(deliveryTogether), shippingOptionsAPIURL).subscribe({
			liveData.value = it
		}) {
			liveData.value = it
		}
		return liveData
	}

	fun getSplitProductsDeliveryMethods(deliveryGroups: ArrayList<ShippingEstimateViewState>,
										context: Context,
										promiseId: String?,
										isExpressDeliveryEnabled: Boolean) {
		// The new list is built before the observable list is cleared. Observers see the clear and
		// the add back to back, with no time spent building in between.
		val splitList = getSplitList(deliveryGroups, context, promiseId, isExpressDeliveryEnabled)
		splitProductList.clear()
		splitProductList.addAll(splitList)
	}

	fun getTitle(deliveryDate: String?): String {
		return when {
			// The today check runs before the tomorrow check. Any other date, including null,
			// falls back to the generic prefix.
			dateFormatter.isToday(deliveryDate) -> "Llega ${"Hoy".lowercase(Locale.getDefault())},"
			dateFormatter.isTomorrow(deliveryDate) -> "Llega ${"Mañana".lowercase(Locale.getDefault())},"
			else -> "Llega el,"
		}
	}

	fun getUnavailableProductsFromShippingAlerts(): List<CartProduct> {
		val unavailableCartProducts = ArrayList<CartProduct>()
		// Only alerts with partialUnitAvailable false count as unavailable. Alerts whose
		// cartLineId matches no cart product are dropped. Two alerts for the same line add that
		// product twice.
		shippingAlerts
				.filterTo(ArrayList()) {
					!it.partialUnitAvailable
				}.forEach { alert: Alert ->
					val filteredCartProduct = cartProducts.find { it.cartItemId.cartLineId == alert.cartLineId }
					filteredCartProduct?.run {
						unavailableCartProducts.add(this)
					}
				}
		return unavailableCartProducts
	}

	fun getUserEventFrom(deliveryOption: ShippingDeliveryOption): ShippingUserEvent? {
		// Unlisted shipping types map to null, so no user event is sent for them.
		return when (deliveryOption.shippingType) {
			"storePickUp" -> ShippingUserEvent.CC_MORE_OPTIONS
			"homeDeliverySpecificDateTime", "expressSameDayDelivery" -> ShippingUserEvent.HD_DATE_SHIPPING
			"homeDeliveryDateRange" -> ShippingUserEvent.HD_DATE_RANGE_SHIPPING
			else -> null
		}
	}

	private var defaultAddress: DeliveryAddress? = null

	private var job: rm.p0_2? = null

	fun getUserSelectedComunaName(): String {
		// Returns an empty string when the user has picked no comuna.
		return if (checkIfUserSelectedComuna()) zoneDataSourceHelper.getZone().comunaName else ""
	}

	fun handleRemoveGroupToUpdateCartProducts(removedGroup: ShippingEstimateViewState) {
		// A product is removed only if both its cart line and its product id match the group.
		// Bundles and the special-products flag are then rebuilt from the trimmed list.
		updatedCartProducts.removeAll { it.cartItemId.cartLineId == removedGroup.cartLineId && it.productId == removedGroup.productId }
		setBundleCartProducts(updatedCartProducts)
		updateSpecialProductsFlagAfterCartProductsUpdate()
	}

	fun isDeliveryInfoSaved(): Boolean {
		// Every group needs at least one delivery method with saved details.
		val isDataSaved = if (deliveryGroups.isNotEmpty()) {
			// Each group needs its own saved method. One saved group does not cover the others.
			deliveryGroups.all { deliveryGroup ->
				deliveryGroup.deliveryOptions.filterIsInstance<DeliveryMethodViewState>().any {
					it.savedDeliveryDetail != FASavedDeliveryDetail.EMPTY
				}
			}
		} else null
		// all() is true on an empty list, so the empty case gives null instead. That way a page
		// with no delivery groups is never reported as saved.
		return isDataSaved.orFalse()

	}

	/**
	 * This is true only when the cart is already flagged as special-products-only and every
	 * product is SOFT_GOOD or GIFTCARD. An empty list passes the second check.
	 */
	fun isSoftGoodProductsOnly(): Boolean {
		return if (isSpecialProductsOnly) {
			updatedCartProducts.all { it.productType == "SOFT_GOOD" || it.productType == "GIFTCARD" }
		} else false
	}

	fun listenToFireStoreUpdate() {
		checkoutFireStoreHelper.listenToFireStoreUpdate(homeDeliveryWarningMessageLiveData)
	}

	public override fun onCleared() {
		super.onCleared()
		disposable.dispose()
		job?.a(null)
	}

	/**
	 * politicalId is appended only for a non-blank municipal code. For example, country CL at
	 * -33.4/-70.6 with code 13101 gives "s/geo/v1/geo/cl?lat=-33.4&lng=-70.6&politicalId=13101".
	 */
	fun performDeliveryAvailabilityCheck() {
		val politicalId = defaultAddress?.municipalCode
				?.takeIf { it.isNullOrBlank().not() }
				?.run {
					"&politicalId=$this"
				} ?: ""

		val countryCode = coreUserProfileHelper.countryCode().lowerCase()

		val deliveryAvailabilityUrl = String.format(
				"s/geo/v1/geo/%s?lat=%s&lng=%s",
				countryCode,
				defaultAddress?.latitude,
				defaultAddress?.longitude
		) + politicalId

		val catalystBaseURL = getCatalystBaseUrl()
		val deliveryZoneURL = "$catalystBaseURL$deliveryAvailabilityUrl"

		// Each result goes through saveDeliveryAvailabilityZone, so it also marks the address as
		// changed.
		disposable = shippingRepository.getDeliveryAvailability(deliveryZoneURL).subscribe {
			saveDeliveryAvailabilityZone(DeliveryAvailabilityViewState(it))
		}
	}

	fun politicalAreaId(): String {
		val zone = zoneDataSourceHelper.getZone()
		return zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(zone?.comunaId)
	}

	fun removeAddressFromCachedUserAddresses(addressId: String) {
		val address = userAddresses.find { it.id == addressId }
		userAddresses.remove(address)
	}

	fun removeSavedForLaterCartProducts(removedCartProducts: List<CartProduct>) {
		updatedCartProducts.removeAll(removedCartProducts)
		setBundleCartProducts(updatedCartProducts)
		updateSpecialProductsFlagAfterCartProductsUpdate()
	}

	fun reserveDeliveryGroup(promiseId: String, experience: Experience): LiveData<Any> {
		val liveData = MutableLiveData<Any>()
		val cartId = fetchCartId()
		val data = ApiReserveDeliveryRequest.Data(cartId = cartId)
		val metaData = MetaData(zoneId = zoneId(), politicalArea = politicalAreaId(), priceGroup = priceGroup())
		val apiReserveDeliveryRequest = ApiReserveDeliveryRequest(data, metaData)

		// The configured reservation path carries a {promiseId} placeholder, which is filled here.
		val catalystReserveDeliveryURL = getCatalystBaseUrl() + getCatalystConfigData()?.reservation?.replace("{promiseId}", promiseId)

		// Only PAYMENT gets headers from headersHelper. Every other experience uses the fixed
		// shipping header map.
		val headersMap = if (experience.name == "PAYMENT") {
			headersHelper.getHeaders(Experience.PAYMENT)
		} else {
			ShippingConstant.shippingHeaderMap
		}

		disposable = shippingRepository.reserveDeliveryGroup(apiReserveDeliveryRequest, catalystReserveDeliveryURL, headersMap)
				.subscribe({
					liveData.value = it
				}) {
					liveData.value = it
				}
		return liveData
	}

	/**
	 * The address is marked changed before the zone is stored.
	 */
	fun saveDeliveryAvailabilityZone(deliveryAvailabilityViewState: DeliveryAvailabilityViewState) {
		setIsAddressChanged()
		zoneDataSourceHelper.saveDeliveryAvailabilityZone(deliveryAvailabilityViewState)
	}

}
