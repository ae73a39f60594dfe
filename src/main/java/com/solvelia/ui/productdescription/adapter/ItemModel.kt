/*
 * Marker interface for product page rows, whose Type enum lists each kind of section a row can
 * stand for.
 */
package com.solvelia.ui.productdescription.adapter

interface ItemModel {

    /**
     * One constant per section kind that a row can carry.
     */
    enum class Type {
        CAROUSEL,
        PRODUCT_SUMMARY,
        DELIVERY_METHOD,
        CART_OPS,
        RIGHT_OF_WITHDRAWAL_CL,
        OTHER_PRODUCTS_FROM_CATEGORY,
        PRODUCTS_YOU_MAY_LIKE,
        FOOD_ITEM_SPEC,
        LEGAL_LABEL,
        NON_FOOD_SPEC,
        ATTRIBUTES_TABLE,
        SIMILAR_PRODUCTS,
        RELATED_PRODUCTS
    }
}
