/*
 * Models the states of a reverse-geocode request as a closed set: Loading, Success holding a
 * GeoCodedResultsVS, or Error with an ErrorType.
 */
package com.belnefen.address.getaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType
import com.belnefen.address.autocomplete.GeoCodedResultsVS

/**
 * @SealedSubclasses([AddressViewState.Loading::class,
 * AddressViewState.Success::class,
 * AddressViewState.Error::class])
 */
sealed class AddressViewState {
  object Loading : AddressViewState()
  data class Success(
      val reverseGeocodeAddress : GeoCodedResultsVS
  ) : AddressViewState()
  /**
   * Carries no httpCode, and error defaults to a fresh Error.
   */
  data class Error(
      val errorType : ErrorType,
      val error : com.belnefen.address.Error? = com.belnefen.address.Error()
  ) : AddressViewState()


}
