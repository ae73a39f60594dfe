/*
 * View model on BaseViewModel3 whose only exposed member is preferenceHelper, the preference
 * helper passed to its constructor.
 */
package app.checkout2

import analytics2.AnalyticsLogger
import app.config.ConfigRepository
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

class CheckoutViewModel(
    iPrefrenceHelper: IPrefrenceHelper,
    solveliaConfiguration: ConfigRepository,
    appAnalyticsManager: AnalyticsLogger
) :
    BaseViewModel3() {

    val preferenceHelper: IPrefrenceHelper = iPrefrenceHelper
}
