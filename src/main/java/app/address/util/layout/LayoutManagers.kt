package app.address.util.layout

import android.content.Context
import app.address.util.createLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The receiver form that the home row holders call: the same layout manager as
 * the address utilities' createLayoutManager builds for this context, item count and design format.
 */
fun Context.createLayoutManager(itemCount: Int, format: HomeItemModel.DesignFormat): LinearLayoutManager =
    createLayoutManager(this, itemCount, format)
