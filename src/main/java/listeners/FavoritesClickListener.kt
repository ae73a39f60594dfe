package listeners

/**
 * Told by a FavouritesButton when the user marks or unmarks its item as a favourite. The button
 * flips its own state first, so the listener sees the new state.
 */
interface FavoritesClickListener {
    fun onAddToFavoritesClicked()
    fun onRemoveFromFavoritesClicked()
}
