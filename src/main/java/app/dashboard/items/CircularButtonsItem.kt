package app.dashboard.items

/** A "circularButtonsComponent" section under the name the home mapper builds it by (one class with the circular brands holder's CategoriesViewModel2). */
typealias CircularButtonsItem = CategoriesViewModel2
