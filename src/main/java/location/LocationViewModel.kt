package location

/*
 * The activity-wide location and connectivity view model (app.location.LocationViewModel) stands
 * under this name in its callers' imports.
 */
typealias LocationViewModel = app.location.LocationViewModel
