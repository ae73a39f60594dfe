/*
 * Describes navigation to the case-creation success destination, packing the created case response
 * into the argument Bundle under the key "createCaseResponse".
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.R
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.solvelia.helpcenter.data.model.CreateCaseResponse

import java.io.Serializable

/**
 * Navigation action to the case creation success screen
 */
data class CreateCaseSuccessAction(
    val createCaseResponse: CreateCaseResponse
) : NavDirections {

    /**
     * Returns the action id
     */
    override val actionId: Int = R.id.navigateToCaseCreateSuccess

    /**
     * Function returns arguments passed to the destination fragment
     */
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so changes made to one returned
            // Bundle are not kept.
            val result = Bundle()
            // Parcelable wins when the class implements both interfaces. The test is on the
            // declared class, so the same branch runs every time, and a class implementing neither
            // makes every read throw.
            if (Parcelable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                result.putParcelable("createCaseResponse", this.createCaseResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                result.putSerializable("createCaseResponse", this.createCaseResponse as Serializable)
            } else {
                throw UnsupportedOperationException(CreateCaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * The label follows the action's name rather than the class name.
     */
    override fun toString(): String =
        "NavigateToCaseCreateSuccess(createCaseResponse=$createCaseResponse)"
}
