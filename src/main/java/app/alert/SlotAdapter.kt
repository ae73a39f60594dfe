/*
 * Adapts a one-argument composable slot so that it runs unless the change flags mark it unchanged
 * while the composer is skipping, in which case the group is skipped. A kind of 0 casts the value
 * to AlertState; any other kind casts it to Modifier.
 */
package app.alert

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SlotAdapter(
    private val delegate: Function3<Any?, Composer, Int, Unit>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(value: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val toastData = value as AlertState
                // Bit 8 chooses between composer.changed and changedInstance; for example,
                // changed=0 with an unchanged value gives dirty=2, and 2 and 19 is not 18, so the
                // delegate runs.
                val dirty = if (changed and 6 == 0) changed or (if (if (changed and 8 == 0) composer.changed(toastData) else composer.changedInstance(toastData)) 4 else 2) else changed
                if ((dirty and 19) != 18 || !composer.skipping) {
                    delegate.invoke(toastData, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val contentModifier = value as Modifier
                val dirty = if (changed and 6 == 0) changed or (if (composer.changed(contentModifier)) 4 else 2) else changed
                if ((dirty and 19) != 18 || !composer.skipping) {
                    delegate.invoke(contentModifier, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
