package app.common

/**
 * What a delete-account state (app.events.EventHandler) is applied to: the screen's view model,
 * which each state casts to the type it drives (CustomerViewModel).
 */
class ProductViewWrapper(@JvmField val viewModel: Any?)
