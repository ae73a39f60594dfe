package app.pdp.state

import com.solvelia.ui.pdp.PDPSolveliaActivity
import wrapper.ObjectDelegate

data class PdpIdleState(val searchResults: ArrayList<Any>): PdpState(){
    /**
     * Gives the mapped sections to the adapter. The delegate must be a PDPSolveliaActivity or the
     * cast throws.
     */
    override fun accept(visitor: ObjectDelegate) {
        (visitor.delegate as PDPSolveliaActivity).pdpSolveliaAdapter.updateList(
            searchResults,
            (visitor.delegate as PDPSolveliaActivity).supportFragmentManager
        )

    }

    // The string form names the state by its short name
    override fun toString(): String = "Idle(searchResults=$searchResults)"
}
