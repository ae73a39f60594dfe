/*
 * Executable whose execute ignores its argument and returns without doing anything.
 */
package com.solvelia.ui.registration.bottomsheet

import app.defaults.Executable

class FetchFavoriteExecutable : Executable {
    override fun execute(data: Any?) {
    }
}
