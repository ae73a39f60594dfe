/*
 * Pairs a dashboard model with an item callback for binding, exposing its image URL, which may be
 * null, as an observable.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import com.solvelia.model.DashBoardModel
import app.home.ItemCallback

class BrandCardHandler(
    val brandModel: DashBoardModel,
    @JvmField val clickListener: ItemCallback
) {
    @JvmField val imageUrl = ObservableField<String?>(brandModel.imageUrl)
}
