/*
 * Supplies an index-clamping helper and a factory that inflates the product carousel layout and
 * wraps it in a ProductCarousalViewHolder with the given dependencies.
 */
package app.ui5

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.ConfigRepository
import app.databinding.ProductCarousalBinding
import app.home.SlotHolder
import app.productcarousel.ProductActionCallback
import app.productcarousel.ProductCarousalViewHolder
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.productlist.groupedplpfragment.PageName

object ViewHolderFactory {
    // chooses between limit, limit - count, size - count and 0 depending on keepAfter
    fun wrapIndex(limit: Int, count: Int, size: Int, keepAfter: Boolean): Int {
        // When size does not exceed count, the result is 0 if keepAfter is set, and otherwise size
        // - count, which is then zero or negative.
        if (size <= count) {
            return if (keepAfter) 0 else size - count
        }
        // With limit 5, count 3 and size 10: keepAfter false gives limit - count = 2, while
        // keepAfter true sees 7 > 5 and falls through to return 5.
        if (if (!keepAfter) count <= limit else size - count > limit) {
            if (!keepAfter) {
                return limit - count
            }
        } else {
            // With limit 5, count 3, size 7 and keepAfter true, 4 <= 5 leads here and 3 > 5 is
            // false, so the result is limit - count = 2.
            if (if (keepAfter) count > limit else size - count <= limit) {
                return if (!keepAfter) 0 else size - count
            }
            if (keepAfter) {
                return limit - count
            }
        }
        return limit
    }

    fun createViewHolder(
        viewGroup: ViewGroup, iPrefrenceHelper: IPrefrenceHelper, actionCallback: ProductActionCallback?,
        solveliaConfiguration: ConfigRepository, solveliaRemoteConfig: RemoteConfigManager, hostPage: PageName,
        parentCollector: SlotHolder?
    ): ProductCarousalViewHolder {
        // attachToParent is false, so viewGroup only supplies layout params and the view is not
        // added to it here.
        val product = ProductCarousalBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ProductCarousalViewHolder(
            product, iPrefrenceHelper,
            actionCallback, solveliaConfiguration, solveliaRemoteConfig, hostPage, parentCollector
        )
    }

}
