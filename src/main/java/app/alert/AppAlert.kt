package app.alert

/** The alert that a toast host hands to its toast slot, under the name that the hosts take it by. */
typealias AppAlert = Alert
