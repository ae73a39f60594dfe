/*
 * Combines one stored value with the call argument and sends both to a handler picked by kind.
 * Kind 0 pairs a MutableState with LayoutCoordinates for onPositioned in the store options sheet.
 * Kinds 1 and 2 serve the bank validation sheet, passing a DrawRegion and a CanvasDrawer to
 * drawContent, or a String and a WebView to configureWebView. Any other kind passes a List with a
 * CartItemScope to cartItemsContent.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import lists.CartItemScope;

import android.webkit.WebView;

import compose.ui.internal.CanvasDrawer;
import compose.ui.internal.DrawRegion;
import compose.ui.internal.LayoutCoordinates;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class BottomSheetSwitchHolderFunction1 implements Function1 {
  public final int kind;

  public final Object value;

  public BottomSheetSwitchHolderFunction1(Object obj, int i) {
    this.kind = i;
    this.value = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return OnePageStoreOptionsBottomSheetViewKt$OnePageStoreOptionsBottomSheetView$1.onPositioned((MutableState) this.value, (LayoutCoordinates) obj);
      case 1:
        return PuntosBankValidationBottomSheetKt$PuntosBankValidationBottomSheet$1.drawContent((DrawRegion) this.value, (CanvasDrawer) obj);
      case 2:
        return PuntosBankValidationBottomSheetKt$PuntosBankValidationBottomSheet$1.configureWebView((String) this.value, (WebView) obj);
      default:
        return PuntosIncompatibleCartListBottomSheetKt.cartItemsContent((List) this.value, (CartItemScope) obj);
    }
  }
}
