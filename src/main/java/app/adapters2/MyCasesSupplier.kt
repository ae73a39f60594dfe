package app.adapters2

import app.address.util.DateFormatter2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment

class MyCasesSupplier(
    val fragment: MyCasesFragment,
     val index: Int
) : () -> Any?{

    /**
     * Index 0 gives the view-model factory, 1 a new adapter, and any other index a date formatter
     * over the fragment's preference helper.
     */
    override fun invoke(): Any? {
        return when(index){
            0 -> fragment.viewModelFactory
            // The connectivity state value must be a DateFormatter2, or this cast throws.
            1 -> CaseListAdapter(fragment.connectivityState.value as DateFormatter2, fragment)
            else -> {
                val preferenceHelper: IPrefrenceHelper = fragment.preferenceHelper
                // The rows' date formatter, over the checked preference helper.
                DateFormatter2(preferenceHelper)
            }
        }
    }
}
