package savedcards

/*
 * The callback that the saved-cards fetch reports to (start, failure, success, result): the saved
 * cards view model hands its ApiCallback on under this name.
 */
typealias SavedCardsCallback = app.api.callbacks.ApiCallback
