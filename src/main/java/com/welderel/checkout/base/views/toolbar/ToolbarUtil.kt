/*
 * Sets up the activity's shared toolbar from a numeric type in FragmentToolbar, showing or hiding
 * its children, setting the title and, for some types, styling it with theme-derived attributes.
 * buildToolbarWithUtil finds the container and the Toolbar inside it, then switches on the type.
 * For types 7, 8 and 9 it asks getToolbarAttributeByType for the text size, colours and
 * background. Whatever the type, it then installs the Toolbar as the support action bar.
 * getToolbarAttributeByType reads the store colour palette and maps type 2, types 7 to 9, and
 * every other type to three attribute sets, while getTintColor turns the back icon's colour
 * resource into a colour int.
 */
package com.welderel.checkout.base.views.toolbar

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.welderel.checkout.R
import com.welderel.uidesignsystem.components.TextViewLatoRegular
import com.welderel.uidesignsystem.components.TintableImageView
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver

/**
 * Precondition: the activity layout must contain layout_app_home_toolbar_grey with search_toolbar
 * inside it, or these lookups return null and the first use of the result throws.
 */
fun AppCompatActivity.buildToolbarWithUtil(
    toolbar: FragmentToolbar,
    faThemeFactory: StoreThemeResolver
) {
    val toolbarFragment = findViewById<ConstraintLayout>(R.id.layout_app_home_toolbar_grey)
    val toolbarView: Toolbar = toolbarFragment.findViewById(R.id.search_toolbar)

    // Only types 2, 7, 8 and 9 get specific setup; any other value just shows the container and
    // leaves its children as they are.
    when (toolbar.type) {
        2 -> {
            toolbarFragment.visibility = View.VISIBLE
            // Type 2 prefers stringTitle when it is non-empty and otherwise falls back to the
            // resource id, and no ToolbarAttribute styling is applied in this branch.
            if (toolbar.stringTitle.isEmpty()) {
                // This searches the whole activity hierarchy rather than toolbarView, so the first
                // txt_toolbar_title found is the one set.
                findViewById<TextView>(R.id.txt_toolbar_title)!!.text =
                    getString(toolbar.title)
            } else {
                findViewById<TextView>(R.id.txt_toolbar_title)!!.text =
                    toolbar.stringTitle
            }
        }
        7 -> {
            // Example: type 7 yields textSize 18F, the palette's header text colour, the nav bar
            // background and the back-arrow tint.
            val toolbarAttributes: ToolbarAttribute =
                getToolbarAttributeByType(
                    this,
                    7,
                    faThemeFactory
                )
            toolbarFragment.visibility = View.VISIBLE
            toolbarView.visibility = View.VISIBLE
            // Sets the back icon to the default black arrow before the tint below is applied; with
            // SRC_IN the drawable keeps its shape but takes the tint colour.
            toolbarView.findViewById<TintableImageView>(R.id.iv_back)!!.setImageDrawable(
                ContextCompat.getDrawable(
                        toolbarView.context,
                    R.drawable.back_arrow_default_black
                )
            )
            toolbarView.findViewById<TintableImageView>(R.id.iv_back)!!.visibility = View.VISIBLE

            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.visibility =
                View.VISIBLE
            // Hides every other toolbar child, so only the back arrow and the title remain
            // visible.
            toolbarView.findViewById<ImageView>(R.id.iv_ham_menu)!!.visibility = View.GONE
            toolbarView.findViewById<ConstraintLayout>(R.id.searchConstraintLayout)!!.visibility =
                View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_syte)!!.visibility = View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_scanner)!!.visibility = View.GONE
            toolbarView.findViewById<RelativeLayout>(R.id.iv_cart)!!.visibility = View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_search_action)!!.visibility = View.GONE

            toolbarView.findViewById<LinearLayout>(R.id.layout_end)!!.visibility = View.GONE

            // A title of -1 means there is no resource title, so the literal stringTitle is used
            // instead.
            if (toolbar.title != -1) {
                toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.text =
                    getString(toolbar.title)
            } else {
                toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.text =
                    toolbar.stringTitle
            }

            // The click calls the activity's own onBackPressed, so any override in the hosting
            // activity runs first.
            toolbarView.findViewById<TintableImageView>(R.id.iv_back)
                .setOnClickListener {
                    onBackPressed()
                }

            // backIconTintColor is a colour resource id and is resolved to a colour int through
            // getTintColor.
            toolbarView.findViewById<TintableImageView>(R.id.iv_back)!!.setColorFilter(
                getTintColor(toolbarView.context, toolbarAttributes.backIconTintColor),
                PorterDuff.Mode.SRC_IN
            )

            // bgColor is passed as a resource id, not as a colour int.
            toolbarView.setBackgroundResource(toolbarAttributes.bgColor)
            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.textSize =
                toolbarAttributes.textSize
            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)
                .setTextColor(toolbarAttributes.textColor)
        }
        8 -> {
            // Type 8 shows the title only: the back arrow is hidden, the title always comes from
            // the resource id, and only the text colour is styled. Background, text size,
            // iv_search_action and layout_end are left untouched.
            toolbarFragment.visibility = View.VISIBLE
            val toolbarAttributes: ToolbarAttribute =
                getToolbarAttributeByType(
                    this,
                    8,
                    faThemeFactory
                )
            toolbarView.visibility = View.VISIBLE
            toolbarView.findViewById<ImageView>(R.id.iv_ham_menu)!!.visibility = View.GONE
            toolbarView.findViewById<ConstraintLayout>(R.id.searchConstraintLayout)!!.visibility =
                View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_syte)!!.visibility = View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_scanner)!!.visibility = View.GONE

            toolbarView.findViewById<TintableImageView>(R.id.iv_back)!!.visibility =
                View.GONE
            toolbarView.findViewById<RelativeLayout>(R.id.iv_cart)!!.visibility = View.GONE
            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.visibility =
                View.VISIBLE
            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.text =
                getString(toolbar.title)
            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)
                .setTextColor(toolbarAttributes.textColor)
        }
        // Type 9 sets the same visibility and styling as type 7, but it keeps whatever drawable
        // iv_back already holds instead of setting the black arrow.
        9 -> {
            val toolbarAttributes: ToolbarAttribute =
                getToolbarAttributeByType(
                    this,
                    9,
                    faThemeFactory
                )
            toolbarFragment.visibility = View.VISIBLE
            toolbarView.visibility = View.VISIBLE
            toolbarView.findViewById<TintableImageView>(R.id.iv_back)!!.visibility = View.VISIBLE
            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.visibility =
                View.VISIBLE
            toolbarView.findViewById<ImageView>(R.id.iv_ham_menu)!!.visibility = View.GONE
            toolbarView.findViewById<ConstraintLayout>(R.id.searchConstraintLayout)!!.visibility =
                View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_syte)!!.visibility = View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_scanner)!!.visibility = View.GONE

            toolbarView.findViewById<RelativeLayout>(R.id.iv_cart)!!.visibility = View.GONE
            toolbarView.findViewById<ImageView>(R.id.iv_search_action)!!.visibility = View.GONE
            toolbarView.findViewById<LinearLayout>(R.id.layout_end)!!.visibility = View.GONE
            if (toolbar.title != -1) {
                toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.text =
                    getString(toolbar.title)
            } else {
                toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.text =
                    toolbar.stringTitle
            }

            toolbarView.findViewById<TintableImageView>(R.id.iv_back)
                .setOnClickListener {
                    onBackPressed()
                }

            toolbarView.findViewById<TintableImageView>(R.id.iv_back)!!.setColorFilter(
                getTintColor(toolbarView.context, toolbarAttributes.backIconTintColor),
                PorterDuff.Mode.SRC_IN
            )
            toolbarView.setBackgroundResource(toolbarAttributes.bgColor)

            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)!!.textSize =
                toolbarAttributes.textSize

            toolbarView.findViewById<TextViewLatoRegular>(R.id.txt_toolbar_title)
                .setTextColor(toolbarAttributes.textColor)
        }
        else -> {
            toolbarFragment.visibility = View.VISIBLE
        }
    }

    // Runs after every branch, including the else case, so the Toolbar always becomes the support
    // action bar.
    setSupportActionBar(toolbarView)
}

