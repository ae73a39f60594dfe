/*
 * Builds two fixed typography sets that share the same 68 base text styles and differ only in the
 * font family merged into each. The static initializer first assembles a four-weight family. It
 * then passes every base style through MotionStyles.withFontFamily with that family and hands the
 * results by position to a FlexTypography constructor. It repeats the same steps with a second
 * family. The base styles come from static members of the imported motion classes, so the first
 * read of either field here also initializes those classes. Nothing is built lazily or rebuilt:
 * once class initialization ends, each field holds one instance for as long as the class stays
 * loaded.
 */
package app.settings;

import app.motion.Spec12Duration300Extent14;
import app.motion.Spec12Duration300Extent16;
import app.motion.Spec12Duration300Extent16B;
import app.motion.Spec12Duration400Extent14;
import app.motion.Spec12Duration400Extent16;
import app.motion.Spec12Duration400Extent16B;
import app.motion.Spec12Duration500Extent14;
import app.motion.Spec12Duration500Extent16;
import app.motion.Spec12Duration500Extent16B;
import app.motion.Spec12Duration700Extent14;
import app.motion.Spec12Duration700Extent16;
import app.motion.Spec12Duration700Extent16B;
import app.motion.Spec14Duration300Extent16;
import app.motion.Spec14Duration300Extent20;
import app.motion.Spec14Duration300Extent20B;
import app.motion.Spec14Duration400Extent16;
import app.motion.Spec14Duration400Extent20;
import app.motion.Spec14Duration400Extent20B;
import app.motion.Spec14Duration500Extent16;
import app.motion.Spec14Duration500Extent20;
import app.motion.Spec14Duration500Extent20B;
import app.motion.Spec14Duration700Extent16;
import app.motion.Spec14Duration700Extent20;
import app.motion.Spec14Duration700Extent20B;
import app.motion.Spec16Duration300Extent20;
import app.motion.Spec16Duration300Extent24;
import app.motion.Spec16Duration300Extent24B;
import app.motion.Spec16Duration400Extent20;
import app.motion.Spec16Duration400Extent24;
import app.motion.Spec16Duration400Extent24B;
import app.motion.Spec16Duration500Extent20;
import app.motion.Spec16Duration500Extent24;
import app.motion.Spec16Duration500Extent24B;
import app.motion.Spec16Duration700Extent20;
import app.motion.Spec16Duration700Extent24;
import app.motion.Spec16Duration700Extent24B;
import app.motion.Spec20Duration300Extent24;
import app.motion.Spec20Duration400Extent24;
import app.motion.Spec20Duration500Extent24;
import app.motion.Spec20Duration700Extent24;
import app.motion.Spec24Duration300Extent28;
import app.motion.Spec24Duration400Extent28;
import app.motion.Spec24Duration500Extent28;
import app.motion.Spec24Duration700Extent28;
import app.motion.Spec32Duration300Extent36;
import app.motion.Spec32Duration400Extent36;
import app.motion.Spec32Duration500Extent36;
import app.motion.Spec32Duration700Extent36;
import app.motion.Spec36Duration300Extent48;
import app.motion.Spec36Duration400Extent48;
import app.motion.Spec36Duration500Extent48;
import app.motion.Spec36Duration700Extent48;
import app.motion.Spec40Duration300Extent52;
import app.motion.Spec40Duration400Extent52;
import app.motion.Spec40Duration500Extent52;
import app.motion.Spec40Duration700Extent52;
import app.motion.Spec60Duration300Extent72;
import app.motion.Spec60Duration400Extent72;
import app.motion.Spec60Duration500Extent72;
import app.motion.Spec60Duration700Extent72;
import app.motion.Spec72Duration300Extent84;
import app.motion.Spec72Duration400Extent84;
import app.motion.Spec72Duration500Extent84;
import app.motion.Spec72Duration700Extent84;
import app.motion.SpecDisplayDuration300;
import app.motion.SpecDisplayDuration400;
import app.motion.SpecDisplayDuration500;
import app.motion.SpecDisplayDuration700;

