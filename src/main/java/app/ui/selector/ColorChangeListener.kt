package app.ui.selector

/** Told when a colour swatch of a product's colour group is picked. */
fun interface ColorChangeListener {
    fun onChangeInRadioGroup(button: ColorRadioButton)
}
