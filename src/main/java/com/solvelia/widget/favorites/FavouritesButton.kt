/*
 * An image button that keeps a favourite flag and flips it on each click, switching between two
 * background drawables to match. After each flip it tells an optional FavoritesClickListener
 * whether the item was added or removed. The static setters are @JvmStatic so Java or binding
 * adapters can call them, and a null button is ignored.
 */
package com.solvelia.widget.favorites

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import listeners.FavoritesClickListener

class FavouritesButton(context: Context, attrs: AttributeSet?): AppCompatImageButton(context, attrs) {
    var favourite = false
    var favoritesClickListener: FavoritesClickListener? = null

    companion object {
        @JvmStatic
        public fun setFavourite(button: FavouritesButton?, favourite: Boolean) {
            // With a null button every step is skipped, including the background change.
            button?.favourite = favourite
            if(favourite) {
                button?.setBackgroundResource(2131231272)
            } else {
                button?.setBackgroundResource(2131231273)
            }
        }

        @JvmStatic
        public fun setFavoritesClickListener(button: FavouritesButton?, favoritesClickListener: FavoritesClickListener?) {
            button?.favoritesClickListener = favoritesClickListener
        }
    }

    init {
        // The flag is flipped before the listener is called, so a listener that reads favourite
        // already sees the new value.
        setOnClickListener { view ->
            if(favourite) {
                setFavourite(view as FavouritesButton?, false)
                favoritesClickListener?.onRemoveFromFavoritesClicked()
            } else {
                setFavourite(view as FavouritesButton?, true)
                favoritesClickListener?.onAddToFavoritesClicked()
            }
        }
    }
}
