/*
 * Holds search view state: a LiveData of IdleState and a list of recent search strings. The
 * repository and variant processor are constructor parameters only and are not kept as properties.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import app.search.repository.SearchRepository
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl

class SearchViewModel(val preferenceHelper: IPrefrenceHelper, searchRepository: SearchRepository,
                      productVariantProcessor: ProductVariantProcessorImpl) : BaseViewModel3() {

    private val idleSearchListModel: MutableLiveData<IdleState> = MutableLiveData()
    private val recentSearches: ArrayList<String> = ArrayList()
}
