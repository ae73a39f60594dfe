/*
 * Result of a favourites call: dispatch passes it to a TaggedHolder, and getFavorites returns the
 * response.
 */
package app.favorites2;


import com.solvelia.favorites.model.FavoritesResponse;

public abstract class FavoritesResult {
    public abstract void dispatch(TaggedHolder holder);

    public abstract FavoritesResponse getFavorites();
}
