/*
 * Keeps one composable lambda that renders CartStickerView with a fixed list of five stickers, one
 * for each badge type used here.
 */
package com.welderel.checkout.cart

import androidx.compose.runtime.internal.ComposableLambda
import core.mobile.cart.model.BadgeType
import core.mobile.common.Sticker
import androidx.compose.runtime.Composer

object `ComposableSingletons$CartStickerViewKt` {
	internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambda(-432715070, { composer: Composer, i: Int ->
		// Skips the content when the composer reports that nothing changed
		if (((i and 0x3) == 0x2) && composer.skipping) {
			composer.skipToGroupEnd()
		}
		else {
			// The array is rebuilt on every run that is not skipped, then spread into a list; only
			// the third sticker has a non-empty first field.
			val stickers: Array<Sticker> = arrayOf<Sticker>(Sticker("", BadgeType.MEAT_STICKER_MANANA, "LLega Manana", "#8F8E94", "#FF383838", 12f), Sticker("", BadgeType.MEAT_STICKER_FREE_SHIPPING, "Envío <b>gratis</b> APP", "#EDEDED", "#636363", 12f), Sticker("puntospesos", BadgeType.MEAT_STICKER_HOY, "80.000 +10", "#3b5998", "#FF383838", 12f), Sticker("", BadgeType.MULTIPURPOSE_BADGE, "Utimas de Unidad", "#74B700", "#FF383838", 12f), Sticker("", BadgeType.DIGITAL_PRODUCT_BADGE, "Digital Product", "#F7B500", "#FF383838", 12f))
			CartStickerView(listOf(*stickers), composer, 0)
		}
	}
	, false)
}
