package app.search

/**
 * A stateless Dagger module instance that the injector factories create and hand to a
 * subcomponent or members injector (the dashboard's and the order detail's search module, the
 * subscription details' mapper module, ...). It holds no bindings of its own: [kind] only tells
 * which module the instance stands for.
 */
class SearchRepository(@JvmField val kind: Int)
