package customer

/*
 * The customer request's states and their listener (app.handlers: CustomerIdleState with the loaded
 * customer detail, CustomerErrorState, CustomerInitialState while loading, StateListener visiting them)
 * and the customer API callback (app.handlers.ApiCallback) stand under these names in their callers' imports.
 */
typealias ApiStateHandler = app.handlers.StateListener

typealias IdleState = app.handlers.CustomerIdleState

typealias ErrorState = app.handlers.CustomerErrorState

typealias LoadingState = app.handlers.CustomerInitialState

typealias CustomerDetailApiCallback = app.handlers.ApiCallback<Any?, Any?>
