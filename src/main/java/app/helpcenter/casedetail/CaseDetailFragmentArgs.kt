/*
 * Reads the case-detail screen's single required navigation argument, a CreateCaseResponse, out of
 * a Bundle. It rejects a missing key, a null value, or a type the Bundle cannot carry.
 */
package app.helpcenter.casedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CaseDetailFragmentArgs(
    val createCaseResponse: CreateCaseResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaseDetailFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own response
            // class when it is read below.
            bundle.classLoader = CaseDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("createCaseResponse")) {
                throw IllegalArgumentException("Required argument \"createCaseResponse\" is missing and does not have an android:defaultValue")
            }
            // This check runs after the key test, so a missing key is reported as missing even
            // when the type is also unsupported.
            if (!Parcelable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                if (!Serializable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                    throw UnsupportedOperationException(
                        "${CreateCaseResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // A key stored with a null value passes the containsKey test above, so it is rejected
            // here with its own message.
            val response = bundle.get("createCaseResponse") as CreateCaseResponse?
                ?: throw IllegalArgumentException("Argument \"createCaseResponse\" is marked as non-null but was passed a null value.")
            return CaseDetailFragmentArgs(response)
        }
    }
}
