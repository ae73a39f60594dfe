/*
 * Carries a CreateCaseResponse as the navigation argument of the case-success screen. toBundle and
 * fromBundle are a matched pair that use the key "createCaseResponse". Equality, hashCode and
 * toString depend only on the response, so two instances holding equal responses compare equal.
 */
package app.helpcenter.createcase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import java.io.Serializable

class CreateCaseSuccessFragmentArgs(val createCaseResponse: CreateCaseResponse) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is CreateCaseSuccessFragmentArgs) && createCaseResponse == other.createCaseResponse
    }

    override fun hashCode(): Int {
        return createCaseResponse.hashCode()
    }

    /** The bundle that fromBundle reads: the response under "createCaseResponse". */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the response class, not on the instance. A Parcelable type is
        // stored with putParcelable. Any other type is cast to Serializable, which throws
        // ClassCastException if it is neither.
        if (Parcelable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
            result.putParcelable("createCaseResponse", createCaseResponse as Parcelable)
        } else {
            result.putSerializable("createCaseResponse", createCaseResponse as Serializable)
        }
        return result
    }

    override fun toString(): String {
        return "CreateCaseSuccessFragmentArgs(createCaseResponse=" + createCaseResponse + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCaseSuccessFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's response class.
            bundle.setClassLoader(CreateCaseSuccessFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("createCaseResponse")) {
                throw IllegalArgumentException("Required argument \"createCaseResponse\" is missing and does not have an android:defaultValue")
            }
            // If the response type is neither Parcelable nor Serializable, this throws
            // UnsupportedOperationException even when the key is present.
            if (Parcelable::class.java.isAssignableFrom(CreateCaseResponse::class.java) || Serializable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                // A key stored with a null value passes the containsKey check but is rejected
                // below with IllegalArgumentException.
                val createCaseResponse = bundle.get("createCaseResponse") as CreateCaseResponse?
                if (createCaseResponse != null) {
                    return CreateCaseSuccessFragmentArgs(createCaseResponse)
                }
                throw IllegalArgumentException("Argument \"createCaseResponse\" is marked as non-null but was passed a null value.")
            }
            throw UnsupportedOperationException(CreateCaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
