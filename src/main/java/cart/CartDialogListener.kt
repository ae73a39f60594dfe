package cart

/** The cart screen hosting the cross-selling sheet: told when the sheet is closed by its buttons. */
interface CartDialogListener {
    fun onCrossSellerClose()
}
