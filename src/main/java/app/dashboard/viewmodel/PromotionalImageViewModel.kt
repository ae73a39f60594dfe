/*
 * Wraps one promotional image and its click listener for data binding, copying the image URL into
 * an observable field once at construction.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import com.solvelia.model.PromotionalImages
import home.adapter.VendorProductsClickListener

class PromotionalImageViewModel(
    @JvmField val promotionalImage: PromotionalImages,
    @JvmField val clickListener: VendorProductsClickListener
) {

    @JvmField val imageUrl: ObservableField<String> = ObservableField("")
    init {
        imageUrl.set(promotionalImage.imageUrl)
    }
}
