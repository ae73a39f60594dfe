/*
 * Builds a new AndroidInjector for an integer id, choosing both the injector class and the module
 * it receives. Each case first casts the instance to the target type for that id, so a mismatched
 * instance fails with ClassCastException before anything is built. Several ids share an injector
 * class and differ only in module or trailing int. For example, ids 16 and 28 both build
 * CheckBoxInjectorSwitch with a new CardModule, passing 3 and 4 respectively.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import detailmodules.DetailModule;
import banners.BannerTarget;
import blockmodules.BlockModule;
import blocks.BlockTarget;
import blocks.SecondaryBlockTarget;
import cardmodules.CardModule;
import cards.CardTarget;
import pagemodules.PageTargetModule;
import pages.PageModule;
import pages.PageTarget;
import panels.PanelTarget;
import popups.PopupTarget;
import rowmodules.RowModule;
import rows.RowTarget;
import sectionmodules.SectionModule;
import sections.SectionTarget;
import tiles.TileTarget;

// Second copy (another version) of cases of ActivityInjectorFactory2 (built: src/main/java/app/injection3/ActivityInjectorFactory2.java):
// their targets (section, block, panel, card, page, banner, tile, row and popup targets) and modules
// are classes that no file of this tree declares, and no factory of the built component asks for these ids.
final class ActivityInjectorFactory2OtherVersion {
  /**
   * The instance is only type-checked; it is not passed to the injector that is returned.
   */
  AndroidInjector create(AppComponent appComponent, int id, Object instance) {
    switch (id) {
      // The getClass() result is discarded; the call makes the cast run, and a null instance
      // throws NullPointerException here.
      case 1:
        ((SectionTarget) instance).getClass();
        return new ProgressLayoutInjectorSwitch(appComponent, new SectionModule(2), 2);
      case 2:
        ((BlockTarget) instance).getClass();
        return new RadioButtonInjectorSwitch(appComponent, new BlockModule(10), 2);
      case 13:
        ((PanelTarget) instance).getClass();
        return new PanelSubcomponentImpl(appComponent, new SectionModule(5));
      case 16:
        ((CardTarget) instance).getClass();
        return new CheckBoxInjectorSwitch(appComponent, new CardModule(), 3);
      case 17:
        ((PageTarget) instance).getClass();
        return new PageSubcomponentImpl(appComponent, new PageTargetModule());
      case 21:
        ((BannerTarget) instance).getClass();
        return new EditTextInjectorSwitch(appComponent, new PageModule(12));
      case 22:
        ((TileTarget) instance).getClass();
        return new ImageViewInjectorSwitch(appComponent, new DetailModule(8), 4);
      case 23:
        ((RowTarget) instance).getClass();
        return new MemberInjectorSwitch(appComponent, new RowModule(10), 4);
      // Ids 2 and 27 both take BlockModule(10) but build different injector classes.
      case 27:
        ((SecondaryBlockTarget) instance).getClass();
        return new ButtonInjectorSwitch(appComponent, new BlockModule(10), 3);
      case 28:
        ((PopupTarget) instance).getClass();
        return new CheckBoxInjectorSwitch(appComponent, new CardModule(), 4);
      // Unlisted ids, such as 3 to 12, return null instead of throwing, so callers must check the
      // result.
      default:
        return null;
    }
  }
}
