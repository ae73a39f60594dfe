/*
 * Holds the sort, grouping, page size and promoted-product settings for one product search, with
 * unset fields defaulting to an empty string, false or zero.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class ProductSearchConfig(
    val defaultSort:String="",
    val groupBy:String="",
    val groupEnabled:Boolean=false,
    val l1GroupBy:String="",
    val l1GroupEnabled:Boolean=false,
    val perPage:Int=0,
    val promotedProducts:Boolean=false
)
