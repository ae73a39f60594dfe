package util

/*
 * The app's utilities (app.address.util.PageCategoryResolver, which the component hands out as
 * appUtilsProvider) under the name that its solveliaUtils fields take here.
 */
typealias TottusUtils = app.address.util.PageCategoryResolver
