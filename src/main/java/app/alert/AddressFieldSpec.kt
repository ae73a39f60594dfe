package app.alert

/**
 * The look of a form field: normal, marked as wrong, or not editable.
 */
enum class AddressFieldSpec {
    DEFAULT,
    ERROR,
    DISABLED,
}
