package com.solvelia.ui.productdescription.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter for the product image carousels. With isInfinite and more than one item, the
 * pager holds two extra pages: position 0 repeats the last item and position size + 1 repeats the
 * first, so a looping pager can jump from a duplicate to the real page without a visible break.
 * Subclasses inflate and bind one page per list position.
 */
abstract class CustomLoopingPagerAdapter<T>(
    protected val context: Context,
    itemList: List<T>?,
    protected val isInfinite: Boolean
) : PagerAdapter() {

    var items: List<T>? = itemList
        private set

    abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    /** One view type unless a subclass tells the list positions apart. */
    open fun getItemViewType(listPosition: Int): Int = 0

    private val loops: Boolean
        get() = isInfinite && (items?.size ?: 0) > 1

    /** The adapter position of the last real page: size when looping, size - 1 otherwise. */
    val lastItemPosition: Int
        get() = if (loops) items?.size ?: 0 else (items?.size ?: 0) - 1

    /** Adapter positions of the real pages (the duplicates left out), each with its list position. */
    val itemPositionWithoutOuterDuplications: Map<Int, Int>
        get() {
            val size = items?.size ?: 0
            val offset = if (loops) 1 else 0
            return (0 until size).associateBy({ it + offset }, { it })
        }

    fun setItemList(itemList: List<T>?) {
        items = itemList
        notifyDataSetChanged()
    }

    /** Maps an adapter position to its list position, the duplicates to the items they repeat. */
    fun getListPosition(position: Int): Int {
        val size = items?.size ?: 0
        if (!loops) return position
        return when (position) {
            0 -> size - 1
            size + 1 -> 0
            else -> position - 1
        }
    }

    override fun getCount(): Int {
        val size = items?.size ?: 0
        return if (loops) size + 2 else size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val convertView = inflateView(viewType, container, listPosition)
        bindView(convertView, listPosition, viewType)
        container.addView(convertView)
        return convertView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /** Pages are rebuilt on every data change, since a list position may now hold another item. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
