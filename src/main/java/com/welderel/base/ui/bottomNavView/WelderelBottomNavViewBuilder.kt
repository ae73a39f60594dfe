/*
 * Carries the bottom bar's state as an Int tab code plus an optional NavHostController. The nested
 * Builder's setters return the Builder itself, so calls chain before build(). Unset values stay at
 * the home tab and a null controller.
 */
package com.welderel.base.ui.bottomNavView

import androidx.navigation.NavHostController

class WelderelBottomNavViewBuilder(
        val type: Int,
        val navController: NavHostController?,
) {

    /**
     * Codes are plain Ints that withType never checks. MY_ACCOUNT is 2 while STORES is 3, so the
     * numbers don't follow the order the names are listed in.
     */
    companion object {
        const val TAB_BAR_HIDDEN = 0
        const val TAB_BAR_HOME_SELECTED = 1
        const val TAB_BAR_STORES_SELECTED = 3
        const val TAB_BAR_MY_ACCOUNT_SELECTED = 2
        const val TAB_BAR_MORE_MENU_SELECTED = 4
        const val TAB_BAR_NONE_SELECTED = 5
    }

    class Builder {
        private var navController: NavHostController? = null
        private var type = TAB_BAR_HOME_SELECTED //default selected tab is home selected

        fun withNavigationController(navController: NavHostController?): Builder {
            this.navController = navController
            return this
        }

        fun withType(type: Int): Builder {
            this.type = type
            return this
        }

        fun build(): WelderelBottomNavViewBuilder = WelderelBottomNavViewBuilder(type, navController)
    }
}
