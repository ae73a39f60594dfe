/*
 * Holds two nullable Boolean flags; unlike its neighbours it carries no @JsonClass annotation.
 */
package core.mobile.session.model

data class OtpValidationConfig(
    val is2FAEnabled: Boolean?,
    val isSMS2FAEnabled: Boolean?,
)
