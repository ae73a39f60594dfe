/*
 * Holds the observable list of customer detail items that the personal data fragment fills and
 * binds.
 */
package personaldata

import androidx.databinding.ObservableArrayList
import analytics2.AnalyticsLogger
import com.solvelia.core.base.BaseViewModel
import javax.inject.Inject

class PersonalDataViewModel @Inject constructor(val appAnalyticsManager: AnalyticsLogger) : BaseViewModel() {
    val bindingState = ObservableArrayList<Any>()
}
