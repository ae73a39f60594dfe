/*
 * Describes navigation to the case-creation failure destination, carrying an optional error code
 * and message.
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.R
import android.os.Bundle

import androidx.navigation.NavDirections

data class CreateCaseFailureAction(
    val errorCode: String?,
    val errorMessage: String?
) : NavDirections {

    override val actionId: Int = R.id.navigateToCaseCreateFailure

    override val arguments: Bundle
        get() = Bundle().apply {
            // Both values may be null, and putString still stores the key, so the destination sees
            // it present.
            putString("errorCode", errorCode)
            putString("errorMessage", errorMessage)
        }

    override fun toString(): String =
        "NavigateToCaseCreateFailure(errorCode=$errorCode, errorMessage=$errorMessage)"
}
