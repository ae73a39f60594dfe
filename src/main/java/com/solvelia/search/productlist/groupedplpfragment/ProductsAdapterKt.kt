/*
 * Defines the view-type codes that ProductsAdapter returns from getItemViewType and checks in
 * onCreateViewHolder.
 */
@file:JvmName("ProductsAdapterKt")

package com.solvelia.search.productlist.groupedplpfragment

const val VIEW_TYPE_PRODUCT = 0
const val VIEW_TYPE_SHOW_MORE = 1
