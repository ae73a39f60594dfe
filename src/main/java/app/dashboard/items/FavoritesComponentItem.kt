package app.dashboard.items

/** The "favoritesComponent" section under the name the home mapper builds it by (one class with DeliveryRecyclerViewModel, which the favourites row's holder and the home's handlers look for). */
typealias FavoritesComponentItem = DeliveryRecyclerViewModel
