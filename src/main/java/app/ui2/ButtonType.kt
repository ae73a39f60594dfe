package app.ui2

/**
 * Kind of design-system button, read from the FAButton lato_mode attribute by its index and
 * resolved to a ButtonAttribute by CartModelHandler.getTypeStyle. The store styles dispatch on the
 * ordinal: DEFAULT (0) takes the primary selector, 1 the grey selector, 2 the black outline, 3 the
 * filled dark blue and 4 the dark blue outline, so the order of the constants is fixed.
 */
enum class ButtonType {
    DEFAULT,
    GREY,
    OUTLINE,
    FILLED_DARK_BLUE,
    OUTLINE_DARK_BLUE
}
