/*
 * Drives the address autocomplete screen. Typed text is debounced into Places autocomplete
 * requests, whose predictions are posted to predictions. A chosen place id is fetched through the
 * repository, and its coordinates are then sent to the municipal and state code endpoint. That
 * second answer, together with the street parts parsed from the place, decides through the
 * navigator whether the address is handed over, manual entry opens, or a missing street number
 * dialog shows. isDisplayLoading rises when the place lookup starts and falls when the chain ends
 * in a result or an error. Rx subscriptions share one CompositeDisposable, which onCleared
 * releases.
 */
package com.welderel.checkout.shipping.address.autocomplete

import io.reactivex.disposables.CompositeDisposable

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.autocomplete.GeocodeResultVS
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState
import com.welderel.base.datamodels.address.myaccount.rcconfig.AddressAutocompleteConfig
import com.welderel.base.utils.Event
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.welderel.checkout.shipping.util.CatalystErrorUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.belnefen.address.myaccount.CustomInfo
import com.belnefen.address.myaccount.SaveAddressRequest

import core.mobile.address.ShippingAddressRepository
import core.mobile.address.model.ui.MunicipalAndStateData
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val REGEX_AUTOCOMPLETE_INPUT = "^[\\S\\s]{3,}\\d+.*\$"

class AddressAutoCompleteViewModel(
  private val addressRepository: AddressRepository,
  private val shippingAddressRepository: ShippingAddressRepository,
  private val coreUserProfileHelper: CoreUserProfileHelper,
  private val firebaseRemoteConfigManager: CheckoutFirebaseRCManager,
  private val checkoutLoggerHelper: CheckoutLoggerHelper,
  checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
  checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
  private val checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper
) : BaseViewModel<AutoAddressNavigator>(
  checkoutSharedPrefsHelper,
  checkoutBaseUrlUtilHelper
) {
  private lateinit var placesClient: PlacesClient
  /**
   * Set when a debounced search starts and cleared by clearPredictions. Predictions that arrive
   * after clearing are dropped while it is false.
   */
  private var isValidAutoCompleteSearch = false

  /**
   * Read from remote config on first use and then kept for the life of the view model.
   * googleGeoCodeAPI and municipalCodeUrlEndPoint come from here.
   */
  val catalystConfigData by lazy { fetchCatalystConfigData() }

  private var TAG = this::class.java.simpleName
  private var disposable = CompositeDisposable()
  /**
   * Placeholders in the place details URL template that geocodePlaceAndDisplay replaces with the
   * place id, the API key and the session token.
   */
  private val placeIdIdentifier = "{placeId}"
  private val placesAPIKeyIdentifier = "{placesKey}"
  private val sessionTokenIdentifier = "{sessionTokenKey}"

  var predictions: MutableLiveData<List<AutocompletePrediction>> =
    MutableLiveData()

  var address: MutableLiveData<AddressViewState> = MutableLiveData()

  var onMunicipalErrorResponse: MutableLiveData<Event<Unit>> = MutableLiveData()

  var isDisplayLoading: MutableLiveData<Boolean> = MutableLiveData(false)
  val fetchDataFromRemoteConfigAddress: AddressAutocompleteConfig by lazy { fetchAddressAutocompleteConfig() }
  /**
   * Resolved once on first access from the autocomplete config's placesAPI. It is used both as a
   * URL parameter and as a repository argument.
   */
  val apiKey by lazy { fetchApiKeyFromRemoteConfig() }
  private var predictionsJob: Job? = null

  /**
   * These hold the parts parsed from the last place handled by getGeoCodedAddress, which resets
   * them first. isAllFieldsFilled reads them.
   */
  var state = ""
  var addressLine1 = ""
  var municipal = ""
  var streetName = ""
  var city = ""
  // Session token shared by the autocomplete requests and the place details request
  private var sessionToken = AutocompleteSessionToken.newInstance()

  /**
   * Matches when a digit appears after at least three characters. For example, "Calle 45" matches,
   * while "12 Main" and "Main" do not.
   */
  fun checkIfValidAutocompleteInput(input: String) =
    "^[\\S\\s]{3,}\\d+.*\$".toRegex().matches(input)

  /**
   * Cancels any pending debounced request, closes the gate and posts an empty list. postValue lets
   * this run from any thread.
   */
  fun clearPredictions() {
    cancelPredictionsJob()
    isValidAutoCompleteSearch = false
    predictions.postValue(listOf())
  }

  fun clearText() {
    navigator?.clearButtonPressed()
  }

  /**
   * Debounce: each call cancels the previous job while it is still waiting. So typing "Calle 4"
   * and then "Calle 45" within 300 ms sends only "Calle 45". Cancelling after the delay does not
   * stop a request already handed to Places.
   */
  fun doPredictionsApiAfterDelay(query: String, context: Context) {
    cancelPredictionsJob()
    isValidAutoCompleteSearch = true
    predictionsJob = viewModelScope.launch(Dispatchers.IO) {
      delay(300L)
      getPlacePredictions(query, context)
    }
  }

  /**
   * Shows the loading state before the request. That state stays visible on success until the
   * municipal lookup finishes.
   */
  fun geocodePlaceAndDisplay(placeId: String) {
    showLoadingDialog()
    var searchUrl =
      System.getProperty("host.maps.googleapis.com", "https://maps.googleapis.com") + "/maps/api/place/details/json?key={placesKey}&sessiontoken={sessionTokenKey}&placeid={placeId}&fields=address_components,geometry/location,place_id"
    // A non-empty remote-config template replaces the default one entirely, and the same
    // placeholders are still substituted in it.
    if (!catalystConfigData?.googleGeoCodeAPI.isNullOrEmpty()) {
      searchUrl = "${catalystConfigData?.googleGeoCodeAPI}"
    }
    val url = searchUrl.replace(placeIdIdentifier, placeId)
      .replace(placesAPIKeyIdentifier, apiKey)
      .replace(sessionTokenIdentifier, "$sessionToken")

    val placeAddressObservable = MutableLiveData<AddressViewState>()
    disposable.add(
      addressRepository.getPredictedAutoCompleteAddress(
        url,
        apiKey,
        getCountryComponentInLowerCase()
      ).subscribe(
        { state ->
          handleGeocodePlaceState(placeAddressObservable, this, state)
        },
        { error ->
          handleGeocodePlaceError(placeAddressObservable, this, error)
        })
    )
  }

  /**
   * Returns at once with an empty LiveData, which is filled when the repository call succeeds or
   * fails. Unlike the place flow, this path does not touch isDisplayLoading.
   */
  fun getCompleteAddressUsingReverseGeoCoding(
    addressText: String,
    swappedText: String
  ): LiveData<AddressViewState> {
    val addressObserver = MutableLiveData<AddressViewState>()
    val component = "components=${getValueComponentsCountry(getCountryComponentInLowerCase())}"
    val keyValue = "key=${apiKey}"
    val completeAddressUrl = buildUrl(addressText, component, keyValue)
    // A blank swappedText is passed through unchanged instead of becoming a second geocode URL.
    val deliveryDateAddressUrl =
      if (swappedText.isNotBlank()) buildUrl(
        swappedText,
        component,
        keyValue
      ) else swappedText

    disposable.add(
      addressRepository.getCompleteAddress(
        completeAddressUrl,
        deliveryDateAddressUrl
      ).subscribe({
        setCompleteAddressState(addressObserver, it)
      },
        { error ->
          handleCompleteAddressError(addressObserver, this, error)
        })
    )

    return addressObserver
  }

  fun inputAddressManually() {
    navigator?.goToCreateAddressFragment(true)
  }

  /**
   * Disposes every Rx subscription. The coroutine job lives in viewModelScope, so it is cancelled
   * with that scope.
   */
  override fun onCleared() {
    super.onCleared()
    disposable.dispose()
  }

  private fun fetchAddressAutocompleteConfig(): AddressAutocompleteConfig =
    firebaseRemoteConfigManager.addressAutocompleteConfig()

  private fun fetchApiKeyFromRemoteConfig() =
    fetchDataFromRemoteConfigAddress.placesAPI

  private fun fetchCatalystConfigData(): CatalystConfigData {
    return firebaseRemoteConfigManager.catalystCartConfig
  }

  /**
   * Colombia ("CO") uses the lowercased country name; other countries use the lowercased code. For
   * example, "MX" gives "mx", which getValueComponentsCountry turns into "country:mx".
   */
  private fun getCountryComponentInLowerCase(): String =
    if (coreUserProfileHelper.countryCode() == "CO") coreUserProfileHelper.countryName()
      .lowercase(Locale.ROOT) else coreUserProfileHelper.countryCode().orEmpty()
      .lowercase(Locale.ROOT)

  /**
   * The host can be overridden by a system property. Uri.encode leaves '+' as is, so
   * plus-separated words stay separators, while spaces and '#' are percent-encoded.
   */
  private fun buildUrl(addressLatLong: String, component: String, keyValue: String): String {
    return System.getProperty("host.maps.googleapis.com", "https://maps.googleapis.com") + "/maps/api/geocode/json?address=${Uri.encode(addressLatLong, "+")}&${component}&$keyValue"
  }

  /**
   * Clears the shared fields, then fills them from the result's components. When several
   * components carry the same type, the last one wins. city is filled here but isAllFieldsFilled
   * does not require it.
   */
  private fun getGeoCodedAddress(
    result: GeocodeResultVS,
    municipalAndStateData: MunicipalAndStateData
  ): SaveAddressRequest {
    addressLine1 = ""
    municipal = ""
    streetName = ""
    state = ""
    city = ""
    result.addressComponents.forEach { addressComponent ->
      val types = addressComponent.types
      if (types.isNotEmpty()) {
        if (types.contains("administrative_area_level_1")) {
          state = addressComponent.longName
        }
        if (types.contains("administrative_area_level_2")) {
          city = addressComponent.longName
        }
        if (types.contains("street_number")) {
          addressLine1 = addressComponent.longName
        }
        // A component typed both route and neighborhood counts once, as route. A later component
        // with only neighborhood still overwrites an earlier route.
        if (types.contains("route")) {
          streetName = addressComponent.longName
        } else if (types.contains("neighborhood")) {
          streetName = addressComponent.longName
        }
        if (types.contains("administrative_area_level_3")) {
          municipal = addressComponent.longName
        }
      }
    }
    val formattedAddress = result.formattedAddress
    // Coordinates are sent as their string form, for example "4.6" and "-74.08", next to the
    // municipal and state codes taken from the lookup.
    val latitude = "${result.geometry.location.lat}"
    val longitude = "${result.geometry.location.lng}"
    val municipalData = arrayListOf(
      CustomInfo(
        "municipalCode",
        municipalAndStateData.municipalCode
      ),
      CustomInfo(
        "stateCode",
        municipalAndStateData.stateCode
      )
    )
    val saveAddressRequest = SaveAddressRequest(
      formattedAddress,
      addressLine1,
      streetName,
      null,
      municipal,
      city,
      state,
      latitude,
      longitude,
      locationType = result.geometry.locationType,
      customInfo = municipalData
    )
    return saveAddressRequest
  }

  /**
   * Builds the query from catalystBaseUrl, the configured endpoint ("" when it is missing) and lat
   * and long parameters from the place's location.
   */
  private fun getMunicipalAndStateCode(geoCodedResult: GeocodeResultVS) {
    val municipalAndStateDataObservable = shippingAddressRepository.getMunicipalAndStateCode(
      Uri.parse(catalystBaseUrl + (catalystConfigData?.municipalCodeUrlEndPoint ?: ""))
        .buildUpon()
        .appendQueryParameter("lat", "${geoCodedResult.geometry.location.lat}")
        .appendQueryParameter("long", "${geoCodedResult.geometry.location.lng}")
        .build()
        .toString()
    )
    disposable.add(
      municipalAndStateDataObservable.subscribe(
        { responseState ->
          handleMunicipalAndStateResponse(this, geoCodedResult, responseState)
        },
        { exception ->
          handleMunicipalAndStateError(this, exception)
        }
      )
    )
  }

  /**
   * Creates a new client on each request. The shared session token and the user's country code
   * restrict the request. Results arrive through Task listeners, not Rx.
   */
  private fun getPlacePredictions(query: String, context: Context) {
    placesClient = Places.createClient(context)
    val request =
      FindAutocompletePredictionsRequest.builder().setSessionToken(sessionToken)
        .setQuery(query).setCountries(coreUserProfileHelper.countryCode()).build()
    placesClient.findAutocompletePredictions(request)
      .addOnSuccessListener { handlePredictionsResponse(this, it) }
      .addOnFailureListener { handlePlacePredictionsError(this, it) }
  }

  private fun getValueComponentsCountry(countryComponent: String): String =
    String.format("country:%s", countryComponent)

  private fun hideLoadingDialog() {
    isDisplayLoading.value = false
  }

  /**
   * Must run after getGeoCodedAddress, because it reads the fields that method sets. state, street
   * number, street name and municipal must all be non-empty.
   */
  private fun isAllFieldsFilled() =
    state.isNotEmpty() && addressLine1.isNotEmpty() && streetName.isNotEmpty() && municipal.isNotEmpty()

  private fun showLoadingDialog() {
    isDisplayLoading.value = true
  }

  /**
   * A null job is treated as inactive through orFalse, so there is nothing to cancel.
   */
  private fun cancelPredictionsJob() {
    if (predictionsJob?.isActive.orFalse()) {
      predictionsJob?.cancel(null)
    }
  }

  /**
   * The handlers take the view model as an argument. Being inside the class, they can still reach
   * its private members and navigator.
   */
  companion object {
    private fun handleGeocodePlaceState(
      liveData: MutableLiveData<AddressViewState>,
      model: AddressAutoCompleteViewModel,
      state: AddressViewState
    ) {
      // Every state is forwarded. Only Success continues to the municipal lookup and only Error
      // hides loading, so any other state leaves loading shown.
      liveData.value = state
      if (state is AddressViewState.Success) {
        model.getMunicipalAndStateCode(state.reverseGeocodeAddress.result)
      } else if (state is AddressViewState.Error) {
        model.hideLoadingDialog()
      }
    }

    /**
     * The failure becomes a SERVER error state, is logged and recorded, and loading is hidden
     * because this flow showed it.
     */
    private fun handleGeocodePlaceError(
      liveData: MutableLiveData<AddressViewState>,
      model: AddressAutoCompleteViewModel,
      throwable: Throwable
    ) {
      liveData.value =
        AddressViewState.Error(ErrorType.SERVER,
          CatalystErrorUtil.getError(throwable))
      throwable.printStackTraceInDebug()
      model.checkoutLoggerHelper.e(
        AddressAutoCompleteViewModel::class.java.simpleName,
        "fetching reverse geo coding value : ", throwable
      )
      model.checkoutFirebaseCrashlyticsHelper.recordException(throwable)
      model.hideLoadingDialog()
    }

    /**
     * Same reporting as the place error, but loading is left alone because
     * getCompleteAddressUsingReverseGeoCoding never shows it.
     */
    private fun handleCompleteAddressError(
      liveData: MutableLiveData<AddressViewState>,
      model: AddressAutoCompleteViewModel,
      throwable: Throwable
    ) {
      liveData.value =
        AddressViewState.Error(ErrorType.SERVER,
          CatalystErrorUtil.getError(throwable))
      throwable.printStackTraceInDebug()
      model.checkoutLoggerHelper.e(
        AddressAutoCompleteViewModel::class.java.simpleName,
        "fetching reverse geo coding value : ", throwable
      )
      model.checkoutFirebaseCrashlyticsHelper.recordException(throwable)
    }

    private fun setCompleteAddressState(
      liveData: MutableLiveData<AddressViewState>,
      state: AddressViewState
    ) {
      liveData.value = state
    }

    /**
     * On success, a complete address goes to onPredictedItemSelected. When it is incomplete but
     * has a street number, the create form opens; with no street number, the dialog shows. An
     * Error response opens the create form as well.
     */
    private fun handleMunicipalAndStateResponse(
      model: AddressAutoCompleteViewModel,
      geoCodedResult: GeocodeResultVS,
      state: ResponseState<MunicipalAndStateData>
    ) {
      if (state is ResponseState.Success) {
        model.hideLoadingDialog()
        val geoCodedAddress = model.getGeoCodedAddress(geoCodedResult, state.response)
        if (model.isAllFieldsFilled()) {
          model.navigator?.onPredictedItemSelected(geoCodedAddress)
        } else {
          if (!geoCodedAddress.addressLine1.isNullOrEmpty()) {
            model.navigator?.goToCreateAddressFragment()
          } else {
            model.navigator?.showDialogNotAddStreetNumber(geoCodedAddress)
          }
        }
      } else if (state is ResponseState.Error) {
        model.hideLoadingDialog()
        model.navigator?.goToCreateAddressFragment()
      }
    }

    /**
     * A stream failure, as opposed to a ResponseState.Error, is reported to the screen through a
     * one-time Event rather than by navigating.
     */
    private fun handleMunicipalAndStateError(
      model: AddressAutoCompleteViewModel,
      throwable: Throwable
    ) {
      throwable.printStackTraceInDebug()
      model.hideLoadingDialog()
      model.checkoutLoggerHelper.d(
        model.TAG,
        "Error: ${throwable.message}"
      )
      model.onMunicipalErrorResponse.value = Event(Unit)
    }

    /**
     * Only ApiException is logged, with its status code. Other failures are ignored and the
     * current predictions stay as they are.
     */
    private fun handlePlacePredictionsError(
      model: AddressAutoCompleteViewModel,
      exception: Exception
    ) {
      if (exception is ApiException) {
        model.checkoutLoggerHelper.e(
          model.TAG,
          "Place not found: ${exception.statusCode}"
        )
      }
    }

    /**
     * The gate drops responses that arrive after clearPredictions, so a cleared list is not filled
     * again by a late reply.
     */
    private fun handlePredictionsResponse(model: AddressAutoCompleteViewModel, response: FindAutocompletePredictionsResponse) {
      if (model.isValidAutoCompleteSearch) {
        model.predictions.postValue(response.autocompletePredictions)
      }
    }
  }
}
