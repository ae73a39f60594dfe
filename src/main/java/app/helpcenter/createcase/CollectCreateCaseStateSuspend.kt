/*
 * Collects showLoading from the case view model; collector id 0 shows secondaryLazy on each
 * emission.
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment

suspend fun collectCreateCaseState(createCaseFragment: CreateCaseFragment) {
    createCaseFragment.getCaseViewModel().showLoading
        .collect(CreateCaseStateCollector(createCaseFragment, 0))
}