/**
 * Resolves the colour resource through ContextCompat against the context's theme.
 */
private fun getTintColor(context: Context, colorId: Int): Int {
    return ContextCompat.getColor(context, colorId)
}


/**
 * Each call builds a store helper in FaThemeMode.NONE to read the palette, whatever mode the
 * activity is using.
 */
fun getToolbarAttributeByType(
    context: Context,
    toolbarType: Int,
    faThemeFactory: StoreThemeResolver
): ToolbarAttribute {
    val colorPalette = faThemeFactory
        .createStoreHelper(FaThemeMode.NONE).colorPalette()
    return when (toolbarType) {
        // Type 2 uses a larger 22F title in white and passes no backIconTintColor, so
        // ToolbarAttribute's default for that field applies.
        2 -> {
            ToolbarAttribute(
                textSize = 22F,
                textColor = ContextCompat.getColor(context, R.color.white),
                bgColor = colorPalette.navBarBackground
            )
        }
        7, 8, 9 -> {
            ToolbarAttribute(
                textSize = 18F,
                textColor = colorPalette.cfgHeaderText,
                bgColor = colorPalette.navBarBackground,
                backIconTintColor = colorPalette.navBarBackArrowTintColor
            )
        }
        else -> {
            // Any other type, such as 5, falls back to 18F grey text on the nav bar background.
            ToolbarAttribute(
                textSize = 18F,
                textColor = ContextCompat.getColor(context, R.color.grey_6C7883),
                bgColor = colorPalette.navBarBackground
            )
        }
    }
}
