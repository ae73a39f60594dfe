/*
 * A view model that only exposes its DataManager as a JVM field.
 */
package app.deleteaccount.ui

import app.data.repository.DataManager
import com.solvelia.core.base.BaseViewModel3

class SessionViewModel(@JvmField val dataManager: DataManager) : BaseViewModel3() {

}
