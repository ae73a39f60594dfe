// A companion member of MyCardsFragmentV2 moved here unchanged: the card error dialog of another version
// (calnefen.CalneFenFragment, which no file declares). Nothing reads it: the built screen shows card errors through
// AddCardErrorFragment. Kept out of the build (out-of-build.txt).
package com.solvelia.ui.myaccount.mycards.presentation.view

import calnefen.CalneFenFragment

internal object MyCardsFragmentV2OtherVersion {
        @JvmStatic
        val showCardErrorDialog: CalneFenFragment = CalneFenFragment.create()
}
