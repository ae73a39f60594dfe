/*
 * Formats each case id into a string resource and shows it in the case message view, parsed as
 * HTML in legacy mode (flag 0).
 */
package app.helpcenter.casedetail

import androidx.core.text.HtmlCompat
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment

class CaseIdMessageBinder(private val fragment: CaseDetailFragment) : suspend (String) -> Unit {
    override suspend fun invoke(str: String) {
        fragment.binding.caseMessage.text = HtmlCompat.fromHtml(
            fragment.getString(2132083063, str),
            0
        )
    }
}
