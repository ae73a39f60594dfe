package app.completion

/**
 * A role the dashboard's result callback (DashBoardResultCallback) is also handed out as; nothing
 * in the tree calls a member through it.
 */
interface CompletionCallback
