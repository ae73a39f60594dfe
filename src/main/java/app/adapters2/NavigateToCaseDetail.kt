/*
 * Navigation action that carries one CreateCaseResponse to the case detail destination. actionId
 * is a fixed integer. arguments builds a new Bundle on each access and stores the response under
 * "createCaseResponse". The check runs on the declared class, not on the instance, so every call
 * picks the same branch.
 */
package app.adapters2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import java.io.Serializable

data class NavigateToCaseDetail(
    val createCaseResponse: CreateCaseResponse
) : NavDirections {
    override val actionId: Int
        get() {
            return 2131429338
        }
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred; Serializable is used only when the class does not implement
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                result.putParcelable("createCaseResponse", this.createCaseResponse as Parcelable)
            } else {
                // A class that is neither makes every read of arguments throw before anything is
                // stored.
                if (!Serializable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                    throw UnsupportedOperationException(
                        CreateCaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable(
                    "createCaseResponse",
                    this.createCaseResponse as Serializable
                )
            }
            return result
        }
}
