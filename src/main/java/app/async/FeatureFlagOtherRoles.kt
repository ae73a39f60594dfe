// The companion of FeatureFlag moved here unchanged: showFragment, a forced-update dialog of another version
// (ConfigHolder, MultiCallbackAdapter and AddressFormTheme are declared nowhere, and the fragment manager call is an
// obfuscated member). No file calls showFragment. Kept out of the build (out-of-build.txt).
package app.async

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.callback2.AddressFormTheme
import app.callback2.ConfigHolder
import app.callback2.MultiCallbackAdapter

// Moved here unchanged (out of the build):
private class MovedRoles {
    companion object {
        /**
         * enabled is read before update(), so the refreshed config only affects later calls.
         */
        fun showFragment(activity: Activity) {
            val isForceUpdateRequired = ConfigHolder
                .getInstance()
                .getConfig()
                .enabled

            ConfigHolder.getInstance().update()

            if (isForceUpdateRequired) {
                // The activity must be a FragmentActivity, or this cast throws.
                val fragmentManagerSg = (activity as FragmentActivity).supportFragmentManager
                // The shared adapter is created at most once under the class lock. Its target is
                // filled in outside the lock.
                val adapter = synchronized(MultiCallbackAdapter::class.java) {
                    var INSTANCE = MultiCallbackAdapter.INSTANCE
                    if (INSTANCE == null) {
                        INSTANCE = MultiCallbackAdapter(0)
                        INSTANCE.target = null
                        MultiCallbackAdapter.INSTANCE = INSTANCE
                    }
                    INSTANCE
                }

                if (adapter.target == null) {
                    adapter.target = AddressFormTheme()
                } // Instanciar si es null

                fragmentManagerSg.Z(adapter.target as AddressFormTheme, true)
            }
        }
    }
}
