/*
 * Supplies a view pager with fragments and tab titles kept in two parallel lists filled through
 * add. getItem, getCount and getPageTitle all read by position, and the count comes from fragments
 * alone. The two lists must therefore stay the same length: adding to fragments directly makes
 * getPageTitle throw for the extra position.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as FragmentStatePagerBase

internal class FragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerBase(fragmentManager, 0) {
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    /** Adds a page: the fragment and its tab title, in step. */
    fun add(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
