/*
 * Holds one IPrefrenceHelper instance, exposed read-only as iPreferenceHelper.
 */
package app.address.util

import com.solvelia.database.prefrences.IPrefrenceHelper

class PreferenceHolder(
    val iPreferenceHelper: IPrefrenceHelper
)
