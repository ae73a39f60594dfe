/*
 * Builds the pages of a ViewPager carousel from a list of DashBoardModel items, inflating one of
 * three layouts chosen by layoutType and filling image, text and click handling per position.
 * instantiateItem and destroyItem share a one-slot view cache under key 0: a removed page is
 * parked there, and the next page creation takes it instead of inflating. The overridden
 * notifyDataSetChanged sets the notifying flag while the refresh runs, and destroyItem does not
 * cache views while it is set. Clicks are forwarded by position to the CarouselCallback given to
 * setClickListener.
 */
package app.pager

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui5.ImageLoader2
import com.solvelia.R
import com.solvelia.model.DashBoardModel

class CarouselPagerAdapter(
    context: Context,
    val contentType: String
    , items: List<DashBoardModel>) : PagerAdapter() {

    val itemList: List<DashBoardModel> =items
    private var loopEnabled: Boolean = true

    private var multipleItems: Boolean = true
    private var notifying: Boolean = false
    /**
     * Holds at most one detached page view, always under key 0, so a newer put replaces an older
     * one.
     */
    private var viewCache = SparseArray<Any>()
    private var clickListener: CarouselCallback? = null
    /**
     * getCount reads this list while instantiateItem indexes itemList; both start as the
     * constructor's list.
     */
    var items: List<DashBoardModel>? = null
    private var context: Context
    var layoutType: Int = 101
    private var aspectRatio: String = "H,5:3"
    private var cardWidthDp: Int = 250


    init {
        this.context= context
        this.viewCache = SparseArray()
        this.items = items
        this.multipleItems = (items.size > 1)
        notifyDataSetChanged()
    }

    constructor(context: Context,items: List<DashBoardModel>):this(context,"",items)

    fun setClickListener(viewPagerClickListener: CarouselCallback) {
        this.clickListener=viewPagerClickListener
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if(loopEnabled){
            if(multipleItems &&  loopEnabled &&  multipleItems) {
                if (position == 0) {
                    getCount()
                } else if (position == getCount() - 1) {
                }
            }
        }
        container.removeView(obj as View)
        if (!this.notifying) {
            viewCache.put(0, obj)
        }
    }


    override fun getCount(): Int {
        return if (items != null) {
            items!!.size
        } else {
            0
        }
    }

    /**
     * With looping on, the result is the item count, otherwise the last index: 3 items give 3 or
     * 2, and a null list gives 0 either way.
     */
    fun getLastItemPosition(): Int {
        return if (loopEnabled) {
            if (items != null) items!!.size else 0
        } else {
            if (items != null) items!!.size - 1 else 0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var itemView: View
        // Takes the parked view when there is one and clears the slot, so one cached view is not
        // handed to two pages.
        if (viewCache.get(0, null) == null) {
            val inflater = LayoutInflater.from(container.context)
            itemView = inflater.inflate(when (layoutType) {
                101 -> R.layout.pager_item_layout
                102-> R.layout.item_banner
                103-> R.layout.item_compact_carousel
                else -> R.layout.pager_item_layout
            }, container, false)
        } else {
            val cachedView = viewCache.get(0, null)
            itemView = cachedView as View
            viewCache.remove(0)
        }

        // Only this content type resizes the card: ratio "H,5:3" sets height from width, and the
        // 250 dp minimum width becomes pixels through the screen density, e.g. 500 px at density
        // 2.0.
        if (contentType == "bannerSizeCarousal" ) {
            val cardView = itemView.findViewById<CardView>(R.id.cardView)


            val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = aspectRatio
            layoutParams.matchConstraintMinWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cardWidthDp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
            cardView.layoutParams = layoutParams

        }
        val iv: ImageView? = itemView.findViewById<ImageView>(R.id.ivImage)
        when (layoutType) {
            103-> {
                val tvTittle = itemView.findViewById<TextView>(R.id.tvTittle)
                val tvSubtittle = itemView.findViewById<TextView>(R.id.tvSubtittle)

                tvTittle.text = itemList[position].carousalTittle
                tvSubtittle.text = itemList[position].carousalSubTitle

                // Finds where the bold phrase starts inside the subtitle; takeIf drops a -1
                // result, so spannableText stays null and the plain subtitle is shown.
                val boldTextStart = itemList[position].carousalSubTitle?.indexOf(itemList[position].carousalSubTitleBoldText.orEmpty())?.takeIf { it >= 0 }

                // Apply bold to the specified text if found
                val spannableText = boldTextStart?.let {
                    itemList[position].carousalSubTitle?.let { text ->
                        SpannableString(text).apply {
                            // Example: subtitle "Pay now, save 10%" with bold text "save" gives a
                            // span from 9 to 13; EXCLUSIVE_INCLUSIVE also bolds text inserted
                            // right after the span's end.
                            setSpan(StyleSpan(Typeface.BOLD), it, it + (itemList[position].carousalSubTitleBoldText?.length ?: 0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                }

                tvSubtittle.text =  spannableText ?: itemList[position].carousalSubTitle
            }
        }
        if (itemList.isNotEmpty() ) {

            if(layoutType ==   103){

                // Compact cards take these three drawables by position; a position above 2 throws
                // IndexOutOfBoundsException, which is reported to Crashlytics and leaves the image
                // unchanged.
                val imageResIds = listOf(
                    R.drawable.image1,
                    R.drawable.image2,
                    R.drawable.image3
                )
                try {
                    iv?.setImageResource(imageResIds[position])
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }else{
                itemList[position]?.let {
                    if(!it.imageUrl.isNullOrEmpty() && iv != null)ImageLoader2.loadImage(iv, it.imageUrl, itemView.context, null)
                }
            }



            // The listener is read at click time, so one set after the pages were built still
            // receives the position.
            itemView.setOnClickListener {
                if (clickListener != null) {
                    clickListener?.onClick(position)
                }
            }

        }
        container.addView(itemView)
        return itemView

    }

    /**
     * The identity check works because instantiateItem returns the page view itself as the key
     * object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun notifyDataSetChanged() {
        this.notifying = true
        super.notifyDataSetChanged()
        this.notifying = false
    }
}
