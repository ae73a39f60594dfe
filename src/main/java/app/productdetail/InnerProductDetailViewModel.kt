package app.productdetail

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

/**
 * View model of the inner product-detail screen (InnerProductDetailActivity): the toolbar title
 * of the section it shows (nutritional table, characteristics or ingredients), which the
 * screen's toolbar binding displays.
 */
class InnerProductDetailViewModel : BaseViewModel3() {

    val title: ObservableField<String> = ObservableField()
}
