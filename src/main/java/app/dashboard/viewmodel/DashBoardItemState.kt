/*
 * Pairs one dashboard model with its click marker and seller details for binding; the image URL
 * and component name become observable fields read at construction.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import app.dashboard.Marker
import com.solvelia.model.DashBoardModel

class DashBoardItemState(
    @JvmField val model: DashBoardModel,
    @JvmField val homeClickListener: Marker,
    @JvmField val sellerName: String,
    @JvmField val sellerCode: String?
) {
    @JvmField val imageUrl = ObservableField(model.imageUrl)
    @JvmField val componentName = ObservableField(model.componentName)
}
