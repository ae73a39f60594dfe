/*
 * Holds the best-seller product list for a carousel as a CarouselItem of type BEST_SELLER. Updates
 * can be set on the MutableLiveData, and liveData exposes the same object read-only. Equality,
 * hash code and text depend only on the constructor list, not on what the LiveData holds.
 */
package app.productstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import carousel.CarouselItem
import carousel.CarouselType
import com.solvelia.widget.productview.ProductViewDataModel

class BestSellerProductViewState(
    var productViewDataModel: List<ProductViewDataModel>?
) : CarouselItem {
        //BestSeller
        val mutableLiveData =
            MutableLiveData<List<ProductViewDataModel>?>()

        val liveData: LiveData<List<ProductViewDataModel>?> =
            mutableLiveData

        override fun type(): CarouselType = CarouselType.BEST_SELLER

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BestSellerProductViewState) return false

            if (productViewDataModel != other.productViewDataModel) return false

            return true
        }

        override fun hashCode(): Int {
            // A null list hashes to 0, which stays consistent with equals comparing only the list.
            return productViewDataModel.hashCode()
        }

        override fun toString(): String {
            return "BestSellerProductViewState(productViewDataModel=$productViewDataModel)"
        }
}
