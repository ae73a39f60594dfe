package vendor

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3

/**
 * Shared by the screens of one seller's (vendor's) pages in an activity: the vendor screen sets
 * itself as the navigator (a VendorNavigator), so the listings shown inside it send their messages
 * and read the vendor through it.
 */
class VendorHeaderSharedViewModel : BaseViewModel3() {
    /** The title the vendor header shows: the listing's category while one is applied. */
    val title = MutableLiveData<String>()

    fun setTitle(title: String) {
        this.title.value = title
    }
}
