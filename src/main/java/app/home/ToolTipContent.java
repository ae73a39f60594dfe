/*
 * Composable content lambda that draws a tooltip through CreateToolTip with the stored text and
 * close-button flag. When the composer may skip and the changed bits say so, it jumps to the group
 * end and draws nothing new. Otherwise it builds or reuses a HomeActions action bound to the
 * fragment and passes it as the tooltip's action. It returns Unit on both paths.
 */
package app.home;

import com.solvelia.addressv2.tooltip.composable.CreateToolTipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolTipContent implements Function2 {
   public final boolean showClose;
   public final String tooltipText;
   public final HomeFragment homeFragment;

   public ToolTipContent(String tooltipText, boolean showClose, HomeFragment homeFragment) {
      this.tooltipText = tooltipText;
      this.showClose = showClose;
      this.homeFragment = homeFragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Unit result;
      render: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         // Skipping needs both conditions: the low two bits of changed equal 2, and the composer
         // reports getSkipping; if either fails, the tooltip is composed again.
         if ((((Number)changed).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl)composer;
            if (skippingComposer.getSkipping()) {
               skippingComposer.skipToGroupEnd();
               break render;
            }
         }

         androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
         // The group opened here is closed straight after the remembered action is read, so the
         // remember slot stays inside it and CreateToolTip runs outside it.
         composerImpl.startReplaceGroup(503252877);
         HomeFragment fragment = this.homeFragment;
         boolean fragmentChanged = composerImpl.changedInstance(fragment);
         Object remembered = composerImpl.rememberedValue();
         // Creates the tooltip action once and reuses it until the fragment changes.
         if (fragmentChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new HomeActions(8, fragment);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 action = (Function0)remembered;
         composerImpl.endReplaceGroup();
         CreateToolTipKt.CreateToolTip(this.tooltipText, this.showClose, action, null, null, false, false, null, null, 0L, composerImpl, 0, 1016);
      }

      result = Unit.INSTANCE;
      return result;
   }
}
