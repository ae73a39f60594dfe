/*
 * Exposes shipping-address operations (municipal and state lookup, geo data, listing, saving,
 * updating and deleting) as Observables of ResponseState. Every method builds the same chain. The
 * fetcher creates the request and coreNetwork.combinedNetworkCall runs it. A converter or wrapper
 * then maps the result to a ResponseState, and the stream becomes an Observable that drops
 * consecutive duplicates and emits Loading first. Last, the error converter, tagged with the
 * method name, and the scheduling strategy are composed on. The class keeps no mutable state, and
 * each call builds a new stream from the injected collaborators.
 */
package core.mobile.address

import io.reactivex.Observable
import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.ui.GeoData
import core.mobile.address.model.ui.MunicipalAndStateData
import core.mobile.address.viewstate.AddressListViewState
import core.mobile.address.viewstate.SaveAddressViewState
import core.mobile.address.viewstateconverter.FAAddressListViewStateConverter
import core.mobile.address.viewstateconverter.FASaveAddressViewStateConverter
import core.mobile.address.viewstateconverter.GeoDataViewStateConverter
import core.mobile.address.viewstateconverter.MunicipalAndStateDataViewStateConverter
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.ResponseState
import core.mobile.common.network.CoreNetwork
import core.mobile.common.rx.SchedulingStrategyFactory

/**
 * All collaborators are injected; each converter is passed straight to map, so it acts as a
 * function from the network result to a typed ResponseState.
 */
class ShippingAddressRepository(private val addressApiFetcher: ShippingAddressApiFetcher,
                                private val faAddressListViewStateConverter: FAAddressListViewStateConverter,
                                private val faSaveAddressViewStateConverter: FASaveAddressViewStateConverter,
                                private val staticDataViewStateConverter: GeoDataViewStateConverter,
                                private val municipalAndStateDataViewStateConverter: MunicipalAndStateDataViewStateConverter,
                                private val schedulingStrategyFactory: SchedulingStrategyFactory,
                                private val coreNetwork: CoreNetwork,
                                private val errorConverterFactory: ErrorConverterFactory) {

    /**
     * Because startWith follows distinctUntilChanged, Loading is prepended and never compared with
     * the converted result; the error converter is composed after startWith, so it wraps the whole
     * stream including Loading, and the scheduling transformer is applied last, over everything
     * above it.
     */
    fun getMunicipalAndStateCode(url: String): Observable<ResponseState<MunicipalAndStateData>> = coreNetwork
            .combinedNetworkCall(addressApiFetcher.getMunicipalAndStateDetails(url))
            .map(municipalAndStateDataViewStateConverter)
            .toObservable().distinctUntilChanged()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create("getMunicipalAndStateCode"))
            .compose(schedulingStrategyFactory.create())

    /**
     * Same chain as getMunicipalAndStateCode, but the converter yields a list of GeoData and the
     * error tag is getGeoData.
     */
    fun getGeoData(url: String): Observable<ResponseState<List<GeoData>>> = coreNetwork
            .combinedNetworkCall(addressApiFetcher.getGeoData(url))
            .map(staticDataViewStateConverter)
            .toObservable().distinctUntilChanged()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create("getGeoData"))
            .compose(schedulingStrategyFactory.create())

    /**
     * Same chain with the address-list converter; the error tag matches the method name, as in
     * every method here.
     */
    fun getShippingAddresses(url: String = ""): Observable<ResponseState<AddressListViewState>> = coreNetwork
            .combinedNetworkCall(addressApiFetcher.getShippingAddresses(url))
            .map(faAddressListViewStateConverter)
            .toObservable().distinctUntilChanged()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create("getShippingAddresses"))
            .compose(schedulingStrategyFactory.create())

    /**
     * The fetcher takes url first and the request second, the reverse of this method's parameter
     * order.
     */
    fun saveShippingAddresses(saveAddressRequest: ApiSaveAddressRequest,
                              url: String = ""): Observable<ResponseState<SaveAddressViewState>> = coreNetwork
            .combinedNetworkCall(addressApiFetcher.saveShippingAddress(url, saveAddressRequest))
            .map(faSaveAddressViewStateConverter)
            .toObservable().distinctUntilChanged()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create("saveShippingAddresses"))
            .compose(schedulingStrategyFactory.create())

    /**
     * The network result here is a Boolean wrapped as Success whatever its value, so false reaches
     * subscribers as Success(false) rather than as an error.
     */
    fun deleteAddress(url: String = ""): Observable<ResponseState<Boolean>> = coreNetwork
            .combinedNetworkCall(addressApiFetcher.deleteAddress(url))
            .map { wrapDeleteResult(it) }
            .toObservable().distinctUntilChanged()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create("deleteAddress"))
            .compose(schedulingStrategyFactory.create())

    /**
     * Mirrors deleteAddress: the Boolean from the update call is passed through unchanged inside
     * Success.
     */
    fun updateAddress(url: String, updateAddressRequest: ApiSaveAddressRequest): Observable<ResponseState<Boolean>> = coreNetwork
            .combinedNetworkCall(addressApiFetcher.updateAddress(url, updateAddressRequest))
            .map { wrapUpdateResult(it) }
            .toObservable().distinctUntilChanged()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create("updateAddress"))
            .compose(schedulingStrategyFactory.create())

    /**
     * Both wrappers build the same ResponseState.Success and are private, so only the delete and
     * update chains use them.
     */
    companion object {
        private fun wrapDeleteResult(result: Boolean): ResponseState<Boolean> = ResponseState.Success(result)
        private fun wrapUpdateResult(result: Boolean): ResponseState<Boolean> = ResponseState.Success(result)
    }
}
