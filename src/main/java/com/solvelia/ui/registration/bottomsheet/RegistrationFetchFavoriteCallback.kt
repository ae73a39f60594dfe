/*
 * Meets the Executable contract and ignores whatever holder it receives.
 */
package com.solvelia.ui.registration.bottomsheet

import app.defaults.Executable

internal class RegistrationFetchFavoriteCallback : Executable {

    override fun execute(holder: Any?) {

    }
}
