package ui.adapter

/**
 * Told when the edit button of a personal-data row is tapped (the rows of EditTelephoneAdapter; the personal
 * data screen opens the edit sheet).
 */
interface EditTelephoneClickListener {
    fun onEditTelephoneClick()
}
