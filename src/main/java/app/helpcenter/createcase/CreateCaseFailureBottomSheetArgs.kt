/*
 * Navigation arguments for the case-failure bottom sheet: an error code and an error message,
 * rebuilt from a Bundle by fromBundle. Both keys must be present in the bundle, though either
 * value may be null.
 */
package app.helpcenter.createcase

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * A specialized [NavArgs] implementation for this bottom sheet.
 */
data class CreateCaseFailureBottomSheetFragmentArgs(
    val errorCode: String?,
    val errorMessage: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCaseFailureBottomSheetFragmentArgs {
            bundle.classLoader =
                CreateCaseFailureBottomSheetFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException, while a key stored with a null value
            // gives a null errorCode.
            val errorCode: String?
            if (bundle.containsKey("errorCode")) {
                errorCode = bundle.getString("errorCode")
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            val errorMessage: String?
            if (bundle.containsKey("errorMessage")) {
                errorMessage = bundle.getString("errorMessage")
            } else {
                throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
            }
            // For a bundle holding only errorCode, the errorMessage check throws before this line
            // is reached.
            return CreateCaseFailureBottomSheetFragmentArgs(errorCode, errorMessage)
        }
    }
}
