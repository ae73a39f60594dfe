/*
 * A LinearLayout that inflates a title layout without attaching it and then adds its root as its
 * only child. setStatusText must be called to fill the label, which shows a string resource parsed
 * as HTML.
 */
package com.solvelia.customviews

import com.solvelia.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.TitleBinding
import app.ui5.HtmlTextUtils

class CMRStatusView(
    context: Context,
    attributeSet: AttributeSet?
): LinearLayout(context, attributeSet) {
    val binding: TitleBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = TitleBinding.inflate(inflater, this,  false)
        addView(binding.root)
    }

    fun setStatusText() {
        binding.labelText.text = HtmlTextUtils.fromHtml(
            resources.getString(R.string.cmr_ax_status_link)
        )
    }
}
