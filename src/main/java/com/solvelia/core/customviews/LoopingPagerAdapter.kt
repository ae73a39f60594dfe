package com.solvelia.core.customviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter for [LoopingViewPager]. With [isInfinite] and more than one item the pager holds two
 * extra pages: page 0 repeats the last item and page lastItemPosition + 1 repeats the first, so the
 * real items sit on pages 1..lastItemPosition and the pager can jump across the ends without a gap.
 * Subclasses inflate and bind one page for an item index (listPosition, 0-based in [items]).
 */
abstract class LoopingPagerAdapter<T>(
    val context: Context,
    items: List<T>?,
    val isInfinite: Boolean
) : PagerAdapter() {

    var items: List<T>? = items
        private set

    /** The pages holding the real items, each with its item index: the duplicated end pages are left out. */
    val itemPositionWithoutOuterDuplications: Map<Int, Int>
        get() {
            val size = items?.size ?: 0
            return if (hasOuterDuplications()) {
                (1..size).associateWith { it - 1 }
            } else {
                (0 until size).associateWith { it }
            }
        }

    /** The page of the last real item. */
    val lastItemPosition: Int
        get() {
            val size = items?.size ?: 0
            return if (hasOuterDuplications()) size else size - 1
        }

    abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    /** The view type of the item at [listPosition]; one type unless a subclass says otherwise. */
    open fun getItemViewType(listPosition: Int): Int = 0

    /** Puts a new list in and redraws the pages. */
    fun setItemList(itemList: List<T>?) {
        items = itemList
        notifyDataSetChanged()
    }

    private fun hasOuterDuplications(): Boolean = isInfinite && (items?.size ?: 0) > 1

    /** The item index shown on [position]: the end pages repeat the other end's item. */
    fun getListPosition(position: Int): Int {
        val size = items?.size ?: 0
        if (!hasOuterDuplications()) return position
        return when (position) {
            0 -> size - 1
            size + 1 -> 0
            else -> position - 1
        }
    }

    override fun getCount(): Int {
        val size = items?.size ?: 0
        return if (hasOuterDuplications()) size + 2 else size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val view = inflateView(viewType, container, listPosition)
        bindView(view, listPosition, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /** Pages are rebuilt when the list changes, since an item may move to another page. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
