/*
 * Declares one abstract method that yields a LoginBottomSheetFragment; no implementation is
 * present.
 */
package com.solvelia.ui.login.bottomsheet

abstract class LoginBottomSheetFragmentProvider {
    abstract fun bindingLoginBottomSheetFragment(): LoginBottomSheetFragment
}
