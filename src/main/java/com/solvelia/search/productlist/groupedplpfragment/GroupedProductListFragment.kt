package com.solvelia.search.productlist.groupedplpfragment

/**
 * First page index; pages count from zero.
 */
private const val PAGE_START = 0

const val PLP_LIST_UI_MARGIN : Float = 8.0F
