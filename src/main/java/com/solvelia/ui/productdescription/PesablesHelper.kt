/*
 * Reads purchase limits and a per-unit sale quantity from a product's attribute list and turns
 * cart quantities into display strings. getInstance looks up three fixed keys in a list of
 * AttributesItem or Attribute entries and builds the helper through the private constructor. The
 * min and max purchase strings are parsed into integers at construction. The sale quantity stays a
 * string. It decides isPesables, multiplies cart quantities and builds the "quantity unit" label.
 */
package com.solvelia.ui.productdescription

import com.solvelia.cart.model.Attribute
import com.solvelia.ui.productdescription.response.AttributesItem
import logging.Logger.Companion.log

class PesablesHelper private constructor(
    minPurchaseQnty: String?,
    maxPurchaseQnty: String?,
    val minSkuSaleQnty: String?
) {
    val minPurchaseQntyFinal: Int? = minPurchaseQnty.getInt()
    val maxPurchaseQntyFinal: Int? = maxPurchaseQnty.getInt()

    // Whole part of the parsed value; anything missing or non-positive falls back to 1
    private fun String?.getInt(): Int? {
        // Only null stays null. getValue returns an empty string for a missing key, which fails to
        // parse and so becomes 1.
        return if (this == null) {
            null
        } else {
            // For example "2.7" becomes 2, and "0.5" truncates to 0, which then falls back to 1.
            val floatData = this.toFloatOrNull()?.toInt()
            if (floatData == null || floatData <= 0) {
                1
            } else {
                floatData
            }
        }
    }

    fun getFormattedStringOrEmpty(unit: String?) = getPasablesFormatString(unit, minSkuSaleQnty)

    /**
     * A single space when there is no sale quantity, otherwise for example " * 0.5 ".
     */
    val minSkuFormattedString: String
        get() = if (minSkuSaleQnty.isNullOrEmpty()) " " else " * $minSkuSaleQnty "

    /**
     * For example, 3 in the cart with a sale quantity of "0.5" multiplies to 1.5 before rounding.
     * A non-empty value that is not numeric makes toFloat throw.
     */
    fun getMultipliedQuantity(quantityInCart: Int): String {
        val minSaleQnty = minSkuSaleQnty
        var formattedValue = "$quantityInCart "

        if (!minSaleQnty.isNullOrEmpty()) {
            val valueAsFloat = minSaleQnty.toFloat()
            val multiplied = quantityInCart * valueAsFloat
            multiplied.roundOffDecimal().let {
                formattedValue = "${it} "
            }
        }

        log("Result Value - $formattedValue")
        return formattedValue
    }

    /**
     * Without a sale quantity, the fraction is cut off as text, so 2.75 gives "2 ".
     */
    fun getMultipliedQuantity(quantityInCart: Double): String {
        val minSaleQnty = minSkuSaleQnty
        val formattedValue: String
        if (minSaleQnty.isNullOrEmpty()) {
            val strQnty = quantityInCart.toString()
            formattedValue = "${strQnty.split(".")[0]} "
        } else {
            val valueAsFloat = minSaleQnty.toFloat()
            val multiplied = quantityInCart * valueAsFloat
            multiplied.roundOffDecimal().let {
                formattedValue = "${it} "
            }
        }

        log("Result Value - $formattedValue")
        return formattedValue
    }

    /**
     * True only for a non-empty sale quantity, so an attribute list without that key gives false.
     */
    val isPesables: Boolean
        get() = minSkuSaleQnty?.let{ it.length > 0 }?:false


    companion object {
        val MINIMUM_QNTY_PURCHASE = "minimo-de-compra"
        val MAXIMUM_QNTY_PURCHASE = "maximo-de-compra"
        val MIN_SKU_SALE_QUANTITY = "skuminsaleqty"

        /**
         * Scans in list order and returns the first match, so with duplicate names the earliest
         * entry wins. A null or empty list, or no match, gives an empty string.
         */
        private fun <T> getValue(list: List<T>?, key: String): String {
            list?.run {
                if (isNotEmpty()) {
                    for (data in this) {
                        val stringData = when (data) {
                            is AttributesItem -> {
                                getStringMatchingKey(key, data.name, data.value)
                            }
                            is Attribute -> {
                                getStringMatchingKey(key, data.name, data.value)
                            }
                            else -> {
                                when (data) {
                                    is AttributesItem -> {
                                        getStringMatchingKey(key, data.name, data.value)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            }
                        }

                        // Null means the name differed or the value was neither a String nor a
                        // Double, so scanning continues.
                        if (stringData != null) {
                            return stringData
                        }
                    }
                }
            }
            return ""
        }


        /**
         * Names must match exactly. A Double passes through Float before becoming text, for
         * example 0.25 gives "0.25".
         */
        private fun getStringMatchingKey(
            key: String,
            name: String?,
            value: Any?
        ) = if (key == name) {
            when (value) {
                is String -> value
                is Double -> value.toFloat().toString()
                else -> null
            }
        } else {
            null
        }

        fun <T> getInstance(
            it: List<T>
        ): PesablesHelper {
            // Each key triggers a separate full pass over the same list.
            val minPurchaseQnty = getValue(it, MINIMUM_QNTY_PURCHASE)
            val maxPurchaseQnty = getValue(it, MAXIMUM_QNTY_PURCHASE)
            val minSkuSaleQnty = getValue(it, MIN_SKU_SALE_QUANTITY)
            return PesablesHelper(
                minPurchaseQnty = minPurchaseQnty,
                maxPurchaseQnty = maxPurchaseQnty,
                minSkuSaleQnty = minSkuSaleQnty,
            )
        }

        /**
         * For example, unit "kg" with weight "0.5" gives "0.5 kg". If either one is null or empty,
         * the result is an empty string.
         */
        fun getPasablesFormatString(unit: String?, eachQuantityWeight: String?) =
            if (unit.isNullOrEmpty()
                || eachQuantityWeight.isNullOrEmpty()
            ) ""
            else {
                val filteredEachQuantityWeight = eachQuantityWeight
                "$filteredEachQuantityWeight $unit"
            }
    }

}
