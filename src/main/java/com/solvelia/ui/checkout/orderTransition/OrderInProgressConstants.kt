/*
 * Keeps shared constants in a companion object, reached through the interface name: alpha bounds,
 * a delay, position indices and string flags.
 */
package com.solvelia.ui.checkout.orderTransition

interface OrderInProgressConstants {
    companion object {
        const val START_ALPHA = 0.2f
        const val END_ALPHA = 1.0f
        const val DELAY_TIME = 1000L

        const val POSITION_0 = 0
        const val POSITION_1 = 1
        const val POSITION_2 = 2
        const val POSITION_3 = 3
        const val POSITION_4 = 4

        const val NULL = "NULL"
        const val TRUE = "TRUE"
        const val FALSE = "FALSE"
    }
}
