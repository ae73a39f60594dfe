/*
 * Tags each category list item with a Type that carries its row layout resource, so an adapter can
 * map items to view types by ordinal.
 */
package com.solvelia.ui.categories.subcategory

import com.solvelia.R

interface CategoryItemModel {

    fun type(): Type

    enum class Type(private val layoutId: Int) {
        DELIVERY_METHOD(R.layout.category_delivery_method_item),
        COUROSLE(R.layout.category_banner_item),
        HOME_LOGIN(R.layout.category_login_item),
        FEATURED_PRODUCTS(R.layout.category_search_item),
        NEAREST_SOLVELIA(R.layout.category_total_item),
        OFFERS_PROMOTIONS(R.layout.category_desh_item),
        CATEGORY(R.layout.item_nested_horizontal_host);

        fun layoutId() = layoutId

        fun value() = ordinal

        companion object {
            /**
             * Indexes values() directly, so an int outside 0..6 throws, and reordering the entries
             * shifts every ordinal.
             */
            fun from(value: Int) = values()[value]
        }
    }
}
