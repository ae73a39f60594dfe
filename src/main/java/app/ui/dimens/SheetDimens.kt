package app.ui.dimens

/**
 * The bottom sheets' dimensions (contentPadding, handleWidth, handleHeight, iconSize) are the app's
 * dimension tokens in dimens.Dimens; this name refers to that same object.
 */
typealias SheetDimens = dimens.Dimens
