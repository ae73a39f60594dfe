package com.belnefen

import Pl.Completable
import Pl.n_2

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

    fun getAddresses(baseUrl: String, experience: ZoneExperience = ZoneExperience.NONE): n_2<AddressListViewState> {
        return zoneAddressApiFetcher.getAddresses(baseUrl, headersHelper.getHeaders(experience))
            .e(addressListViewStateConverter)
            .j()
            .startWith(AddressListViewState.Loading)
            .compose(ZoneAddressListErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Reports only completion or failure; no value comes back.
     */
    fun setPreferredAddress(baseUrl: String, preferredAddressRequest: PreferredAddressRequest): Completable {
        val completable = zoneAddressApiFetcher.setPreferredAddress(baseUrl, preferredAddressRequest)
        return completable.compose(schedulingStrategyFactory.createCompletableScheduler())
    }

    /**
     * Uses the same completable scheduler as setPreferredAddress.
     */
    fun deleteAddress(baseUrl: String, addressId: String): Completable {
        val completable = zoneAddressApiFetcher.deleteAddress(baseUrl, addressId)
        return completable.compose(schedulingStrategyFactory.createCompletableScheduler())
    }
}
