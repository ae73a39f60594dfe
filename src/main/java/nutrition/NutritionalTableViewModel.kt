/*
 * View model for NutritionalTableFragment, adding nothing to BaseViewModel2.
 */
package nutrition

import android.app.Application
import com.solvelia.core.base.BaseViewModel2

class NutritionalTableViewModel  (application: Application)  : BaseViewModel2(application) {
}
