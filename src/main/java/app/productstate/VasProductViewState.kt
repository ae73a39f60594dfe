/*
 * Holds the VAS product list for a carousel as a CarouselItem of type VAS. Equality, hash code and
 * text depend only on the constructor list.
 */
package app.productstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import carousel.CarouselItem
import carousel.CarouselType
import com.solvelia.widget.productview.ProductViewDataModel

class VasProductViewState( var productViewDataModel: List<ProductViewDataModel>?) : CarouselItem {
//VAS
    val mutableLiveData =
        MutableLiveData<List<ProductViewDataModel>?>()

    val liveData: LiveData<List<ProductViewDataModel>?> =
        mutableLiveData

    override fun type(): CarouselType = CarouselType.VAS

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VasProductViewState) return false

        if (productViewDataModel != other.productViewDataModel) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, which compares only the list and ignores the
        // LiveData contents.
        return productViewDataModel.hashCode()
    }

    override fun toString(): String {
        return "VasProductViewState(productViewDataModel=$productViewDataModel)"
    }
}
