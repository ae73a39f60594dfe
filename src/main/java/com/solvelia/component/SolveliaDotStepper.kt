/*
 * Builds a vertical list of step cards from StepItem data: setLayout replaces all children with
 * one inflated card per item, and createStepView fills each card. Each card first takes default
 * heading, description and timing text from the stepper's own XML attributes, and any non-empty
 * item values then override them. Item colors are color resource ids, and the image is looked up
 * by drawable name.
 */
package com.solvelia.component

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import stepperbinding.DotStepperItemBinding
import com.solvelia.R.styleable as DotStepperStyleable
import stepmodel.StepItem

class SolveliaDotStepper @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

   /**
    * A null list leaves the current children untouched, while an empty list clears them all; cards
    * are added in list order.
    */
   fun setLayout(item: List<StepItem>?) {
       if(item != null) {
           this.removeAllViews()
           for (i: Int in 0 until item.size) {
               this.addView(
                   createStepView(
                       item[i].heading,
                       item[i].description,
                       item[i].timing,
                       item[i].backgroundColor,
                       item[i].headingColor,
                       item[i].descriptionColor,
                       item[i].imageName,
                       item[i].showAnimation
                   )
               )
           }
       }
   }

    /**
     * Sets the stepper itself to vertical on every call, then copies the attribute defaults into
     * the card's text views and recycles the typed array. Without attrs the card keeps its
     * layout's own text.
     */
    private fun bindHeaderText(binding: DotStepperItemBinding) {
        orientation = VERTICAL
        if(attrs != null) {
            context?.obtainStyledAttributes(
                attrs,
                DotStepperStyleable.SolveliaDotStepper
            )?.apply {
                // Styleable indices: 1 heading, 0 description, 3 timing
                binding.heading.text = getString(1)
                binding.description.text = getString(0)
                binding.timing.text = getString(3)
            }?.recycle()
        }
    }

    private fun createStepView(
        textHeading: String,
        textDescription: String,
        textTiming: String,
        backgroundColor: Int,
        headingColor: Int,
        descriptionColor: Int,
        imageViewName: String,
        shouldShowAnimation: Boolean
    ): View {
        // Inflated without attaching so setLayout can add it; bindHeaderText runs first so the
        // item values written below take precedence.
        val binding =
            DotStepperItemBinding.inflate(LayoutInflater.from(context), this, false)

        bindHeaderText(binding)

        // Description and timing stay hidden unless the item supplies text, even when attribute
        // defaults were bound; the heading stays visible.
        binding.description.visibility = GONE
        binding.timing.visibility = GONE

        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))

        if (textHeading.isNotEmpty()) {
            binding.heading.text = textHeading
            binding.heading.setTextColor(ContextCompat.getColor(context, headingColor))
        }
        if (textDescription.isNotEmpty()) {
            binding.description.visibility = VISIBLE
            binding.description.text = textDescription
            binding.description.setTextColor(ContextCompat.getColor(context, descriptionColor))
        }
        if (textTiming.isNotEmpty()) {
            binding.timing.visibility = VISIBLE
            // A timing of "2" shows as "2 Hrs.".
            binding.timing.text = "$textTiming Hrs."
        }
        if (imageViewName.isNotEmpty()) {
            // getIdentifier returns 0 when no drawable has this name.
            val resourceId = binding.root.context.resources.getIdentifier(
                imageViewName,
                "drawable",
                binding.root.context.packageName
            )
            // With animation on, the named drawable must be an animation list, because it is cast
            // to AnimationDrawable and started as the background.
            if (shouldShowAnimation) {
                binding.image.setBackgroundResource(resourceId)
                val animation: AnimationDrawable = binding.image.background as AnimationDrawable
                animation.start()
            } else {
                binding.image.setImageResource(resourceId)
            }
        }

        // The root is not attached yet, so its root view is the card itself.
        return binding.root.rootView
    }
}
