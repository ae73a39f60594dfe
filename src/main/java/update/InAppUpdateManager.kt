package update

/*
 * The in-app update manager (app.update.InAppUpdateManager: built with the remote config manager and
 * the host activity) stands under this name in its callers' imports.
 */
typealias InAppUpdateManager = app.update.InAppUpdateManager
