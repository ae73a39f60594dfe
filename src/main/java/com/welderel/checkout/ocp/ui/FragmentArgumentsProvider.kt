/*
 * Returns the fragment's arguments bundle, read at call time. It throws IllegalStateException
 * naming the fragment when no arguments were set.
 */
package com.welderel.checkout.ocp.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
