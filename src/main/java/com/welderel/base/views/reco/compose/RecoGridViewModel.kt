/*
 * Helpers for the recommendation grid: one joins product offering IDs, and one picks the column
 * count.
 */
package com.welderel.base.views.reco.compose

import androidx.lifecycle.ViewModel
import com.welderel.base.recommendation.RecommendedProductView

class RecoGridViewModel : ViewModel() {


    fun getProductIdQueryParam(products: List<RecommendedProductView>): String {
        return products.joinToString(separator = " ") { it.offeringId }
    }

    fun getGridCount(itemCount:Int):Int{
        return when(itemCount){
            // One, two or four items use two columns; every other count, including zero and three,
            // uses three.
            1,2,4->2
            else ->3
        }
    }

}
