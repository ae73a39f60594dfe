package app.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import app.handlers.DeliveryUiHelper

// The card's quantity text laid out against its button (the same layout as the add-button binding's).
fun TextView.setTitle(text: String, button: AppCompatImageButton) =
    DeliveryUiHelper.formatQuantityText(this, text, button)
