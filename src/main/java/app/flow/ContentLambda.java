/*
 * Packs the arguments of one composable call into a Function2 that can be re-invoked with a
 * composer and a changed value. The constructor used sets kind, and invoke casts the generic slots
 * back to their types and calls StatusDialog for kind 1, recoGridViewLayoutContent for kind 2, or
 * asyncImage for anything else. The slot names do not match their contents: what label, onChange,
 * onClick, listener and content hold depends on kind.
 */
package app.flow;

import app.design.AlertVariant;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.runtime.Composer;
import app.ui5.StatusComponents;

import com.welderel.base.recommendation.GridViewConfig;
import com.welderel.base.views.reco.RecoClickListener;
import com.welderel.base.views.reco.RecoGridViewListener;
import com.welderel.base.views.reco.compose.RecoGridViewLayoutKt;
import com.welderel.base.views.reco.compose.RecoGridViewModel;

import compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import compose.ui.internal.ContentScale;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final int kind;
   public final Object owner;
   public final Object label;
   public final Modifier modifier;
   public final Object onChange;
   public final Object onClick;
   public final Object listener;
   public final Object content;
   /**
    * Change bits recorded at creation; kinds 0 and 1 pass them with the lowest bit set through
    * updateChangedFlags before the call.
    */
   public final int changedFlags;
   /**
    * Default-argument bits; kind 0 runs them through updateChangedFlags, kind 1 passes them
    * unchanged, and kind 2 hands them over raw.
    */
   public final int defaultFlags;

   /**
    * Kind 0: owner holds a CacheKey, label the description string, onChange and onClick two
    * callbacks, listener an Alignment and content a ContentScale.
    */
   public ContentLambda(CacheKey owner, String label, Modifier modifier, Function1 onChange, Function1 onClick, Alignment listener, ContentScale content, int changedFlags, int defaultFlags) {
      this.kind = 0;
      this.owner = owner;
      this.label = label;
      this.modifier = modifier;
      this.onChange = onChange;
      this.onClick = onClick;
      this.listener = listener;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only kind 2 uses the changed argument; kinds 0 and 1 unbox it and ignore the value, so a
      // non-Integer still fails the cast.
      switch (this.kind) {
         case 1: {
            AlertVariant formState = (AlertVariant)this.owner;
            String text = (String)this.label;
            String secondText = (String)this.onChange;
            String thirdText = (String)this.onClick;
            String fourthText = (String)this.listener;
            Function0 action = (Function0)this.content;
            Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // The lowest bit is ORed in before normalizing; for example, stored flags of 6 become
            // 7 before updateChangedFlags sees them.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            StatusComponents.StatusDialog(this.modifier, formState, text, secondText, thirdText, fourthText, action, currentComposer, updatedFlags, this.defaultFlags);
            return Unit.INSTANCE;
         }
         case 2:
            // Passes every stored slot, the composer and the boxed changed value straight through,
            // and returns whatever the layout function returns rather than Unit.
            return RecoGridViewLayoutKt.recoGridViewLayoutContent(
               (GridViewConfig)this.owner,
               (List)this.label,
               (Function1)this.onChange,
               (RecoClickListener)this.onClick,
               (RecoGridViewListener)this.listener,
               this.modifier,
               (RecoGridViewModel)this.content,
               this.changedFlags,
               this.defaultFlags,
               (Composer)composer,
               (Integer)changed
            );
         default: {
            CacheKey key = (CacheKey)this.owner;
            String description = (String)this.label;
            Function1 onChangeCallback = (Function1)this.onChange;
            Function1 onClickCallback = (Function1)this.onClick;
            Alignment alignment = (Alignment)this.listener;
            ContentScale contentScale = (ContentScale)this.content;
            Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // Same lowest-bit step as kind 1, for example 4 becomes 5; unlike kind 1, the default
            // flags are also normalized on the next line.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
            ImageComposables.asyncImage(key, description, this.modifier, onChangeCallback, onClickCallback, alignment, contentScale, currentComposer, updatedFlags, updatedDefaults);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Kind 1: the modifier comes first, the four strings fill label, onChange, onClick and listener
    * in order, and the action goes in content.
    */
   public ContentLambda(Modifier modifier, AlertVariant owner, String label, String onChange, String onClick, String listener, Function0 content, int changedFlags, int defaultFlags) {
      this.kind = 1;
      this.modifier = modifier;
      this.owner = owner;
      this.label = label;
      this.onChange = onChange;
      this.onClick = onClick;
      this.listener = listener;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Kind 2: owner is the grid config, label the item list and content the grid view model; the
    * other slots keep the callback and listener types given.
    */
   public ContentLambda(GridViewConfig owner, List label, Function1 onChange, RecoClickListener onClick, RecoGridViewListener listener, Modifier modifier, RecoGridViewModel content, int changedFlags, int defaultFlags) {
      this.kind = 2;
      this.owner = owner;
      this.label = label;
      this.onChange = onChange;
      this.onClick = onClick;
      this.listener = listener;
      this.modifier = modifier;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }
}
