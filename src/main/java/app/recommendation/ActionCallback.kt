package app.recommendation

import app.defaults.Executable
import com.solvelia.favorites.model.FavoritesStatus

/**
 * What a favorites change of the cross-selling sheet answers to. FavoritesViewModel hands its
 * callback every state of the request (loading first, then the result): only the result, a
 * FavoritesStatus, is answered, with onSuccess(true) when the change went through and onError with
 * the status's error text ("" when none) when it did not. onDetachAttachedViews is for a host that
 * drops views bound to the change.
 */
interface ActionCallback<T> : Executable {

    fun onSuccess(data: T)

    fun onError(error: String)

    fun onDetachAttachedViews()

    @Suppress("UNCHECKED_CAST")
    override fun execute(holder: Any?) {
        val status = holder as? FavoritesStatus ?: return
        if (status.status) {
            onSuccess(true as T)
        } else {
            onError(status.errorText ?: "")
        }
    }
}
