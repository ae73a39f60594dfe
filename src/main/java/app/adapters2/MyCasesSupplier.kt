package app.adapters2

import app.address.util.DateFormatter2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment

class MyCasesSupplier(
    val fragment: MyCasesFragment,
     val index: Int
) : () -> Any?{

    /**
     * Index 0 gives the view-model factory, 1 a new adapter, and any other index the fragment's
     * preference helper.
     */
    override fun invoke(): Any? {
        return when(index){
            0 -> fragment.viewModelFactory
            // The connectivity state value must be a DateFormatter2, or this cast throws.
            1 -> CaseListAdapter(fragment.connectivityState.value as DateFormatter2, fragment)
            else -> {
                val preferenceHelper: IPrefrenceHelper = fragment.preferenceHelper
                // The checked preference helper itself (the helper call only checked it for null).
                preferenceHelper
            }
        }
    }
}
