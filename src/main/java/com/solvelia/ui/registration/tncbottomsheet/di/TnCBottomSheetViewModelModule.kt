/*
 * Abstract class whose bodiless method takes a TnCBottomSheetFragViewModel and returns it typed as
 * the base ViewModel.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import androidx.lifecycle.ViewModel
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel

@Suppress("UNUSED")
abstract class TnCBottomSheetViewModelModule {

    abstract fun bindTnCBottomSheetFragViewModel(viewModel: TnCBottomSheetFragViewModel): ViewModel

}
