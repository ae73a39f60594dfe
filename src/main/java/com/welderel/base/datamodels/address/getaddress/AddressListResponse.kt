/*
 * Holds a list of ApiAddress entries under the addresses property.
 */
package com.welderel.base.datamodels.address.getaddress

data class AddressListResponse (val addresses:List<ApiAddress>)
