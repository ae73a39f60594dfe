/*
 * Provides one lambda class whose integer tag chooses between returning a fragment, unwrapping
 * another lambda as a ViewModelStoreOwner, or resolving a Preferences file.
 */
package app.helpcenter.createcase


import androidx.lifecycle.ViewModelStoreOwner

import app.ui.phonechange.PhoneChangeFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment

import java.io.File



/**
 * Shared zero-argument lambda; [kind] selects what [invoke] does with [target].
 */
internal class DispatchLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> target as CreateCaseFragment?
            1, 3, 5, 11, 13, 15, 23, 27 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner?
            2 -> target as CreateCaseSuccessFragment?
            10 -> target as HelpCenterDashboardFragment?
            12 -> target as PhoneChangeFragment?
            14 -> target as HelpCategoriesFragment?
            else -> {
                // Any other kind expects a Function0 that yields a File. check throws
                // IllegalStateException unless the extension is preferences_pb, so
                // data.preferences_pb passes and data.txt throws.
                val file = (target as Function0<*>).invoke() as File
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                file.absoluteFile
            }
        }
    }
}
