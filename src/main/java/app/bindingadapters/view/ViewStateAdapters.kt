package app.bindingadapters.view

import android.view.View
import android.widget.TextView
import com.solvelia.widget.SolveliaSwitchCompat

/** View-state binding adapters: each flag goes to the view's drawable state, so its selectors show it. */
object ViewStateAdapters {
    @JvmStatic
    fun setActiveState(view: View, active: Boolean) {
        view.isActivated = active
    }

    /** Enables or disables the switch row, its toggle with it; an absent row is skipped. */
    @JvmStatic
    fun setSwitchEnabled(switch: SolveliaSwitchCompat?, enabled: Boolean) {
        if (switch == null) return
        switch.isEnabled = enabled
        switch.binding.toggleSwitch.isEnabled = enabled
        switch.refreshState()
    }

    @JvmStatic
    fun setHighlighted(view: TextView, highlighted: Boolean) {
        view.isSelected = highlighted
    }
}
