package app.pager

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

/**
 * The view model of one carousel page (PagerItemFragment): the url of the image the page shows,
 * which the fragment sets from its "image" argument.
 */
class ItemModel2 : BaseViewModel3() {

    val image: ObservableField<String> = ObservableField()
}
