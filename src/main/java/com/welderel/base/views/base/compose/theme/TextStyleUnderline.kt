package com.welderel.base.views.base.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * The same style with its text underlined (the reco grid's "show all" link).
 */
fun TextStyle.getUnderlined(): TextStyle = copy(textDecoration = TextDecoration.Underline)
