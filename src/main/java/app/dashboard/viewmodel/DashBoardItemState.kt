package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import app.dashboard.Marker
import com.solvelia.model.DashBoardModel

class DashBoardItemState(
    val model: DashBoardModel,
    val homeClickListener: Marker,
    val sellerName: String,
    val sellerCode: String?
) {
    /**
     * Both fields are read from model once at construction. Later changes to model do not reach
     * them.
     */
    val imageUrl = ObservableField(model.imageUrl)
    val componentName = ObservableField(model.componentName)
}
