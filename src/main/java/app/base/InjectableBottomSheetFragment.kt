package app.base

import android.content.Context
import app.crashreporting.CrashReporter
import app.di3.DispatchingAndroidInjector2
import app.ui.helper.BaseNavigator
import dagger.android.support.AndroidSupportInjection

open class InjectableBottomSheetFragment : BaseNavigator() {
    lateinit var mChildFragmentInjector: DispatchingAndroidInjector2<Any>

    /**
     * Injection failures are logged with the screen name and recorded rather than rethrown, so
     * attach still completes and injected lateinit fields may stay unset.
     */
    override fun onAttach(context: Context) {
        try {
            AndroidSupportInjection.inject(this)
        } catch(e : Exception) {
            CrashReporter.getInstance().log("Exception occurred in DaggerBottomSheetDialogFragment: ${javaClass.simpleName}")
            CrashReporter.getInstance().setKey("crash_screen_name",javaClass.simpleName)
            CrashReporter.getInstance().recordException(e)
        }

        // super.onAttach runs only after injection has been attempted.
        super.onAttach(context)
    }
}
