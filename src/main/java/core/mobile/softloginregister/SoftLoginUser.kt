/*
 * Holds the user details sent when registering: email and password strings plus UserName,
 * PrimaryPhone, Document and Consent objects, all declared non-null.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass
import core.mobile.session.model.Consent
import core.mobile.session.model.Document
import core.mobile.session.model.PrimaryPhone
import core.mobile.session.model.UserName

@JsonClass(generateAdapter = true)
data class SoftLoginUser(
    val email: String,
    val password: String,
    val userName: UserName,
    val primaryPhone: PrimaryPhone,
    val document: Document,
    val consent: Consent,
)
