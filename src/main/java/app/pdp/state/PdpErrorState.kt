package app.pdp.state

import app.callbacks2.CallbackHub
import android.widget.Toast
import com.solvelia.model.ErrorModel
import com.solvelia.ui.pdp.PDPSolveliaActivity
import wrapper.ObjectDelegate

data class PdpErrorState(
    val errorCause: String,
    val type: WrapperErrorType,
    val errorModel: ErrorModel?
) : PdpState(){
    init {
        // Every construction reports the error under "pdp", including instances built by copy(),
        // so a copy reports again.
        CallbackHub(29).reportError(errorCause, errorModel, "pdp")
    }
    /**
     * The delegate must be a PDPSolveliaActivity or the cast throws.
     */
    override fun accept(visitor: ObjectDelegate) {
        Toast.makeText(
            (visitor.delegate as PDPSolveliaActivity).applicationContext,
            "Error$type",
            Toast.LENGTH_SHORT
        ).show()

    }

    // The string form names the state by its short name
    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