import app.motion.MotionStyles;

import kotlin.collections.ArraysKt;


import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Declared abstract and holding only static state, so it is never instantiated, and callers read
 * the two fields directly. The JVM runs the static block once, under its class-initialization
 * lock, so threads that touch the class meanwhile wait until both fields are assigned. If any call
 * in the block throws, initialization fails as a whole. The first access then gets
 * ExceptionInInitializerError and later accesses get NoClassDefFoundError, so neither field can be
 * read even if it was already assigned.
 */
public abstract class SettingsLists {
   /**
    * Typography whose 68 slots all carry the family built from the four fonts at the top of the
    * static block. It is assigned exactly once there. Because it is final it cannot be swapped
    * later, so code that needs a different family must build its own FlexTypography rather than
    * reassign this one.
    */
   public static final FlexTypography primaryItems;
   /**
    * Counterpart of primaryItems, built from the same base styles in the same slot order. Slot n
    * of either set therefore starts from the same base style, and the two differ only in the
    * family merged in. Code that switches between the sets can rely on that one-to-one slot match.
    * Any change to the argument list of one constructor call must be mirrored line for line in the
    * other, or the slots stop lining up.
    */
   public static final FlexTypography secondaryItems;

   static {
      // Four fonts, one per weight in the order Normal, Medium, Bold and Light, each made from a
      // distinct integer passed unchanged to MotionStyles.font. ArraysKt.asList wraps the array as
      // a list view rather than copying it. Nothing here keeps a reference to the array itself, so
      // this code never changes the list's contents. When text drawn with this family asks for one
      // of these four weights, Compose can pick the entry listed for it. Any other weight, such as
      // SemiBold, has no exact entry and is resolved by Compose's own weight matching among these
      // four.
      FontListFontFamily primaryFamily = new FontListFontFamily(ArraysKt.asList(new Font[]{
         MotionStyles.font(2131296283, FontWeight.Companion.getNormal()),
         MotionStyles.font(2131296284, FontWeight.Companion.getMedium()),
         MotionStyles.font(2131296279, FontWeight.Companion.getBold()),
         MotionStyles.font(2131296282, FontWeight.Companion.getLight())
      }));
      // The FlexTypography constructor takes 68 styles by position. They form 17 groups of four,
      // and each group shares one class-name prefix and varies only the Duration number. Because
      // the slots are positional, inserting, dropping or swapping a line shifts or changes every
      // slot after it. Within a group the lines are not sorted by the Duration number: the first
      // group ends 700 then 500, and the others end 500 then 700. Keep the lines exactly in the
      // order they stand. Every call passes the same family second, so the base style in the first
      // position is the only argument that varies. Reading each STYLE field initializes that motion class first. If one of those
      // classes reads SettingsLists during its own initialization, it sees these fields still
      // null.
      primaryItems = new FlexTypography(
         MotionStyles.withFontFamily(Spec72Duration400Extent84.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec72Duration300Extent84.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec72Duration700Extent84.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec72Duration500Extent84.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec60Duration400Extent72.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec60Duration300Extent72.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec60Duration500Extent72.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec60Duration700Extent72.STYLE, primaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration400.STYLE, primaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration300.STYLE, primaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration500.STYLE, primaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration700.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec40Duration400Extent52.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec40Duration300Extent52.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec40Duration500Extent52.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec40Duration700Extent52.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec36Duration400Extent48.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec36Duration300Extent48.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec36Duration500Extent48.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec36Duration700Extent48.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec32Duration400Extent36.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec32Duration300Extent36.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec32Duration500Extent36.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec32Duration700Extent36.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec24Duration400Extent28.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec24Duration300Extent28.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec24Duration500Extent28.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec24Duration700Extent28.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec20Duration400Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec20Duration300Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec20Duration500Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec20Duration700Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration400Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration300Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration500Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration700Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration400Extent16.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration300Extent16.getStyle(), primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration500Extent16.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration700Extent16.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration400Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration300Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration500Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration700Extent24.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration400Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration300Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration500Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration700Extent20.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration400Extent16.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration300Extent16.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration500Extent16.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration700Extent16.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration400Extent24B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration300Extent24B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration500Extent24B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec16Duration700Extent24B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration400Extent20B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration300Extent20B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration500Extent20B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec14Duration700Extent20B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration400Extent16B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration300Extent16B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration500Extent16B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration700Extent16B.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration400Extent14.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration300Extent14.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration500Extent14.STYLE, primaryFamily),
         MotionStyles.withFontFamily(Spec12Duration700Extent14.STYLE, primaryFamily));
      // Same layout as primaryFamily, with four weights in the same order, but built from a
      // different set of integers. The Normal and Light entries pass the same integer to
      // MotionStyles.font and differ only in the weight argument, while Medium and Bold each get
      // an integer of their own. The family is built only after primaryItems has been assigned. A
      // failure from this point on still fails initialization of the whole class, and primaryItems
      // becomes unreadable along with secondaryItems.
      FontListFontFamily secondaryFamily = new FontListFontFamily(
         ArraysKt.asList(
            new Font[]{
               MotionStyles.font(2131296274, FontWeight.Companion.getNormal()),
               MotionStyles.font(2131296278, FontWeight.Companion.getMedium()),
               MotionStyles.font(2131296276, FontWeight.Companion.getBold()),
               MotionStyles.font(2131296274, FontWeight.Companion.getLight())
            }
         )
      );
      // Second FlexTypography, filled from the same 68-entry list with secondaryFamily in place of
      // primaryFamily. Each motion class was already initialized while primaryItems was built, so
      // these reads do not start class initialization again and cannot hit a half-initialized
      // motion class a second time. In both lists the Spec14Duration300Extent16 slot obtains its
      // style through the static getStyle() method, while every other slot reads a STYLE field. A
      // static method call also triggers that class's initialization, so that slot keeps the same
      // ordering behavior as the field reads around it.
      secondaryItems = new FlexTypography(
         MotionStyles.withFontFamily(Spec72Duration400Extent84.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec72Duration300Extent84.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec72Duration700Extent84.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec72Duration500Extent84.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec60Duration400Extent72.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec60Duration300Extent72.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec60Duration500Extent72.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec60Duration700Extent72.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration400.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration300.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration500.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(SpecDisplayDuration700.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec40Duration400Extent52.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec40Duration300Extent52.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec40Duration500Extent52.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec40Duration700Extent52.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec36Duration400Extent48.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec36Duration300Extent48.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec36Duration500Extent48.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec36Duration700Extent48.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec32Duration400Extent36.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec32Duration300Extent36.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec32Duration500Extent36.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec32Duration700Extent36.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec24Duration400Extent28.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec24Duration300Extent28.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec24Duration500Extent28.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec24Duration700Extent28.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec20Duration400Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec20Duration300Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec20Duration500Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec20Duration700Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration400Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration300Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration500Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration700Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration400Extent16.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration300Extent16.getStyle(), secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration500Extent16.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration700Extent16.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration400Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration300Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration500Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration700Extent24.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration400Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration300Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration500Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration700Extent20.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration400Extent16.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration300Extent16.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration500Extent16.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration700Extent16.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration400Extent24B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration300Extent24B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration500Extent24B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec16Duration700Extent24B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration400Extent20B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration300Extent20B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration500Extent20B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec14Duration700Extent20B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration400Extent16B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration300Extent16B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration500Extent16B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration700Extent16B.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration400Extent14.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration300Extent14.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration500Extent14.STYLE, secondaryFamily),
         MotionStyles.withFontFamily(Spec12Duration700Extent14.STYLE, secondaryFamily));
   }
}
