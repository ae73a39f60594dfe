package help

import androidx.lifecycle.MutableLiveData
import com.solvelia.helpcenter.data.model.Children

/** The help options (categories or order-case options) that the help screen lists. */
internal class HelpOptionsModel : MutableLiveData<List<Children>?>()

/** The title of the help screen: the name of the category that is open. */
internal class TitlesModel : MutableLiveData<String?>()

/** The label of the breadcrumbs' back link; null shows the default label. */
internal class BackLabelModel : MutableLiveData<String?>()

/** The page links of the breadcrumbs, none until a page adds them. */
internal fun linkPageIds(): MutableLiveData<List<String>> = MutableLiveData(emptyList())
