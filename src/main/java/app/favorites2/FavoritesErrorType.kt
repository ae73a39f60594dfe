package app.favorites2

/**
 * Why a favourites request failed, as [FavoritesErrorState.type] carries it: no connection (the view
 * model is then marked offline), a server error, or anything else.
 */
enum class FavoritesErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN
}
