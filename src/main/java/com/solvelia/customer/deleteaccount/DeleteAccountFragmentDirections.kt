package com.solvelia.customer.deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvelia.R

/**
 * The way out of the delete-account form in the delete-account graph: its confirmation sheet.
 */
class DeleteAccountFragmentDirections private constructor() {
    companion object {
        fun deleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.deleteAccount)
    }
}
