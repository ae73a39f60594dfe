/*
 * Backs the five dashboard tabs with a FragmentStatePagerAdapter that resumes only the current
 * page. getItem builds a new fragment for each request and stores it in fragments under its
 * position, replacing any earlier one. Because saveState returns null, the adapter saves no page
 * state.
 */
package app.dashboard

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.home.HomeFragment
import app.home.RetainedFragment
import app.favorites.FavouritesFragment
import app.injection3.CountryUrlProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import myaccount.MyAccountFragment
import order.webview.OrderWebViewFragment

class DashBoardPagerAdapter(fm: FragmentManager, val baseUrlProvider: CountryUrlProvider) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int = 5

    /**
     * Holds the last fragment created for each position. It is written only by getItem.
     */
    val fragments = mutableMapOf<Int, Fragment>()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                val bundle = Bundle()
                HomeFragment().apply {
                    arguments = bundle
                }
            }

            1 -> FavouritesFragment()

            // Retained placeholder page, which is also used for any position outside 0 to 4.
            2 -> RetainedFragment().also { it.retainInstance = true }

            3 -> OrderWebViewFragment().apply {
                // The orders URL is picked by the stored country name. "cl" uses the cl host and
                // any other value uses the pe host. Each host can be replaced through its system
                // property.
                arguments = bundleOf("termsUrl" to if (this@DashBoardPagerAdapter.baseUrlProvider.preferenceHelper.getCountryName() == "cl") System.getProperty("host.www.store-cl.example", "https://www.store-cl.example") + "/store-cl/orders" else System.getProperty("host.www.store-pe.example", "https://www.store-pe.example") + "/store-pe/orders", "title" to "", "extraShowToolbar" to true, "is_my_order" to true)
            }

            4 -> {
                val bundle = Bundle()
                MyAccountFragment().apply { arguments = bundle }
            }

            else -> RetainedFragment().also { it.retainInstance = true }
        }.also { fragments[position] = it }
    }

    /**
     * An IllegalArgumentException from the base class is sent to Crashlytics instead of being
     * thrown, and the primary item then stays as the base left it.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            super.setPrimaryItem(container, position, obj)
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
