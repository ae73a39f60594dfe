/*
 * Holds an application together with its preference helper.
 */
package app.config

import android.app.Application
import com.solvelia.database.prefrences.IPrefrenceHelper

class PreferenceHolder(application: Application, val preferenceHelper: IPrefrenceHelper)
