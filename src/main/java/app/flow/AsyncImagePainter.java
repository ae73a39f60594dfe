/*
 * Loads an image in a coroutine while the painter is remembered, tracks progress as an ImageState,
 * and draws whatever painter the current state supplies. onRemembered builds a coroutine scope and
 * either launches LoadImageCoroutine or, in inspection mode, sets a PreviewState at once.
 * onForgotten and onAbandoned cancel that scope and clear it. updateState is the single path for
 * state changes: it runs the transform, stores the result in a plain field and in observable
 * state, and moves the lifecycle callbacks from the old painter to the new one. Each draw also
 * publishes the draw size to sizeFlow.
 */
package app.flow;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

import app.drawable.DrawablePainter;

import app.flows.FlowCollectors;
import app.flows.MutableStateFlowImpl;

import app.functions.MappingFunction;

import app.loader.ImageLoader;
import app.loader.RealImageLoader;

import kotlinx.coroutines.Dispatchers;
import app.repo.CompletableJob;
import kotlinx.coroutines.BuildersKt;
import app.repo.CoroutineScopeKt;

import app.request.ImageRequest;
import app.request.ImageRequestBuilder;
import app.request.ImageResult;
import app.request.RequestDefaults;
import app.request.util.Requests;

import app.runtime.ComposeEffect;
import app.runtime.ComposeUtils;
import app.runtime.MutableFloatState;
import app.runtime.MutableState;

import app.scheduling.DefaultScheduler;

import app.scope.ContextScope;
import app.scope.DispatcherProvider;

import app.ui5.BitmapPainters;

