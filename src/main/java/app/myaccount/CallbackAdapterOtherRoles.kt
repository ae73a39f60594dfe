// Roles of CallbackAdapter moved here unchanged: the SMS code read into the OTP view (an activity
// result) and the remote-config fetch answer of a main view model, both of another version (the tree
// has no phoneNumberEntered screen, OtpBinding or MainViewModel, and nothing registers a
// CallbackAdapter as an activity-result or task-complete callback). Kept out of the build
// (out-of-build.txt).
package app.myaccount

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import bindings.OtpBinding
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import config.RemoteConfigValues
import logs.LogWriter
import main.MainViewModel
import otp.phoneNumberEntered
import trees.LogTree
import java.util.regex.Matcher
import java.util.regex.Pattern

class CallbackAdapterOtherRoles(
    val kind: Int,
    val target: Any,
) : ActivityResultCallback<Any?>,
    OnCompleteListener<Any?> {

    override fun onActivityResult(result: Any?) {
        (target as phoneNumberEntered).apply {
            val activityResult = result as ActivityResult
            val resultCode: Int = activityResult.resultCode
            val data: Intent? = activityResult.data
            // -1 is Activity.RESULT_OK. A cancelled or empty result leaves the OTP view untouched.
            if (resultCode == -1 && data != null) {
                // Once the binding is gone there is no view to fill.
                val otpView = (mViewDataBinding as OtpBinding?)?.otpDigitView ?: return
                val message =
                    data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                // Takes the first run of six digits, e.g. "code 1234567" gives "123456". With no
                // match the view gets "".
                val regex = "[0-9]{6}"
                val matcher: Matcher =
                    Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(message)
                val otp2: String = if (matcher.find()) matcher.group(0) else ""
                otpView.fillDigits(otp2)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val viewModel = target as MainViewModel
        // The fetched flag is set whether or not the fetch succeeded.
        viewModel.setRemoteConfigFetched(task.isSuccessful)
        if (task.isSuccessful) {
            val value = viewModel.remoteConfigValue.value as Int?
            if (value != null) {
                RemoteConfigValues.remoteIntValue = value
            }
            // Remote config fetch succeeded.
            LogWriter.write(arrayOf<Any>(), 0, LogTree.DEFAULT)
            return
        }
        // Remote config fetch failed.
        LogWriter.write(arrayOf<Any>(), 0, LogTree.DEFAULT)
    }
}
