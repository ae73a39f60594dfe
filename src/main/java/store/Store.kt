package store

/*
 * The brand (theme.Store, the design system's Store2) stands under this name in its callers' imports.
 */
typealias Store = theme.Store
