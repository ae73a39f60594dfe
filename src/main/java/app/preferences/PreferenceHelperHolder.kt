package app.preferences

import com.solvelia.database.prefrences.IPrefrenceHelper

/**
 * PreferenceHelperHolder - Simple holder for preference helper
 *
 * Wraps an already-initialized IPrefrenceHelper instance.
 */
class PreferenceHelperHolder(val preferenceHelper: IPrefrenceHelper)
