/*
 * Holds consent legal text; EMPTY stands for no text.
 */
package core.mobile.session.viewstate

data class CatalystConsentLegalTextViewState(
    val legalText: String
) {
    companion object {
        val EMPTY = CatalystConsentLegalTextViewState(legalText = "")
    }
}
