/*
 * Empty interface for zoom-screen navigation; it declares no methods at all.
 */
package com.solvelia.ui.productdescription.imagezoom

interface ProductImageZoomActivityNavigator
