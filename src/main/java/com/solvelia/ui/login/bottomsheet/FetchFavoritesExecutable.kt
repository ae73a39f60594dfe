/*
 * An Executable whose execute accepts any argument, including null, and does nothing.
 */
package com.solvelia.ui.login.bottomsheet

import app.defaults.Executable

class FetchFavoritesExecutable : Executable {
    override fun execute(t: Any?) {}
}
