/*
 * Lists the ETA states of an order in progress, each with its matching status string.
 */
package com.solvelia.ui.home.model

enum class OrderProgressETAEnum(val etaStatus: String){
    ON_TIME("ON_TIME"),
    DELAYED("DELAYED"),
    EARLY("EARLY")
}
