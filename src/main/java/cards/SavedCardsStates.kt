package cards

/*
 * The saved-cards request states (app.state2) stand under these names in the callers' imports.
 */
typealias SavedCardsState = app.state2.SavedCardsState
typealias IdleState = app.state2.SavedCardsState
typealias LoadingState = app.state2.LoadingValue
typealias ErrorState = app.state2.StateError
