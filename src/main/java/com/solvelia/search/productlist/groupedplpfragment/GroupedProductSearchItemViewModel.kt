/*
 * Exposes one seller group of search results as observable data-binding fields, filled once at
 * construction from the group's image, seller name, total count and line items. The product list
 * has one ordinary entry per line item. When showing more is enabled, a single show-more entry
 * with no product follows them, and clicks on that button go to the listener with the group
 * number.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.productlist.domain.ProductListCallbacks
import com.solvelia.search.model.Result

class GroupedProductSearchItemViewModel(
    private val groupSearchItem: GroupProductSearchItem,
    private val listener: ProductListCallbacks?
) {
    var sellerImageUrl: ObservableField<String> = ObservableField("")
    var sellerName: ObservableField<String> = ObservableField("")
    var productCount: ObservableField<String> = ObservableField("")
    var productList: ObservableArrayList<GroupProductItem> = ObservableArrayList()
    var showViewMoreButton = ObservableBoolean(false)

    init {
        sellerImageUrl.set(groupSearchItem.image)
        sellerName.set(groupSearchItem.sellerName)
        // The total is wrapped in spaced parentheses, so a total of 12 displays as " ( 12 ) ".
        productCount.set(" ( ${groupSearchItem.totalItems} ) ")
        productList.addAll(createProductList())
        showViewMoreButton.set(groupSearchItem.showMoreEnabled)
    }

    private fun createProductList(): ArrayList<GroupProductItem> {
        val productItems = arrayListOf<GroupProductItem>()
        groupSearchItem.lineItems.forEach { product: Result ->
            productItems.add(GroupProductItem(false, product, groupSearchItem.groupNumber))
        }
        if (groupSearchItem.showMoreEnabled) {
            productItems.add(GroupProductItem(true, null, groupSearchItem.groupNumber))
        }
        return productItems
    }

    fun onShowMoreClicked() {
        // Does nothing when no listener was supplied.
        this.listener?.onShowMoreButtonClicked(groupSearchItem.groupNumber)
    }
}
