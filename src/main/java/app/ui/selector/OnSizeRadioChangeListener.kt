package app.ui.selector

/** Told when a size of a product's size group is picked. */
fun interface OnSizeRadioChangeListener {
    fun onChangeInSizeRadioGroup(button: SizeRadioButton)
}
