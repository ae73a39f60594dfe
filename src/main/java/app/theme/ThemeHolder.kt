/*
 * Holds one AnimationFormat in a read-only property.
 */
package app.theme

class ThemeHolder(val appTheme: AnimationFormat)
