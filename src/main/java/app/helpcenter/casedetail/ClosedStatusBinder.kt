/*
 * Each emission of the closed-status flow swaps the closed step's icon, recolours its title and
 * shows its description; unlike the created, management and review binders, it tints no line.
 */
package app.helpcenter.casedetail

import android.view.View
import androidx.core.content.ContextCompat
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment

/** Marks the final "closed" step of the case timeline as reached. */
class ClosedStatusBinder(private val fragment: CaseDetailFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        fragment.binding.closedStatusIcon.setImageResource(2131231957)
        fragment.binding.closedStatusTitle.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                2131100296
            )
        )
        fragment.binding.closedStatusDescription.visibility = View.VISIBLE
    }
}
