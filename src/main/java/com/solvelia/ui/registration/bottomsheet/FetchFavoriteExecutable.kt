package com.solvelia.ui.registration.bottomsheet

import app.defaults.Executable
import com.solvelia.favorites.model.FavoritesStatus

class FetchFavoriteExecutable : Executable<FavoritesStatus> {
    /**
     * Accepts a FavoritesStatus and takes no action with it.
     */
    override fun execute(data: FavoritesStatus) {
    }
}
