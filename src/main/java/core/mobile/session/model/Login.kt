/*
 * Holds six nullable String fields, so a login with any of them missing can still be built.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Login(
    val clienteID: String?,
    val edad: String?,
    val emailHash: String?,
    val genero: String?,
    val rutHash: String?,
    val tipo: String?
)
