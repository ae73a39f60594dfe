package listeners

import android.widget.CompoundButton
import com.solvelia.widget.SolveliaSwitchCompat

/** Toggle listener of SolveliaSwitchCompat: a toggle refreshes the switch row that holds it. */
class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        var parent = buttonView.parent
        while (parent != null && parent !is SolveliaSwitchCompat) parent = parent.parent
        (parent as SolveliaSwitchCompat?)?.refreshState()
    }
}
