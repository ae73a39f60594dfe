package theme

/** The app's dimension tokens, read under the theme package by the address screens. */
typealias Dimens = dimens.Dimens
