/*
 * Wraps a single IPrefrenceHelper and exposes it read-only as preferenceHelper.
 */
package app.preferences2

import com.solvelia.database.prefrences.IPrefrenceHelper

class PreferenceHelperHolder(val preferenceHelper: IPrefrenceHelper)
