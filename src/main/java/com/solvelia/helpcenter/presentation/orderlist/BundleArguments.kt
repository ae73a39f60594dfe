package com.solvelia.helpcenter.presentation.orderlist

/** Argument keys of the help-centre order list, as OrderListFragmentArgs reads them. */
object BundleArguments {
    const val category = "category"
    const val categoryRoute = "analytics_key_category"
}
