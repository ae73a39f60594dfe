/*
 * Holds one toolbar setup as read-only values, assembled through the nested Builder, whose setters
 * each return the Builder so calls can be chained before build(). BaseToolBar reads these values
 * and treats -1 for title and titleColor, and Int.MIN_VALUE for leftIcon, as "not set" markers.
 */
package com.welderel.base.views.base.toolbar

import android.util.Pair
import android.view.View
import com.welderel.base.R

class BaseToolbarBuilder(
        val title: Int,
        val stringTitle: String,
        val leftIcon: Int,
        val rightIcon: Pair<Int,()->Unit>?,
        val statusBarColor: Int,
        val type: ToolBarType,
        val listener: View.OnClickListener?,
        val titleColor: Int
) {

    enum class ToolBarType{
        LEFT_ICON_WITH_TITLE,
        RIGHT_ICON_WITH_TITLE,
        NO_TOOLBAR
    }

    class Builder {
        /**
         * -1 means no string resource was given, so BaseToolBar shows stringTitle instead.
         */
        private var title: Int = -1
        private var stringTitle: String = ""
        private var leftIcon: Int = R.drawable.back_arrow
        private var rightIcon: Pair<Int,()->Unit>? = null
        private var statusBarColor: Int = R.color.white
        private var type = ToolBarType.LEFT_ICON_WITH_TITLE
        private var listener: View.OnClickListener? = null
        private var titleColor: Int = -1

        fun withTitle(title: Int) = apply { this.title = title }

        /**
         * The two withTitle overloads fill separate fields; when both are called, the resource
         * title wins.
         */
        fun withTitle(stringTitle: String) = apply { this.stringTitle = stringTitle }

        fun withTitleColor(titleColor: Int) = apply { this.titleColor = titleColor }

        fun withLeftIcon(leftIcon: Int) = apply { this.leftIcon = leftIcon }

        fun withRightIcon(rightIcon: Pair<Int,()->Unit>) = apply { this.rightIcon = rightIcon }

        fun withStatusBarColor(statusBarColor: Int) = apply { this.statusBarColor = statusBarColor }

        fun withType(type: ToolBarType) = apply { this.type = type }

        /**
         * The stored listener is only carried into the built object.
         */
        fun onBackPress(listener: View.OnClickListener) = apply { this.listener = listener }

        fun build() = BaseToolbarBuilder(title, stringTitle, leftIcon, rightIcon, statusBarColor, type, listener, titleColor)
    }
}
