package com.solvelia.ui.login.bottomsheet

import app.defaults.Executable
import com.solvelia.favorites.model.FavoritesStatus

class FetchFavoritesExecutable : Executable<FavoritesStatus> {
    /**
     * Any FavoritesStatus is accepted and ignored; calling this has no effect.
     */
    override fun execute(t: FavoritesStatus) {}
}
