/*
 * Holds a cross-selling product binding for one RecyclerView row and, as a ProductListSink,
 * forwards each published product list with its position into a shared MutableLiveData as a pair.
 */
package carousel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CrossSellingProductBinding

import productlist.ProductListSink

class ProductCarouselViewHolder: RecyclerView.ViewHolder, ProductListSink {
    lateinit var productComponent: CrossSellingProductBinding
    var viewType: Int = 0
    private lateinit var scrollEventListener: MutableLiveData<Pair<ArrayList<*>, Int>>

    constructor(
        productComponent: CrossSellingProductBinding,
        carousalScrollEventListener: MutableLiveData<Pair<ArrayList<*>, Int>>,
        viewType: Int):
            super(productComponent.root) {
        this.viewType = viewType
        this.productComponent = productComponent
        this.scrollEventListener = carousalScrollEventListener
    }

    /**
     * This constructor leaves scrollEventListener and productComponent unset, so calling
     * publishProducts on such a holder throws UninitializedPropertyAccessException.
     */
    constructor(view: View):
            super(view) {}

    override fun publishProducts(position: Int, productList: ArrayList<*>) {
        // Setting value must happen on the main thread; observers receive only the latest pair.
        scrollEventListener.value = Pair(productList, position)
    }
}
