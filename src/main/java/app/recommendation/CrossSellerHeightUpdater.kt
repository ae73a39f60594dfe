/*
 * Sizes the fragment's bottom sheet from the number of loaded product entries, using 0.65 when
 * there are none or one (or no list) and 0.9 otherwise, so three entries give 0.9.
 */
package app.recommendation

class CrossSellerHeightUpdater(val fragment: CrossSellFragment) {

    fun update() {
        fragment.setBottomSheetCustomHeight(when (fragment.crossSellingViewModel.productsState.value?.size) {
            null,
            0,
            1 -> {
                0.65
            }
            else -> 0.9
        })
    }

}
