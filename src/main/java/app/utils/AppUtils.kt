package app.utils

/*
 * The app's utilities (page categories from the remote config, typed product attribute values) stand
 * in app.address.util.PageCategoryResolver; the product list and home providers name them AppUtils.
 */
typealias AppUtils = app.address.util.PageCategoryResolver
