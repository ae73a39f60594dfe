/*
 * Bundle keys the zoom activity reads; JvmName fixes the name of the Java class that holds them.
 */
@file:JvmName("ProductImageZoomActivityKt")

package com.solvelia.ui.productdescription.imagezoom

const val KEY_PRODUCT_IMAGE_URL = "keyProductImageUrl"
const val KEY_PRODUCT_IMAGE_ITEM_POSITION = "keyProductImageItemPosition"
const val KEY_PRODUCT_IMAGE_URL_LIST = "keyProductImageUrlList"
const val KEY_PRODUCT_NAME = "keyProductName"
