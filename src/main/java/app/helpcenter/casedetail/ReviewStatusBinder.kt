/*
 * Each review-status emission marks the review step as reached: the icon changes, the title is
 * recoloured, the description appears and the step's line is tinted.
 */
package app.helpcenter.casedetail

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment

/** Marks the "review" step of the case timeline as reached. */
class ReviewStatusBinder(private val fragment: CaseDetailFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val binding = fragment.binding
        // The local repeats the field's fragment reference and serves only to supply a context.
        val fragment = this.fragment
        binding.reviewStatusIcon.setImageResource(2131231957)
        binding.reviewStatusTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100319))
        binding.reviewStatusDescription.visibility = View.VISIBLE
        // SRC_IN paints the line in the given colour but keeps its existing alpha.
        binding.reviewStatusLine.setColorFilter(
                ContextCompat.getColor(fragment.requireContext(), 2131100296),
                PorterDuff.Mode.SRC_IN
            )
    }
}
