/*
 * View model that only exposes the DataManager it is given.
 */
package viewmodel

import app.data.repository.DataManager
import com.solvelia.core.base.BaseViewModel3

class DataViewModel(
    val dataManager: DataManager
) : BaseViewModel3()
