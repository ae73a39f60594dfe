/*
 * Feeds document type strings to a spinner, showing each with Android's built-in dropdown item
 * layout.
 */
package com.solvelia.helpcenter.presentation.createcase

import android.content.Context
import android.widget.ArrayAdapter
import com.solvelia.R

/**
 * No overrides, so list order and text appear exactly as passed in.
 */
class DocumentTypeAdapter(
    context: Context,
    documentTypes: List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, documentTypes)
