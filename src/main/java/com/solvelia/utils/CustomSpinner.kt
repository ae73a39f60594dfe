package com.solvelia.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The drop-down of the document and registration forms (DocumentFormBinding.spinnerDocumentType,
 * RegistrationBottomSheetBinding.countrySpinner): a spinner that its screen fills through adapter
 * and answers through onItemSelectedListener.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr)
