/*
 * Wraps the address API fetcher for callers, turning the fetched list into view states and adding
 * a scheduling strategy to every call. getAddresses builds headers for the given experience and
 * maps the response through the converter. It emits Loading before that result, then runs the
 * stream through the error transformer and the scheduler. The preferred-address and delete calls
 * return the fetcher's Completable with only the completable scheduler added.
 */
package com.belnefen

import io.reactivex.Completable
import io.reactivex.Observable

import com.belnefen.address.getaddress.PreferredAddressRequest
import com.belnefen.address.getaddress.viewstate.AddressListViewState
import com.belnefen.common.headers.ZoneExperience
import com.belnefen.common.headers.ZoneHeadersHelper
import com.belnefen.rx.SchedulingStrategyFactory

class ZoneAddressRepository internal constructor(
    private val zoneAddressApiFetcher: ZoneAddressApiFetcher,
    private val addressListViewStateConverter: ZoneAddressListViewStateConverter,
    private val headersHelper: ZoneHeadersHelper,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    fun getAddresses(baseUrl: String, experience: ZoneExperience = ZoneExperience.NONE): Observable<AddressListViewState> {
        return zoneAddressApiFetcher.getAddresses(baseUrl, headersHelper.getHeaders(experience))
            .map(addressListViewStateConverter)
            .toObservable()
            .startWith(AddressListViewState.Loading)
            .compose(ZoneAddressListErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    fun setPreferredAddress(baseUrl: String, preferredAddressRequest: PreferredAddressRequest): Completable {
        val completable = zoneAddressApiFetcher.setPreferredAddress(baseUrl, preferredAddressRequest)
        return completable.compose(schedulingStrategyFactory.createCompletableScheduler())
    }

    fun deleteAddress(baseUrl: String, addressId: String): Completable {
        val completable = zoneAddressApiFetcher.deleteAddress(baseUrl, addressId)
        return completable.compose(schedulingStrategyFactory.createCompletableScheduler())
    }
}
