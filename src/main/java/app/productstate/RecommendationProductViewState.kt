/*
 * Holds the recommended product list for a carousel as a CarouselItem of type RECOMMENDED.
 * Equality and hash code depend only on the constructor list.
 */
package app.productstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import carousel.CarouselItem
import carousel.CarouselType
import com.solvelia.widget.productview.ProductViewDataModel

class RecommendationProductViewState( var productViewDataModel: List<ProductViewDataModel>?) : CarouselItem {
    //Recommendation
    val mutableLiveData =
        MutableLiveData<List<ProductViewDataModel>?>()

    /**
     * This is the same object as mutableLiveData, exposed read-only, so observers see every value
     * set on it.
     */
    val liveData: LiveData<List<ProductViewDataModel>?> =
        mutableLiveData

    override fun type(): CarouselType = CarouselType.RECOMMENDED

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationProductViewState) return false

        if (productViewDataModel != other.productViewDataModel) return false

        return true
    }

    override fun hashCode(): Int {
        return productViewDataModel.hashCode()
    }

    override fun toString(): String {
        return "RecommendationProductViewState(productViewDataModel=$productViewDataModel)"
    }
}
