package app.helpcenter.casedetail

import app.dialpad.HtmlHelper
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment

class CaseIdMessageBinder(private val fragment: CaseDetailFragment) : suspend (String) -> Unit {
    override suspend fun invoke(str: String) {
        // The case id is formatted into a string resource, and the result is then parsed as HTML.
        fragment.binding.caseMessage.text = HtmlHelper.fromHtml(
            0,
            fragment.getString(2132083063, str)
        )
    }
}
