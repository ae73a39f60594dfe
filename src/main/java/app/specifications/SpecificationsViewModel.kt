/*
 * A view model built from the Application that adds no state or behaviour beyond BaseViewModel2.
 */
package app.specifications

import android.app.Application
import com.solvelia.core.base.BaseViewModel2

class SpecificationsViewModel(application: Application) : BaseViewModel2(application)
