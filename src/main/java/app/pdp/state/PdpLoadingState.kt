package app.pdp.state

import android.widget.Toast
import com.solvelia.ui.pdp.PDPSolveliaActivity
import wrapper.ObjectDelegate

data class PdpLoadingState(val message: String = "Loading"): PdpState(){
    override fun accept(visitor: ObjectDelegate) {
        // Shows the message as a short toast, and needs a PDPSolveliaActivity delegate.
        Toast.makeText((visitor.delegate as PDPSolveliaActivity).applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    // The string form names the state by its short name
    override fun toString(): String = "Loading(message=$message)"
}
