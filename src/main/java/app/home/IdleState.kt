/*
 * Holds the loaded home item models as the idle result, which addListener hands to
 * onProductSelected.
 */
package app.home

import com.solvelia.ui.home.model.HomeItemModel

data class IdleState(val listOfItemModel: ArrayList<HomeItemModel>) : ResultSource() {
    override fun addListener(visitor: ResultListener) = visitor.onProductSelected(this)

    override fun toString() = "Idle(listOfItemModel=$listOfItemModel)"

}
