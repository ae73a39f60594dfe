/*
 * Holds a SharedPreferences instance with an optional set of keys; the class itself applies no
 * rule to either.
 */
package prefs.migration

import android.content.SharedPreferences

class PrefsSnapshot(val prefs: SharedPreferences, val keys: Set<String>?)
