/*
 * Wraps a single isMigratedToCiam flag in a data class with value equality.
 */
package com.solvelia.ui.forgotpassword

data class Results(val isMigratedToCiam: Boolean)
