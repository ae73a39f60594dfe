package app.favorites2

import app.defaults.ActionType
import app.defaults.Executable

/**
 * What FavoritesActionHandler hands to [FavoritesResult.dispatch]: the view model ([third]), the call
 * that the result answers ([first]) and the callback that gets the status ([second]).
 */
class TaggedHolder(
    @JvmField val third: FavoritesViewModel,
    @JvmField val first: ActionType,
    @JvmField val second: Executable,
)
