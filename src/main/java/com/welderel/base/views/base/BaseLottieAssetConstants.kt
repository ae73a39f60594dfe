/*
 * Holds the asset path of the Lottie spinner animation file.
 */
package com.welderel.base.views.base

class BaseLottieAssetConstants {
    companion object AssetConstants {
        const val RETAIL_SPINNER_FILE_ROUTE = "lottie/fretail-spinner-whitebg.json"
    }
}
