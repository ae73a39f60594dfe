package result.state

import com.solvelia.evdabex.model.NextDeliveryWindowItem
import io.reactivex.functions.Function

/**
 * Turns the next-window response of the delivery API into the state that carries it.
 */
class DeliveryWindowsMapper : Function<List<NextDeliveryWindowItem>, ResultState> {
    override fun apply(nextWindows: List<NextDeliveryWindowItem>): ResultState = NextWindowsState(nextWindows)
}
