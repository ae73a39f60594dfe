/*
 * Holds four composable lambdas created once as object fields, so every caller reuses the same
 * instances. Two draw a fixed-size icon from a drawable resource, one renders toast content from
 * its data argument, and one shows the banner with a localized string.
 */
package com.welderel.checkout.cart

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier.Companion
import W6.A0_2
import androidx.compose.foundation.layout.SizeKt
import com.welderel.checkout.R
import com.welderel.checkout.cart.compose.YapeBanner
import d7.c_2
import app.ui5.O6
import app.ui5.T4_2
import app.ui5.W4_2
import app.dialpad.h_2
import androidx.compose.runtime.Composer

object `ComposableSingletons$CartFragmentCCKt` {
	internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambda(2123764283, { composer: Composer, i: Int ->
		// Skips the content when the composer reports that nothing changed
		if (((i and 0x3) != 0x2) || !composer.skipping) {
			O6.a(T4_2.b(R.drawable.ic_my_list, composer, 0), null, SizeKt.size(Companion.d, c_2.p), null, null, 0f, null, composer, 48, 120)
		}
		else {
			composer.skipToGroupEnd()
		}
	}
	, false)
	internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambda(1757592858, { composer: Composer, i: Int ->
		if (((i and 0x3) != 0x2) || !composer.skipping) {
			O6.a(T4_2.b(R.drawable.icon_cart_options, composer, 0), null, SizeKt.size(Companion.d, c_2.p), null, null, 0f, null, composer, 48, 120)
		}
		else {
			composer.skipToGroupEnd()
		}
	}
	, false)
	/**
	 * No skip check here; the low bits of i (i and 0xe) are kept and 0x1b0 is ORed in before they
	 * are passed on.
	 */
	internal val lambda_3: Function3<A0_2, Composer, Int, Unit> = ComposableLambda(1088588199, { toastData: A0_2, composer: Composer, i: Int ->
		h_2.b(toastData, Companion.d, true, false, 0f, 0f, 0f, composer, ((i and 0xe) or 0x1b0), 120)
	}
	, false)
	internal val lambda_4: Function2<Composer, Int, Unit> = ComposableLambda(-86606247, { composer: Composer, i: Int ->
		if (((i and 0x3) != 0x2) || !composer.skipping) {
			YapeBanner(W4_2.d(composer, R.string.yape_cart_banner_text), composer, 0)
		}
		else {
			composer.skipToGroupEnd()
		}
	}
	, false)
}
