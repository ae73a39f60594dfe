@file:JvmName("CheckboxControlsLibraryRoles")

package app.ui5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

// kotlinx.coroutines' Channel() factory (its internal buffered and conflated channel classes), which
// the shrinker merged into CheckboxControls; the served library's Channel(capacity, onBufferOverflow)
// does this work. Reached only from Compose's own view-attach code (app/ui/nodes/AndroidViewAttacher).

/** Creates a channel for the given capacity and overflow strategy. */
fun <E> createChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): tm.h_2<E> =
    when {
        // Dropping needs a slot to drop from, so a rendezvous channel with a drop strategy becomes
        // a one-slot buffer.
        capacity == Channel.RENDEZVOUS ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                tm.h_2(Channel.RENDEZVOUS)
            } else {
                tm.t_2(1, onBufferOverflow)
            }
        capacity == Channel.UNLIMITED -> tm.h_2(Channel.UNLIMITED)
        // CONFLATED is a one-slot buffer that drops the oldest element.
        capacity == Channel.CONFLATED -> {
            // Any strategy other than SUSPEND here fails with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            tm.t_2(1, BufferOverflow.DROP_OLDEST)
        }
        // BUFFERED takes the default capacity only when suspending. With a drop strategy it
        // becomes one slot.
        capacity == Channel.BUFFERED ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                tm.h_2(Channel.Factory.CHANNEL_DEFAULT_CAPACITY)
            } else {
                tm.t_2(1, onBufferOverflow)
            }
        else ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                // Any other capacity is used as given.
                tm.h_2(capacity)
            } else {
                tm.t_2(capacity, onBufferOverflow)
            }
    }

