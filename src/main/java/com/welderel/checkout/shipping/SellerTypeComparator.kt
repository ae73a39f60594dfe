/*
 * Orders seller-type strings by their position in a fixed list; any string not in the list gets
 * index -1 and so sorts before all listed types.
 */
package com.welderel.checkout.shipping

internal class SellerTypeComparator() : Comparator<String> {

    val listSellerTypes1 = listOf("WELDEREL_SELLERS", "SODIMAC_SELLERS", "SOLVELIA_SELLERS", "MARKETPLACE_SELLERS")

    override fun compare(p1: String, p2: String): Int {
        return compareValues(listSellerTypes1.indexOf(p1), listSellerTypes1.indexOf(p2))
    }
}
