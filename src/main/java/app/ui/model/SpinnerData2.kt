package app.ui.model

/**
 * An entry of a compose picker: its id and the text the picker shows. The empty entry ("", "")
 * stands for no selection.
 */
data class SpinnerData2(
    val id: String,
    val text: String
)
