/*
 * Holds the frequently bought product list for a carousel as a CarouselItem of type BUY_IT_AGAIN,
 * with a MutableLiveData for updates and a read-only LiveData view of it.
 */
package app.productstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import carousel.CarouselItem
import carousel.CarouselType
import com.solvelia.widget.productview.ProductViewDataModel

class FrequentProductViewState( var productViewDataModel: List<ProductViewDataModel>?) : CarouselItem {
        //Frequent
        val mutableLiveData =
            MutableLiveData<List<ProductViewDataModel>?>()

        val liveData: LiveData<List<ProductViewDataModel>?> =
            mutableLiveData

        override fun type(): CarouselType = CarouselType.BUY_IT_AGAIN

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FrequentProductViewState) return false

            // Two states with equal lists are equal even if their LiveData values differ. Because
            // the list is a var, reassigning it changes both equality and hash code.
            if (productViewDataModel != other.productViewDataModel) return false

            return true
        }

        override fun hashCode(): Int {
            return productViewDataModel.hashCode()
        }

        override fun toString(): String {
            return "FrequentProductViewState(productViewDataModel=$productViewDataModel)"
        }
    }
