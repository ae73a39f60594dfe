package app.favorites

/**
 * Where the favourites list stands, as the favourites screen follows it: LOADING while the list is
 * being fetched, SUCCESS once it is published, ERROR when it could not be loaded.
 */
enum class ListState {
    LOADING,
    SUCCESS,
    ERROR
}
