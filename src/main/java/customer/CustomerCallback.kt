package customer

/*
 * The customer callback (com.solvelia.core.base.CustomerCallback) stands under this name in its callers' imports.
 */
typealias CustomerCallback = com.solvelia.core.base.CustomerCallback
