/*
 * Wraps the fetcher calls into Observable streams of view states for the address screens. Each
 * read stream first emits a Loading state, then converts the response with an injected converter.
 * It then composes an error converter, which turns failures into view states, and finally applies
 * the scheduling from SchedulingStrategyFactory. Two lookups chain requests: getCompleteAddress
 * retries a geocode lookup with a second URL when the first result is not valid, and
 * getPredictedAutoCompleteAddress turns autocomplete details into a reverse-geocode request.
 * Writes such as delete and set-preferred return Completables that only get scheduling.
 */
package com.welderel.checkout.shipping.address.addresslist.datasource

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Observable

import android.net.Uri

import com.welderel.base.datamodels.address.autocomplete.AddressComponentThis
import com.welderel.base.datamodels.address.autocomplete.AutoCompleteResult
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResults
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressRequest
import com.welderel.base.datamodels.address.confirmaddress.viewstate.NormalisedAddressViewState
import com.welderel.base.datamodels.address.createaddress.SpinnerItemListViewState
import com.welderel.base.datamodels.address.getaddress.PreferredAddressRequest
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressListViewState
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressListErrorConverter
import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressListViewStateConverter
import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressViewStateConverter
import com.welderel.checkout.shipping.address.autocomplete.datasource.converter.AddressErrorConverter
import com.welderel.checkout.shipping.address.confirmaddress.datasource.converter.NormalisedAddressErrorConverter
import com.welderel.checkout.shipping.address.confirmaddress.datasource.converter.NormalisedAddressViewStateConvertor
import com.welderel.checkout.shipping.address.createaddress.datasource.converter.SpinnerDataErrorConverter
import com.welderel.checkout.shipping.address.createaddress.datasource.converter.SpinnerItemListViewStateConvertor

import core.mobile.common.getValue
import core.mobile.common.orFalse
import core.mobile.common.rx.SchedulingStrategyFactory


import helpers.StringBuilderAppender

