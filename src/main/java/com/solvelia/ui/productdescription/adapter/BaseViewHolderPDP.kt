/*
 * Base holder for product page rows: onBind binds by position, while onViewTypeBind binds a given
 * ItemModel.
 */
package com.solvelia.ui.productdescription.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolderPDP(
    view: View) : RecyclerView.ViewHolder(view) {

    abstract fun onBind(position: Int)
    abstract fun onViewTypeBind(position: Int, model: ItemModel)

}
