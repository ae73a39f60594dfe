/*
 * Runs Dagger's support-library injection when the bottom sheet attaches, then continues with the
 * normal attach. A failed injection is not rethrown. Instead it is logged to Crashlytics with the
 * screen name as a custom key and recorded as a non-fatal exception, so the attach still
 * completes.
 */
package app.base

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.DispatchingAndroidInjector
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

open class InjectableBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var mChildFragmentInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        try {
            AndroidSupportInjection.inject(this)
        } catch(e : Exception) {
            // javaClass.simpleName gives the concrete subclass being attached, not this base
            // class.
            FirebaseCrashlytics.getInstance().log("Exception occurred in DaggerBottomSheetDialogFragment: ${javaClass.simpleName}")
            FirebaseCrashlytics.getInstance().setCustomKey("crash_screen_name",javaClass.simpleName)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        super.onAttach(context)
    }
}
