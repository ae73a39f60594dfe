/*
 * Two observable strings, the image URL and the title, which the activity fills from its bundle.
 */
package com.solvelia.ui.productdescription.imagezoom

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

class ProductImageZoomActivityViewModel: BaseViewModel3() {

    val productImageUrlObservable = ObservableField<String>()
    val productNameTitle = ObservableField<String>()

}