import compose.ui.geometry.SelectionColorState;
import compose.ui.graphics.BitmapImage;
import compose.ui.graphics.ColorFilter;
import compose.ui.graphics.drawscope.DrawContext;
import compose.ui.graphics.painter.Summary;
import compose.ui.internal.ContentScale;
import compose.ui.internal.ContentScales;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class AsyncImagePainter extends Summary implements ComposeEffect {
   /**
    * Shared starting transform; updateState passes every new state through whatever function
    * transform holds at that moment.
    */
   public static final MappingFunction defaultTransform = new MappingFunction(12);
   public ContentScale contentScale;
   public final MutableFloatState alpha;
   public final MutableState colorFilter;
   public boolean inspectionMode;
   /**
    * Observable copy of painter, read by onDraw and getIntrinsicSize so that reads are tracked as
    * state; updateState keeps it equal to painter.
    */
   public final MutableState painterState;
   public int filterQuality;
   /**
    * Plain painter reference that the lifecycle methods use when they forward callbacks.
    */
   public Summary painter;
   public ContextScope scope;
   /**
    * Plain copy of the latest transformed state; updateState reads it as the previous state before
    * overwriting it.
    */
   public ImageState state;
   public final MutableState stateHolder;
   public Function1 transform;
   public Function1 onState;
   public final MutableState request;
   public final MutableState imageLoader;
   /**
    * Receives the size of every onDraw call; it starts out wrapping 0L.
    */
   public final MutableStateFlowImpl sizeFlow;

   public AsyncImagePainter(ImageRequest request, ImageLoader imageLoader) {
      this.sizeFlow = FlowCollectors.mutableStateFlow(new SelectionColorState(0L));
      this.painterState = ComposeUtils.mutableStateOf(null);
      this.alpha = new MutableFloatState(1.0F);
      this.colorFilter = ComposeUtils.mutableStateOf(null);
      ImageState emptyState = EmptyImageState.instance;
      this.state = emptyState;
      this.transform = defaultTransform;
      this.contentScale = ContentScales.DEFAULT;
      // Passed by toPainter to every bitmap painter it builds.
      this.filterQuality = 1;
      this.stateHolder = ComposeUtils.mutableStateOf(emptyState);
      this.request = ComposeUtils.mutableStateOf(request);
      this.imageLoader = ComposeUtils.mutableStateOf(imageLoader);
   }

   @Override
   public boolean setAlpha(float value) {
      // Returning true reports that alpha is handled here; onDraw applies it from this state when
      // it draws the inner painter.
      this.alpha.setFloatValue(value);
      return true;
   }

   @Override
   public final void onRemembered() {
      Trace.beginSection("AsyncImagePainter.onRemembered");

      try {
         // While a scope exists, further onRemembered calls do nothing; onForgotten or onAbandoned
         // must clear the scope before a new load can start.
         if (this.scope == null) {
            CompletableJob job = BuildersKt.newJob();
            DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
            // The new job is the parent that cancelScope stops later; the main immediate
            // dispatcher runs the load's state updates on the main thread.
            this.scope = CoroutineScopeKt.createCoroutineScope(CoroutineContext.Element.DefaultImpls.plus(job, DispatcherProvider.main.immediate));
            Summary currentPainter = this.painter;
            ComposeEffect effect;
            if (currentPainter instanceof ComposeEffect) {
               effect = (ComposeEffect)currentPainter;
            } else {
               effect = null;
            }

            // Forwards remember to the current painter only if it takes lifecycle callbacks
            // itself.
            if (effect != null) {
               effect.onRemembered();
            }

            // In inspection mode no coroutine is launched and the state becomes a PreviewState
            // with a null painter argument straight away.
            if (this.inspectionMode) {
               ImageRequestBuilder builder = ImageRequest.newBuilder((ImageRequest)this.request.getValue());
               builder.defaults = ((RealImageLoader)this.imageLoader.getValue()).defaults;
               builder.target = null;
               builder.build().defined.getClass();
               RequestDefaults requestDefaults = Requests.DEFAULTS;
               this.updateState(new PreviewState(null));
            } else {
               // The load runs inside the scope created above, so cancelling that scope stops it.
               BuildersKt.launch(this.scope, null, null, new LoadImageCoroutine(this, null), 3);
            }
         }

         Unit unit = Unit.INSTANCE;
      } finally {
         // The finally block closes the trace section even when creating the scope or launching
         // the load throws.
         Trace.endSection();
      }
   }

   @Override
   public boolean setColorFilter(ColorFilter filter) {
      this.colorFilter.setValue(filter);
      return true;
   }

   @Override
   public long getIntrinsicSize() {
      Summary currentPainter = (Summary)this.painterState.getValue();
      long size;
      if (currentPainter != null) {
         size = currentPainter.getIntrinsicSize();
      } else {
         // With no painter yet, a fixed constant is returned instead of a painter-reported size.
         size = 9205357640488583168L;
      }

      return size;
   }

   @Override
   public final void onForgotten() {
      // Cancelling stops any running load. Nulling the scope lets a later onRemembered start
      // again, and makes updateState skip the painter hand-off while detached.
      ContextScope currentScope = this.scope;
      if (currentScope != null) {
         CoroutineScopeKt.cancelScope(currentScope, null);
      }

      this.scope = null;
      Summary currentPainter = this.painter;
      ComposeEffect effect;
      if (currentPainter instanceof ComposeEffect) {
         effect = (ComposeEffect)currentPainter;
      } else {
         effect = null;
      }

      if (effect != null) {
         effect.onForgotten();
      }
   }

   @Override
   public void onDraw(DrawContext drawContext) {
      // The size is published before painting, so a collector of sizeFlow sees the size of every
      // frame, even when no painter is set yet.
      long size = drawContext.getSize();
      SelectionColorState sizeValue = new SelectionColorState(size);
      MutableStateFlowImpl flow = this.sizeFlow;
      flow.getClass();
      flow.setState(null, sizeValue);
      Summary currentPainter = (Summary)this.painterState.getValue();
      // Nothing is drawn until a state supplies a painter.
      if (currentPainter != null) {
         currentPainter.draw(drawContext, drawContext.getSize(), this.alpha.getFloatValue(), (ColorFilter)this.colorFilter.getValue());
      }
   }

   @Override
   public final void onAbandoned() {
      // Same teardown as onForgotten, except that the inner painter receives onAbandoned.
      ContextScope currentScope = this.scope;
      if (currentScope != null) {
         CoroutineScopeKt.cancelScope(currentScope, null);
      }

      this.scope = null;
      Summary currentPainter = this.painter;
      ComposeEffect effect;
      if (currentPainter instanceof ComposeEffect) {
         effect = (ComposeEffect)currentPainter;
      } else {
         effect = null;
      }

      if (effect != null) {
         effect.onAbandoned();
      }
   }

   /**
    * A BitmapDrawable is unwrapped into a bitmap painter that uses filterQuality. Any other
    * drawable is mutated first, so that changes made while drawing do not affect other holders of
    * the same drawable.
    */
   public final Summary toPainter(Drawable drawable) {
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
         BitmapImage image = new BitmapImage(bitmap);
         return BitmapPainters.create(image, this.filterQuality);
      } else {
         return new DrawablePainter(drawable.mutate());
      }
   }

   public final void updateState(ImageState newState) {
      // The previous state is captured before the overwrite so the painter comparison below can
      // use it.
      ImageState previous = this.state;
      ImageState transformed = (ImageState)this.transform.invoke(newState);
      this.state = transformed;
      this.stateHolder.setValue(transformed);
      ImageResult result;
      if (transformed instanceof SuccessState) {
         result = ((SuccessState)transformed).result;
         result.getRequest().listener.getClass();
      } else if (transformed instanceof ErrorState) {
         result = ((ErrorState)transformed).result;
         result.getRequest().listener.getClass();
      }

      // painter and painterState are set together so that the lifecycle forwarding and the drawing
      // refer to the same painter.
      this.painter = transformed.getPainter();
      this.painterState.setValue(this.painter);
      // Painters are handed over only while attached and only when painter identity changes.
      // Example: going from a state with painter A to one with B abandons A and remembers B; an
      // unchanged painter gets no callbacks.
      if (this.scope != null && previous.getPainter() != transformed.getPainter()) {
         Summary oldPainter = previous.getPainter();
         ComposeEffect noEffect = null;
         ComposeEffect effect;
         if (oldPainter instanceof ComposeEffect) {
            effect = (ComposeEffect)oldPainter;
         } else {
            effect = null;
         }

         if (effect != null) {
            effect.onAbandoned();
         }

         Summary newPainter = transformed.getPainter();
         if (newPainter instanceof ComposeEffect) {
            effect = (ComposeEffect)newPainter;
         } else {
            effect = noEffect;
         }

         if (effect != null) {
            effect.onRemembered();
         }
      }

      // The onState listener runs last, so it sees the state only after the painter and the
      // observable state have been updated.
      Function1 listener = this.onState;
      if (listener != null) {
         listener.invoke(transformed);
      }
   }
}
