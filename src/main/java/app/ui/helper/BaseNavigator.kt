package app.ui.helper

import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the sheet dialogs (ui.base.BaseDialogFragment): a bottom sheet whose screen names the
 * view model it drives.
 */
abstract class BaseNavigator : BottomSheetDialogFragment() {

    abstract fun getViewModel(): ViewModel
}
