/*
 * Holds no fields, and its JSON form is an empty object.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdditionalProp1
