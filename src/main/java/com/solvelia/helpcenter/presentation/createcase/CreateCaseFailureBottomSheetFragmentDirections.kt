package com.solvelia.helpcenter.presentation.createcase

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvelia.R

/**
 * The ways out of the case-failure sheet in the help centre graph: back to a fresh case form.
 */
class CreateCaseFailureBottomSheetFragmentDirections private constructor() {
    companion object {
        /** Back to the case form, dropping the failed one from the back stack. */
        fun actionCreateCaseFailureBottomSheetFragmentToCreateCaseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createCaseFailureBottomSheetFragment_to_createCaseFragment)
    }
}
