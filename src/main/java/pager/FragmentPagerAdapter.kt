package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as FragmentStatePagerBase

/**
 * Titles are indexed in step with fragments.
 */
internal class FragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerBase(fragmentManager, 0) {
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Needs titles at least as long as fragments, or this throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
