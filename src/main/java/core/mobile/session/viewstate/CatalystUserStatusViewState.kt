/*
 * Pairs the two status flags; consent may be null, and EMPTY sets both to false.
 */
package core.mobile.session.viewstate

data class CatalystUserStatusViewState(val passwordRequired: Boolean, val consentRequired: Boolean?) {
    companion object {
        val EMPTY = CatalystUserStatusViewState(passwordRequired = false, consentRequired = false)
    }
}
