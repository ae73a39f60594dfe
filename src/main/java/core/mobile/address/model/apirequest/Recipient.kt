/*
 * Holds a single nullable first name and is marked for Moshi to use a generated adapter.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipient(val firstName: String?)
