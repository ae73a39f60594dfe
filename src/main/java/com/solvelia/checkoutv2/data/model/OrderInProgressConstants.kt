/*
 * Shared string, position index, alpha and delay constants for order-in-progress code, reached
 * through the interface's companion object.
 */
package com.solvelia.checkoutv2.data.model

interface OrderInProgressConstants {
    companion object {

         const val TRUE = "TRUE"
         const val FALSE = "FALSE"
         const val NULL = "NULL"
         const val POSITION_0 = 0
         const val POSITION_1 = 1
         const val POSITION_2 = 2
         const val POSITION_3 = 3
         const val POSITION_4 = 4
         /**
          * The alpha values run from 0.2 up to 1, and DELAY_TIME is 1000 as a Long.
          */
         const val START_ALPHA = 0.2F
         const val END_ALPHA = 1f
         const val DELAY_TIME = 1000L
    }
}
