package app.helpcenter.createcase

import androidx.lifecycle.ViewModelStoreOwner
import app.helpcenter.cases.CasesFragment
import app.helpcenter.detail.DetailFragment
import app.helpcenter.owner.OwnerLambda
import app.helpcenter.topics.TopicsFragment

/*
 * Kinds 4, 21, 22 and 26 of app.helpcenter.createcase.DispatchLambda, moved here unchanged: owner lookups of
 * screens of another version (CasesFragment, TopicsFragment, DetailFragment and an OwnerLambda) that no file of
 * the tree declares; no source file creates a DispatchLambda of these kinds. Kept out of the build.
 */
internal abstract class DispatchLambdaOtherRoles(private val target: Any?, private val kind: Int) {
    fun invoke(): Any? = when (kind) {
            4 -> target as CasesFragment?
            21 -> (target as OwnerLambda).invoke() as ViewModelStoreOwner?
            22 -> target as TopicsFragment?
            26 -> target as DetailFragment?
        else -> null
    }
}
