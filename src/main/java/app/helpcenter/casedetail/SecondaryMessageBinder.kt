/*
 * Formats a string into its own string resource and writes it, parsed as HTML, into the same case
 * message view that CaseIdMessageBinder fills.
 */
package app.helpcenter.casedetail

import androidx.core.text.HtmlCompat
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment

class SecondaryMessageBinder(private val fragment: CaseDetailFragment) : suspend (String) -> Unit {
    override suspend fun invoke(str: String) {
        fragment.binding.caseMessage.text = HtmlCompat.fromHtml(
            fragment.getString(2132083064, str),
            0
        )
    }
}
