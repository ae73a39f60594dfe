package app.productcarousel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import homecomponents.ProductCarousalComponent

/**
 * What ProductCarousalBinding shows for one home carousel: the header title (an empty title hides
 * the header), the header image URL and the products of the horizontal list.
 */
class CarousalViewModel {
    val title = MutableLiveData<String>()
    val imageUrl = ObservableField<String>()
    val itemList = ObservableField<MutableList<Any>>()

    // Called on the main thread from the holder's bind, so the LiveData is set directly.
    fun setComponent(component: ProductCarousalComponent) {
        title.value = component.title.orEmpty()
        imageUrl.set(component.imageUrl.orEmpty())
        itemList.set(component.products)
    }
}