class AddressRepository(
    private val addressApiFetcher: AddressApiFetcher,
    private val addressViewStateConverter: AddressViewStateConverter,
    private val spinnerItemListViewStateConvertor: SpinnerItemListViewStateConvertor,
    private val normalisedAddressViewStateConvertor: NormalisedAddressViewStateConvertor,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val addressListViewStateConverter: AddressListViewStateConverter,
    private val headersHelper: HeadersHelper
) {

    /**
     * Either keeps the first geocode result or fetches the second URL and picks between the two
     * results with mapFindStoreForCustomer.
     */
    private fun resolveCompleteAddress(url: String, geoCodedResults: GeoCodedResults): SingleSource<GeoCodedResults> {
        return when {
            isValidFirstResponse(geoCodedResults, url) -> Single.just(geoCodedResults)

            else -> addressApiFetcher.getAddress(url)
                .map { secondResponse -> mapFindStoreForCustomer(this, geoCodedResults, secondResponse) }
        }
    }

    private fun mapFindStoreForCustomer(
        addressViewStateRepository: AddressRepository,
        postalStoreApiResponse: GeoCodedResults,
        secondResponse: GeoCodedResults
    ): GeoCodedResults {
        // The second result is used only when the converter accepts it. Otherwise the first result
        // is passed on, even if it was also rejected, so the stream still emits a converted state
        // instead of failing.
        return when (addressViewStateRepository.isValidResponse(secondResponse)) {
            true -> secondResponse
            else -> postalStoreApiResponse
        }
    }

    private fun buildReverseGeocodeRequest(
        apiKey: String,
        countryName: String,
        result: AutoCompleteResult
    ): SingleSource<GeoCodedResults> {
        // The host can be replaced through the "host.maps.googleapis.com" system property and
        // otherwise defaults to the public geocoding endpoint. For example, country "Chile" adds
        // components=country:Chile to the address and key parameters.
        val reverseGeoCodeUrl = Uri.parse(System.getProperty("host.maps.googleapis.com", "https://maps.googleapis.com") + "/maps/api/geocode/json?")
            .buildUpon()
            .appendQueryParameter("address", getAddressForReverseGeocoding(result))
            .appendQueryParameter("key", apiKey)
            .appendQueryParameter("components", getValueComponentsCountry(countryName))
            .build()
        return addressApiFetcher.getAddress(reverseGeoCodeUrl.toString())
    }

    private fun fallbackIfStreetNameOrMunicipalMissing(addressComponents: List<AddressComponentThis>?): String {
        val locality =
            addressComponents?.firstOrNull { it.types?.contains("locality").orFalse() }?.long_name
        // Takes the first component in list order that is tagged either level 3 or level 2. Level
        // 3 is not preferred when both kinds are present.
        val municipal =
            addressComponents?.firstOrNull { it.types?.contains("administrative_area_level_3").orFalse() || it.types?.contains(
                    "administrative_area_level_2"
                ).orFalse() }?.long_name
        val region =
            addressComponents?.firstOrNull { it.types?.contains("administrative_area_level_1").orFalse() }?.long_name
        // The locality, municipal and region values are joined with "+" in that order.
        return listOf(locality, municipal, region).joinToString("+")

    }

    /**
     * Builds the address text for reverse geocoding from the autocomplete details. It uses the
     * street and municipality when both are present and the broader place names otherwise.
     */
    private fun getAddressForReverseGeocoding(autoCompleteResult: AutoCompleteResult): String {
        var addressKey: String? = null
        val addressComponents = autoCompleteResult.result?.address_components
        val streetName =
            addressComponents?.firstOrNull { it.types?.contains("route").orFalse() }?.long_name
        val streetNumber =
            addressComponents?.firstOrNull { it.types?.contains("street_number").orFalse() }?.long_name
        val municipal =
            addressComponents?.firstOrNull { it.types?.contains("administrative_area_level_3").orFalse() }?.long_name
        val params = listOf(streetName, streetNumber, municipal)
        // A street number is not required. For example, route "Main St", no street_number, and
        // level 3 "Centro" still take this branch, and the result is joined from all three list
        // entries.
        if (streetName.orEmpty().isNotBlank() && municipal.orEmpty().isNotBlank()) {
            addressKey = params.joinToString("+")
        }
        // The fallback string is computed on every call, even when addressKey is already set,
        // because the argument is evaluated before getValue runs.
        return addressKey.getValue(fallbackIfStreetNameOrMunicipalMissing(addressComponents))
    }

    private fun getValueComponentsCountry(countryName: String): String =
        "country:%s".format(countryName)

    /**
     * A blank second URL leaves nothing to retry, so the first result is kept whether or not it is
     * valid.
     */
    private fun isValidFirstResponse(geoCodedResults: GeoCodedResults, url: String): Boolean {
        return isValidResponse(geoCodedResults) || url.isBlank()
    }

    /**
     * Validity is decided entirely by AddressViewStateConverter, the same object that later maps
     * the chosen result.
     */
    private fun isValidResponse(geoCodedResults: GeoCodedResults): Boolean {
        return addressViewStateConverter.isValidResult(geoCodedResults)
    }

    /**
     * Loads the first URL, and may then load swappedUrl, before a single converted
     * AddressViewState is emitted after Loading. Because of flatMap, the second request starts
     * only after the first one succeeds. An error from either request reaches
     * AddressErrorConverter.
     */
    fun getCompleteAddress(url: String, swappedUrl: String): Observable<AddressViewState> {
        val address = addressApiFetcher.getAddress(url)
        return address.flatMap(dispatchAddressComponent(swappedUrl))
            .map(addressViewStateConverter)
            .toObservable()
            .startWith(AddressViewState.Loading)
            .compose(AddressErrorConverter())
            .let { StringBuilderAppender.applyScheduling(schedulingStrategyFactory, it, "compose(...)") }
    }

    /**
     * Returns a lambda so flatMap can hand over the first response together with the captured
     * swappedUrl.
     */
    private fun dispatchAddressComponent(swappedUrl: String): (GeoCodedResults) -> SingleSource<GeoCodedResults> =
        { firstResponse -> mapAddressViewStateWithPostalStoreInfo(this, swappedUrl, firstResponse) }

    private fun mapAddressViewStateWithPostalStoreInfo(
        addressViewStateRepository: AddressRepository,
        swappedUrl: String,
        firstResponse: GeoCodedResults
    ): SingleSource<GeoCodedResults> {
        return addressViewStateRepository.resolveCompleteAddress(swappedUrl, firstResponse)
    }

    /**
     * Takes the autocomplete details at url, then reverse-geocodes the address built from them, so
     * two requests run in sequence before the converted result follows Loading.
     */
    fun getPredictedAutoCompleteAddress(
        url: String,
        apiKey: String,
        countryName: String
    ): Observable<AddressViewState> {
        val autoCompletePredictedAddress = addressApiFetcher.getAutoCompletePredictedAddress(url)
        return autoCompletePredictedAddress.flatMap(dispatchAutoCompleteParams(apiKey, countryName))
            .map(addressViewStateConverter)
            .toObservable()
            .startWith(AddressViewState.Loading)
            .compose(AddressErrorConverter())
            .let { StringBuilderAppender.applyScheduling(schedulingStrategyFactory, it, "compose(...)") }
    }

    /**
     * Returns a lambda that keeps apiKey and countryName for the reverse-geocode request built
     * after the autocomplete response arrives.
     */
    private fun dispatchAutoCompleteParams(
        apiKey: String,
        countryName: String
    ): (AutoCompleteResult) -> SingleSource<GeoCodedResults> =
        { autoCompleteResult -> mapAutoCompleteWithGeoCodeInfo(this, apiKey, countryName, autoCompleteResult) }

    private fun mapAutoCompleteWithGeoCodeInfo(
        addressViewStateRepository: AddressRepository,
        apiKey: String,
        countryName: String,
        autoCompleteResult: AutoCompleteResult
    ): SingleSource<GeoCodedResults> {
        return addressViewStateRepository.buildReverseGeocodeRequest(
            apiKey,
            countryName,
            autoCompleteResult
        )
    }

    /**
     * Emits Loading, then the converted spinner items, with failures mapped by
     * SpinnerDataErrorConverter.
     */
    fun getStaticData(url: String): Observable<SpinnerItemListViewState> {
        return addressApiFetcher.getStaticData(url)
            .map(spinnerItemListViewStateConvertor)
            .toObservable()
            .startWith(SpinnerItemListViewState.Loading)
            .compose(SpinnerDataErrorConverter())
            .let { StringBuilderAppender.applyScheduling(schedulingStrategyFactory, it, "compose(...)") }
    }

    /**
     * The country part of the normalise path is added inside AddressApiFetcher, so the caller
     * passes only the base URL.
     */
    fun normaliseAddress(
        baseUrl: String,
        normaliseAddressRequestRequest: NormaliseAddressRequest
    ): Observable<NormalisedAddressViewState> {
        return addressApiFetcher.normaliseAddress(baseUrl, normaliseAddressRequestRequest)
            .map(normalisedAddressViewStateConvertor)
            .toObservable()
            .startWith(NormalisedAddressViewState.Loading)
            .compose(NormalisedAddressErrorConverter())
            .let { StringBuilderAppender.applyScheduling(schedulingStrategyFactory, it, "compose(...)") }
    }

    /**
     * Emits Loading before the saved addresses arrive; the headers follow the given experience.
     */
    fun getAddresses(baseUrl: String, experience: Experience = Experience.NONE): Observable<AddressListViewState> {
        // The headers are built once, when this method is called, not when the stream is
        // subscribed.
        return addressApiFetcher.getAddresses(baseUrl, headersHelper.getHeaders(experience))
            .map(addressListViewStateConverter)
            .toObservable()
            .startWith(AddressListViewState.Loading)
            .compose(AddressListErrorConverter())
            .let { StringBuilderAppender.applyScheduling(schedulingStrategyFactory, it, "compose(...)") }
    }

    /**
     * Only scheduling is added. Errors reach the subscriber as they are, without a view-state
     * conversion.
     */
    fun setPreferredAddress(baseUrl: String, preferredAddressRequest: PreferredAddressRequest): Completable {
        val completable = addressApiFetcher.setPreferredAddress(baseUrl, preferredAddressRequest)
        return completable.compose(schedulingStrategyFactory.createCompletableScheduler())
    }

    /**
     * The request runs only when the returned Completable is subscribed to.
     */
    fun deleteAddress(baseUrl: String, addressId: String): Completable {
        val completable = addressApiFetcher.deleteAddress(baseUrl, addressId)
        return completable.compose(schedulingStrategyFactory.createCompletableScheduler())
    }
}
