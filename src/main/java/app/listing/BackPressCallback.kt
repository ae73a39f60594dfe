/*
 * Handles a system back press for one of several screens, chosen by the integer kind given at
 * construction, with the host cast to the type that kind expects. Most kinds first refresh shared
 * state on their screen, then turn this callback off and re-dispatch the press to the activity so
 * the next enabled handler or the default behaviour runs. The other kinds pop a navigation back
 * stack, hand the callback to a supplied function, run a navigation action, or start a fresh
 * welcome activity. A host of the wrong type for its kind throws ClassCastException.
 */
package app.listing

import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.ixvafen.CalneFenFragment
import app.belronex.BelroNexFragment
import app.dashboard.ScreenViewModel
import app.home.HomeFragment
import app.home.SellerHomeFragment
import app.shipping.CartSource
import app.ui.base.CartMode
import app.ui5.NavControllerLookup
import app.ui5.SessionNavigator
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.customer.deleteaccount.UserAccountAfterDeletionFragment
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment
import com.solvelia.ui.dashboard.DashBoardActivity

internal class BackPressCallback constructor(
    private val kind: Int,
    private val host: Any,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

  constructor(
      fragment: BaseFragment3<*, *>,
      enabled: Boolean,
      kind: Int
  ) : this(kind, fragment, enabled)

  constructor(host: Any, kind: Int) : this(kind, host, true)

  /**
   * Kind 1 on a NavController starts disabled, so it pops the back stack only after something sets
   * isEnabled to true.
   */
  constructor(navController: NavController) : this(1, navController, false)

  override fun handleOnBackPressed() {
    when (kind) {
      0 -> {
        with(host as ProductListFragment) {
          solveliaConfiguration.refresh()
          // A null pair and a pair whose first element is null both fall back to the default
          // seller configuration.
          if (cartWorker.getSelectedConfigForSeller()?.first == null) {
            cartWorker.setSelectedConfigForSeller(solveliaConfiguration.defaultSellerConfig(), false)
          }
          // Disabling before calling onBackPressed keeps the dispatcher from handing the same
          // press straight back to this callback.
          isEnabled = false
          val act = activity
          act?.onBackPressed()
        }
      }
      1 -> {
        (host as NavController).popBackStack()
      }
      2 -> {
        with(host as SellerHomeFragment) {
          // A non-null activityCallback must be a DashBoardActivity or the cast throws.
          if (activityCallback != null) {
            (activityCallback as DashBoardActivity).refreshHomeScreen()
          }
          isEnabled = false
          val act = activity
          act?.onBackPressed()
        }
      }
      3 -> {
        with(host as BelroNexFragment) {
          solveliaConfiguration.refresh()
          if (cartWorker.getSelectedConfigForSeller()?.first == null) {
            cartWorker.setSelectedConfigForSeller(solveliaConfiguration.defaultSellerConfig(), false)
          }
          isEnabled = false
          val act = activity
          act?.onBackPressed()
        }
      }
      4 -> {
        with(host as CalneFenFragment) {
          val dash = refreshNavigator as DashBoardActivity
          // Refresh the home screen only when it is currently shown
          val home = dash.supportFragmentManager.fragments
              .firstOrNull { it is HomeFragment } as HomeFragment?
          if (home != null && home.isAdded && home.isVisible) {
            home.homeViewModel.refreshHomeData()
            DashBoardActivity.clearCarouselLists(home)
            home.refreshData()
            (dash.screenViewModelHolder.value as ScreenViewModel).setCurrentScreen(CartSource.HOME)
          }
          isEnabled = false
          val act = activity
          act?.onBackPressed()
        }
      }
      // Kind 5 stays enabled and leaves all handling to the function, which receives this callback
      // and may disable it itself.
      5 -> {
        (host as Function1<BackPressCallback, Unit>).invoke(this)
      }
      // Kind 6 never disables itself, so every back press on this screen runs the navigation
      // action again instead of leaving the screen.
      6 -> {
        with(host as MyCasesFragment) {
          NavControllerLookup.findNavController(requireView()).navigate(
              ActionOnlyNavDirections(R.id.action_myCasesFragment_to_charLendingFragment)
          )
        }
      }
      else -> {
        // Any kind outside 0 to 6 lands here and needs a UserAccountAfterDeletionFragment host;
        // with no attached activity the press is consumed and nothing happens.
        val act = (host as UserAccountAfterDeletionFragment).activity
        if (act != null) {
          SessionNavigator.launchActivity(
              act,
              CartMode.WELCOME,
              finishCurrent = true,
              clearTask = true
          )
        }
      }
    }
  }
}
