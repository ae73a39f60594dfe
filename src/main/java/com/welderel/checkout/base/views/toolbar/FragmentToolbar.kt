/*
 * Describes which toolbar a screen shows and its title, assembled fluently through Builder. A
 * title can be given as a string resource id or as a plain string, and both are carried side by
 * side.
 */
package com.welderel.checkout.base.views.toolbar

import androidx.annotation.StringRes

data class FragmentToolbar(
    @StringRes val title: Int,
    val stringTitle: String,
    val type: Int
) {

    companion object {
        /**
         * Type codes are plain Ints with gaps between them, and withType stores any Int without
         * checking it against this list.
         */
        const val TITLE_ONLY_TOOLBAR = 1
        const val BACK_ARROW_TOOLBAR = 2
        const val NO_TOOLBAR = 4
        const val BACK_ARROW_GREY_TEXT_TOOLBAR = 7
        const val TITLE_ONLY_GREY_TOOLBAR = 8
        const val CROSS_TITLE_GREY_TOOLBAR = 9
        const val EMPTY = 10

        /**
         * Starts a toolbar description; the same as Builder().
         */
        fun with(): Builder = Builder()
    }

    class Builder {
        /**
         * Unset values reach build as title -1 and an empty stringTitle.
         */
        private var title = -1
        private var stringTitle = ""
        /**
         * withType and showNavIcon write this same field, so whichever is called last wins. With
         * neither called, the type stays EMPTY.
         */
        private var type = EMPTY

        fun withTitle(@StringRes title: Int): Builder {
            this.title = title
            return this
        }

        fun withTitle(title: String): Builder {
            this.stringTitle = title
            return this
        }

        fun withType(type: Int): Builder {
            this.type = type
            return this
        }

        /**
         * A toolbar with the navigation (back arrow) icon, or a title-only toolbar without it.
         */
        fun showNavIcon(show: Boolean): Builder {
            this.type = if (show) BACK_ARROW_TOOLBAR else TITLE_ONLY_TOOLBAR
            return this
        }

        fun build(): FragmentToolbar = FragmentToolbar(title, stringTitle, type)
    }
}
