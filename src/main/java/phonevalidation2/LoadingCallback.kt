package phonevalidation2

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * Follows the OTP view model's loading flag: the progress dialog shows while a code is sent or
 * validated and goes away when the request ends.
 */
class LoadingCallback(private val fragment: PhoneOtpFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if ((sender as ObservableBoolean).get()) fragment.showProgressDialog() else fragment.dismissProgressDialog()
    }
}
