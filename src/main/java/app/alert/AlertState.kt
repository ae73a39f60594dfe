package app.alert

/** The alert that a toast host shows, under the name that the toast slots take it by. */
typealias AlertState = Alert
