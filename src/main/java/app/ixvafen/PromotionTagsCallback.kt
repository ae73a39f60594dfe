/*
 * Delivers a loaded list of promotion tags for one list position to a callback, with the handling
 * chosen by state.
 */
package app.ixvafen

import android.util.Log
import com.solvelia.widget.promotionview.PromotionTagsViewData
import com.solvelia.widget.promotionview.PromotionTagsViewModel

class PromotionTagsCallback(
    val position: Int,
    val state: Int,
    val callback: Function1<PromotionTagsViewData, Unit>
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (state) {
        0 -> {
            Log.d("TAG", "success")
            val list = input as List<Nothing>? ?: emptyList()
            callback.invoke(PromotionTagsViewData(position, list))
            Unit
        }
        1 -> {
            Log.d("TAG", "success")
            val list = input as List<Nothing>? ?: emptyList()
            callback.invoke(PromotionTagsViewData(position, list))
            Unit
        }
        else -> PromotionTagsViewModel.onPromotionTagsLoaded(input as List<Nothing>?, position, callback)
    }
}
