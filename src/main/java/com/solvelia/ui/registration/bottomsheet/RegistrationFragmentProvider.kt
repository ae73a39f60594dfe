/*
 * Returns the fragment given at construction on every call.
 */
package com.solvelia.ui.registration.bottomsheet

import androidx.fragment.app.Fragment

class RegistrationFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
