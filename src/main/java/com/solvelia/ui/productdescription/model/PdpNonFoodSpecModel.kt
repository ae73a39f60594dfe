/*
 * Carries one non-food specification's heading, content and tags, which are all null until set.
 * When tapped, it passes itself to the OnPdpItemClicked listener so the listener receives the
 * exact item.
 */
package com.solvelia.ui.productdescription.model

import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpNonFoodSpecModel : ItemModel {
    var specHead:String? = null
    var specContent:String? = null
    var specTagList: ArrayList<String>?= null
    var onPdpItemClicked: OnPdpItemClicked? = null
    
    interface OnPdpItemClicked {
        fun onClicked(itemModel: ItemModel)
    }

    fun onSpecificationClicked(){
        onPdpItemClicked?.onClicked(this)
    }
}
