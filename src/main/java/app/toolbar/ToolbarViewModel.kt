package app.toolbar

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.ActivityViewModel
import javax.inject.Inject

/**
 * The toolbar of the web view screen (activity_web_view, bound by ToolbarLiveBinding as its
 * variable): the title it shows and whether it shows at all. WebViewActivity sets both from the
 * extras it was opened with.
 */
class ToolbarViewModel @Inject constructor() : ActivityViewModel() {

    @JvmField
    val title: MutableLiveData<String> = MutableLiveData()

    /** Shown until the screen's extras say otherwise. */
    @JvmField
    val visible: MutableLiveData<Boolean> = MutableLiveData(true)

    /** The screen's name for [visible]. */
    val showToolbar: MutableLiveData<Boolean>
        get() = visible

    fun setTitle(title: String?) {
        this.title.value = title
    }
}
