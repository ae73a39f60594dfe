package com.solvelia.ui.registration.bottomsheet

import com.solvelia.favorites.model.FavoritesStatus
import favorites.FavoritesCallback

internal class RegistrationFetchFavoriteCallback : FavoritesCallback<FavoritesStatus> {

    /**
     * execute returns without reading the favorites status.
     */
    override fun execute(t: FavoritesStatus) {

    }
}
