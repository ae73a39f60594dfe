/*
 * A layout callback that writes part of a LayoutCoordinates into a shared state, chosen by kind.
 * Kind 0 stores the width in pixels, kinds 1 to 4 store the result of c1.i0_2.d, and any other
 * kind stores the coordinates object itself.
 */
package app.alert

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class CoordinatesUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            0 -> state.value = coordinates.size.width
            1 -> state.value = c1.i0_2.d(coordinates)
            2 -> state.value = c1.i0_2.d(coordinates)
            3 -> state.value = c1.i0_2.d(coordinates)
            4 -> state.value = c1.i0_2.d(coordinates)
            else -> state.value = coordinates
        }
    }
}
