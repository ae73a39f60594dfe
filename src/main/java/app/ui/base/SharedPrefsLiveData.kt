/*
 * Exposes one boolean preference as LiveData. The current value is read when observers become
 * active, and later changes are followed only while they stay active. The listener is registered
 * in onActive and removed in onInactive, so no registration is held while no observer is active.
 */
package app.ui.base

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class SharedPrefsLiveData(
    private val sharedPrefs: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) : LiveData<Boolean>() {

    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                value = sharedPrefs.getBoolean(changedKey, defaultValue)
            }
        }

    override fun onActive() {
        super.onActive()
        value = sharedPrefs.getBoolean(key, defaultValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        super.onInactive()
    }
}
