/*
 * Exposes a fixed check-circle drawable as LiveData and forwards navigateToNextStep to the
 * navigator, doing nothing while none is set.
 */
package com.solvelia.ui.registration.successbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.R
import com.solvelia.core.base.BaseViewModel3
import io.reactivex.disposables.Disposable

class RegistrationSuccessBottomSheetFragViewModel : BaseViewModel3() {

    val registrationSuccess : LiveData<Int> = MutableLiveData<Int>().apply {
        value = R.drawable.check_circle
    }

    lateinit var disposable: Disposable

    fun navigateToNextStep(){
        (getNavigator() as RegistrationSuccessBottomSheetFragNavigator?)?.navigateToNextStep()
    }
}
