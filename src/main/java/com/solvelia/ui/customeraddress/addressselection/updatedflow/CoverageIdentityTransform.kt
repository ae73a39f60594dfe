/*
 * File-private function object that returns its String argument unchanged as a CharSequence.
 */
package com.solvelia.ui.customeraddress.addressselection.updatedflow

private object CoverageIdentityTransform : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
