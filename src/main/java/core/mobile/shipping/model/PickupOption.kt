/*
 * Pickup option record for JSON; the description, the store-filter flag and the store list may all
 * be null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupOption(
        val description: Description?,
        val isStoreFilterApplicable: Boolean?,
        val listOfStores: List<Store>?
)
