package errors

/*
 * The error type of phone validation (phonevalidation.ErrorType2) stands under this name in its callers' imports.
 */
typealias ErrorType2 = phonevalidation.ErrorType2
