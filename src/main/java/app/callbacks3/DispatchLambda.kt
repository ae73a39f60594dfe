/*
 * Bundles many small callbacks into one function object: the arity code picks a branch, and that
 * branch casts the single argument and the three captured values to the types it needs. Branches
 * draw a view or a text selection, place measured regions, finish scroll and fling gestures,
 * register back callbacks, build clipboard menus, step through focus, retry configuration
 * downloads and drain a channel after an error. The captured values are fixed at construction, so
 * repeated calls with one code reuse the same objects and only the argument changes. Values that
 * don't match the chosen branch fail with ClassCastException at the first cast.
 */
package app.callbacks3

import actions.ActionCallback
import actions.ActionsState
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import app.compose.lambdas.CallbackHolder
import backpress.BackCallback
import backpress.BackCallbackRegistry
import cache.CacheStore
import channel.CoroutineUtil
import checks.Logger2
import app.ui.compose.ClipboardMode
import app.ui.compose.ClipboardState
import app.ui.compose.NavStatePair
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import com.google.android.gms.internal.measurement.f2
import compose.ComposeScope
import compose.MutableState
import compose.State2
import config.ConfigHost
import config.ConfigStore
import config.ErrorCallback
import config.ErrorInfo
import app.ui.nodes.DensityScale
import app.dispatch5.DispatchTask
import drag.DragState
import drag.ScrollConfig
import drag.SnapConfig
import draw.DefaultStroke
import draw.DrawContext
import effect.DisposeAction
import errors.ErrorHolder
import app.ui.FocusOwner
import app.ui.FocusTarget
import app.counter.AddressFormField
import graphics.BrushValue
import graphics.CanvasFactory
import graphics.ColorValue
import graphics.DialogEvent
import graphics.LayerScope
import graphics.ShadowValue
import app.ui5.AdobeLogger
import app.ui5.ColorFactory
import input.DropdownMenuState
import input.IntervalMapper
import compose.ui.internal.CanvasDrawer
import compose.ui.internal.DrawRegion
import compose.ui.internal.MeasureScope
import ui.text.ButtonSpacing
import ui.text.LazyItemsHolder
import ui.text.ScrollItems
import ui.text.ScrollState
import menu.MenuItemHolder
import node.BoundingBox
import node.NodeCoordinator2
import pointer.BottomSheetScope
import pointer.PointerScope
import R.RequestHolder
import app.gesture.DraggableDefaults
import app.gesture.FlingState
import app.gesture.OffsetAnimator
import app.gesture.Orientation2
import app.gesture.ScrollAnimState
import app.gesture.ScrollableNode
import scroll.VelocityEvent
import selection.ClipboardCommand
import selection.ClipboardFlags
import selection.SelectionManager
import style.FontWeight
import style.UnsetSentinel
import tasks.ErrorCallbackTask
import text.ParagraphPainter
import text.TextSelection
import toolbar.ActionContext
import toolbar.ActionSink
import androidx.compose.ui.unit.Density
import units.IntSizeValue
import units.VelocityVector
import app.util.VelocityTracker
import app.util.VelocityUtil
import java.util.Arrays
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The arity code is matched in invoke and is not an argument count; codes 0 to 20 each have a
 * branch, and any other code, negative ones included, falls into the error-draining branch. value0
 * to value2 have no fixed meaning: each branch decides which slot is cast to which type.
 */
class DispatchLambda(
    val arity: Int,
    val value0: Any?,
    val value1: Any?,
    val value2: Any?,
)
: Function1<Any?, Any> {

    // 分支 0 (绘制视图) 使用的构造方式
    constructor(node: CanvasNode, box: BoundingBox, view: CanvasNode) : this(0, node, view, box)

    /**
     * Branches 1, 2, 4, 10, 11 and 19 return a Boolean, DisposeAction, ColorValue, CallbackHolder
     * or LazyItemsHolder; all the others run for their side effects and return Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (arity) {

            5 -> {
                val p = (p1 as Number).toFloat()
                val ctx = value0 as FlingState
                // sens moves the requested distance into the animator's direction: with forward
                // false, p = 10 is scrolled as -10, and the consumed amount is multiplied back by
                // sens, so abs(vel) and abs(p) compare like magnitudes.
                val sens = if(ctx.forward) { 1f } else{ -1f }
                val consume2 = p * sens
                val animator = ctx.animator
                val anim = value2 as ScrollAnimState

                val offset = animator.applyDirection(animator.toOffset(consume2))
                val target = anim.animator
                // The distance is converted to an offset, given its direction, scrolled through
                // the target animator and converted back, so next is the part of the distance the
                // scroll actually took.
                val next = animator.offsetToFloat(
                    animator.applyDirection(OffsetAnimator.scrollBy(target, target.scrollSource, offset, 1)))
                val vel = next * sens

                // When less was consumed than requested, for example 4 of 10, the job in value1 is
                // cancelled with a message carrying both values, so the fling animation stops.
                if (abs(vel) < abs(p)) {
                    val xxx = value1 as Job
                    val cancellation = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($vel < $p)")
                    cancellation.initCause(null)
                    xxx.cancel(cancellation)
                }
                return Unit
            }

            0 -> {
                val p = p1 as DrawContext ;

                val n = (value0 as CanvasNode);
                val v: View = (value1 as CanvasNode);
                val f = (value2 as BoundingBox) ;

                val cc = p.context().canvas();
                // GONE views are skipped entirely; for any other visibility isDrawing is true from
                // before the owner check until after it, whether or not anything is drawn.
                if (n.view.visibility != View.GONE) {
                    n.isDrawing = true
                    val xxx = f.owner as? DensityScale
                    if (xxx != null) {
                        // The view is drawn only when the box's owner is a DensityScale, into an
                        // Android canvas made from the draw context's canvas.
                        val canvas = CanvasFactory.toAndroidCanvas(cc)
                        xxx.host()
                        v.draw(canvas)
                    }
                    n.isDrawing = false
                }

                return Unit
            }

            // Branches 11 and 10 differ only in the callback type and the number given to
            // CallbackHolder; addCallback with a LifecycleOwner lets the callback act only while
            // that owner is at least STARTED and removes it once the owner is destroyed.
            11 -> {
                val scope = p1 as ComposeScope
                val ll = value0 as OnBackPressedDispatcher
                val callback = value2 as BackCallbackRegistry
                ll.addCallback(value1 as LifecycleOwner, callback)
                return CallbackHolder(
                    callback,
                    6
                )
            }

            10 -> {
                val scope = p1 as ComposeScope
                val ll = value0 as OnBackPressedDispatcher
                val callback = value2 as BackCallback
                ll.addCallback(value1 as LifecycleOwner, callback)
                return CallbackHolder(
                    callback,
                    5)
            }

            12 -> {
                val sel = p1 as DropdownMenuState
                (value1 as MutableState<DropdownMenuState>).value = sel
                // The new menu state is stored first, then its text is compared with the previous
                // string state; both states are always updated, but value0 runs only on a real
                // change, so "ab" followed by "ab" calls nothing.
                val state0 = value2 as MutableState<String?>
                val prev = state0.value
                val changed = prev != sel.annotated.text
                val annotated = sel.annotated
                state0.value = annotated.text
                if(changed) {
                    (value0 as (Any?) -> Any?).invoke(annotated.text)
                }
                return Unit
            }

            // Builds the lazy items holder for the given items from the captured density, request
            // holder and index function.
            19 -> {
                val op = p1 as ScrollItems
                return LazyItemsHolder(op, value0 as Density, value1 as RequestHolder, value2  as (Int) -> Integer  )
            };

            6 -> {
                var t = p1 as BottomSheetScope ;
                var pt = value0 as VelocityTracker
                var point = value1 as PointerScope
                var pt2 = value2 as ScrollableNode
                // The event is added to the tracker before velocity is computed, so this last
                // sample counts toward the result.
                VelocityUtil.addEvent(pt, t );
                var density = NodeCoordinator2.requireNode(point).viewConfig.maxFlingVelocity()
                // maxFlingVelocity is passed as both arguments; if the x or y value read back is
                // not positive, only a report is logged and the calculation still uses it.
                var maximuVelocity = f2.a(density , density);

                // maximumVelocity 必须为正数
                if (!(VelocityVector.x(maximuVelocity) > 0f) || !(VelocityVector.y(maximuVelocity) > 0f)) {
                    Logger2.report("maximumVelocity should be a positive value. You specified=" + VelocityVector.format(maximuVelocity) )
                }

                // Each axis computes its velocity from its own samples, given its own component of
                // that maximum.
                val vel = f2.a(
                    pt.xAxis.calculateVelocity(VelocityVector.x(maximuVelocity)),
                    pt.yAxis.calculateVelocity(VelocityVector.y(maximuVelocity))
                )
                // Samples are cleared, indices reset and lastTime zeroed only after the velocity
                // is computed, so the next gesture starts with no samples from this one.
                pt.xAxis.let {
                    Arrays.fill(it.samples, null)
                    it.index = 0
                };pt.yAxis.let {
                    Arrays.fill(it.samples, null)
                    it.index = 0
                };pt.lastTime = 0L;

                // Without a channel the velocity is still computed and the tracker reset, but
                // nothing is sent.
                val xxx = pt2.channel;
                if (xxx != null) {
                    // NaN components are replaced with 0 before the event is offered, so the sent
                    // velocity has no NaN.
                    val vV = f2.a(
                        if (java.lang.Float.isNaN(VelocityVector.x(vel))) 0.0f else VelocityVector.x(vel),
                        if (java.lang.Float.isNaN(VelocityVector.y(vel))) 0.0f else VelocityVector.y(vel)
                    )
                    val block = DraggableDefaults.DEFAULT_SPEC
                    xxx.offer(VelocityEvent(vV))
                }

                return Unit;
            };

            3 -> {
                // Any of the three states may be null; a missing one falls back to alpha 1, scale
                // 1 or ColorValue.DEFAULT.
                val alpha0 = value0 as State2<Float>?
                val scale0 = value1 as State2<Float>?
                val colored0 = value2 as State2<ColorValue>?
                val target = p1 as DialogEvent

                val alpha = if (alpha0 != null) alpha0.value else 1.0f
                val rotation = if (scale0 != null) scale0.value else 1.0f
                // Both scale values read the same state, so scaleX and scaleY are always equal.
                val x = if (scale0 != null) scale0.value else 1.0f

                // The event must be a LayerScope; any other DialogEvent throws ClassCastException
                // here.
                val layer = target as LayerScope
                layer.setAlpha(alpha)
                layer.setScaleX(rotation)
                layer.setScaleY(x)
                layer.setColorValue(if (colored0 != null) colored0.value.packed else ColorValue.DEFAULT)

                return Unit;

            }
            4 -> {
                val span = p1 as ClipboardMode
                val clipboardState = value2 as ClipboardState;

                // Only ordinal 1 uses the captured color; ordinals 0 and 2 yield null, and any
                // other ordinal throws NoWhenBranchMatchedException.
                val selectionColor = when (span.ordinal) {
                    0 -> {
                        clipboardState.current
                        null
                    }
                    1 -> value0 as ColorValue?
                    2 -> {
                        clipboardState.current
                        null
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                };
                // A null color and ordinals 0 and 2 all end as ColorValue.DEFAULT, so a ColorValue
                // is always returned.
                var resultColor = selectionColor?.packed
                if(resultColor == null) {
                    resultColor = ColorValue.DEFAULT;
                }
                return ColorValue(resultColor);
            }

            13 -> {
                val ff = p1 as DrawContext;
                val sel = value0 as SelectionManager
                // Nothing is drawn, neither selection nor text, until the selection manager has a
                // layout result.
                val selectOp = sel.layoutResult()
                if(selectOp != null) {
                    val editedSelection = value1 as DropdownMenuState
                    val q = value2 as IntervalMapper

                    val paint = ff.context().canvas()
                    // Three ranges are tried in order and only the first non-collapsed one is
                    // painted: the highlight range in the highlight color, then the preview range
                    // in the text color at a fifth of its alpha, then the edited selection in the
                    // highlight color.
                    val sel1 = (sel.highlightRange.value as TextSelection).packed
                    val sel2 = (sel.previewRange.value as TextSelection).packed
                    val t = selectOp.layout

                    val selectionForegroundColor = sel.paint
                    val handleColor = sel.highlightColor

                    if (!TextSelection.isCollapsed(sel1)) {
                        selectionForegroundColor.setColor(handleColor)
                        // Offsets are mapped through the interval mapper before the path is built;
                        // a range whose ends map to one offset draws nothing even though it was
                        // not collapsed.
                        val start = q.map(TextSelection.min(sel1))
                        val finish = q.map(TextSelection.max(sel1))
                        if (start != finish) {
                            val p3 = t.pathForRange(start, finish)
                            paint.drawPath(p3, selectionForegroundColor)
                        }
                    } else if (!TextSelection.isCollapsed(sel2)) {
                        val colorBits = t.input.style.color()
                        var composition: BrushValue? = BrushValue(colorBits)
                        // A style color of exactly 16 is treated as no brush, and
                        // BrushValue.DEFAULT is used instead.
                        if (colorBits == 16L) {
                            composition = null
                        }
                        val alpha = if (composition != null) composition.packed
                        else BrushValue.DEFAULT

                        // The alpha is scaled and the color bits kept, so a text alpha of 1.0
                        // gives a preview fill at alpha 0.2.
                        selectionForegroundColor.setColor(
                            BrushValue.withAlpha(
                                BrushValue.alpha(alpha) * 0.2f,
                                alpha
                            )
                        )
                        val startxxx = q.map(TextSelection.min(sel2))
                        val finishxxx = q.map(TextSelection.max(sel2))

                        if (startxxx != finishxxx) {
                            val p3 = t.pathForRange(startxxx, finishxxx)
                            paint.drawPath(p3, selectionForegroundColor)
                        }
                    } else if (!TextSelection.isCollapsed(editedSelection.selection)) {
                        selectionForegroundColor.setColor(handleColor)
                        val range = editedSelection.selection
                        val start = q.map(TextSelection.min(range))
                        val finish = q.map(TextSelection.max(range))
                        if (start != finish) {
                            val p3 = t.pathForRange(start, finish)
                            paint.drawPath(p3, selectionForegroundColor)
                        }
                    }

                    // 文本超出布局区域时先裁剪再绘制
                    val size = t.size
                    val paragraph = t.paragraph
                    // The packed size keeps width in the high 32 bits and height in the low 32; a
                    // layout 100 wide and 50 high counts as overflowing when the paragraph is 120
                    // wide, more than 50 high, or has exceeded its max lines.
                    val highContrast = (size shr 32).toInt() < paragraph.width ||
                        (paragraph.exceededMaxLines) || (size and 4294967295L).toInt() < paragraph.height

                    val input = t.input
                    // Clipping is skipped when overflow equals 3, even if the text overflows.
                    val shouldClipToIncorporateOverscroll = highContrast &&
                        input.overflow != 3

                    if (shouldClipToIncorporateOverscroll) {
                        // Each integer dimension is converted to float and its raw bits packed
                        // back into one Long, width high and height low, which ColorFactory.rectOf
                        // takes with 0 for the clip.
                        val width = ((size shr 32).toInt().toFloat().toRawBits().toLong() and 4294967295L)
                        val height = ((size and 4294967295L).toInt().toFloat().toRawBits().toLong() and 4294967295L)
                        val packedSize = (width shl 32) or height
                        // save is paired with the restore in the finally block, so the clip is
                        // removed even when painting throws.
                        paint.save()
                        paint.clipRect(ColorFactory.rectOf(0L, packedSize))
                    }
                    // A missing decoration, shadow or draw style falls back to its NONE or DEFAULT
                    // value before painting.
                    val style = input.style.spanStyle
                    val color = style.textForeground
                    val spanStyle = style.decoration ?: FontWeight.NONE
                    val composition = style.shadow ?: ShadowValue.NONE
                    val shadow = style.drawStyle ?: DefaultStroke.DEFAULT
                    try {
                        val brush = color.brush()
                        val unset = UnsetSentinel.INSTANCE
                        // A brush foreground is painted with the brush and its alpha, 1.0 for the
                        // unset sentinel; otherwise a solid color is used, BrushValue.DEFAULT when
                        // unset.
                        if (brush != null) {
                            ParagraphPainter.paintWithBrush(
                                paragraph,
                                paint,
                                brush,
                                if (color != unset) {
                                    color.alpha() } else { 1.0f },
                                composition,
                                spanStyle,
                                shadow
                            )
                        } else {
                            val unsetColor2 = if (color != unset) {
                                color.color()
                            } else { BrushValue.DEFAULT };

                            ParagraphPainter.paintWithColor(
                                paragraph,
                                paint,
                                unsetColor2,
                                composition,
                                spanStyle,
                                shadow)
                        }
                    } finally {
                        if (shouldClipToIncorporateOverscroll) {
                            paint.restore()
                        }
                    }

                }
                return Unit;
            }
            14 -> {
                val result = p1 as Map<*, *>?;
                val cn = value1 as ErrorCallback?
                val pt = value0 as ConfigurationExtension

                // A non-null map means the download succeeded: a pending future is cancelled
                // without interrupting and cleared, pt.f is reset to 0, then pt.h(3, cn) runs;
                // both outcomes end by flushing the ConfigHost's hub.
                if (result != null) {
                    val xxx: Future<*>? = pt.g;
                    xxx?.cancel(false)
                    pt.g = null
                    pt.f = 0
                    pt.h(3, cn)
                } else {
                    AdobeLogger.log(
                        "Configuration",
                        "Configuration",
                        "Failed to download configuration. Applying Will retry download."
                    )
                    // On failure a present callback gets pt.c.f at once, while the next attempt is
                    // only scheduled.
                    if (cn != null) {
                        cn.respond(pt.c.f)
                    }
                    val serviceContext = value2 as String
                    // pt.f grows by one for each failure in a row and scales the delay linearly:
                    // counting from 0, the first failure waits 5000 ms and the third 15000 ms,
                    // until a success resets it.
                    pt.f++
                    val future = pt.e.schedule(
                        DispatchTask(19, pt, serviceContext),
                        pt.f * 5000L, TimeUnit.MILLISECONDS)
                    // The new future is stored so that a later success can cancel it.
                    pt.g = future
                }
                (pt.a as ConfigHost ).hub.flush()
                return Unit;
            }
            15 -> {
                var name = value1 as String
                var f = value2 as DispatchLambda
                var xx = value0 as CacheStore

                val pt = p1 as Map<*, *>?;

                // A non-null map is merged into the cache, and the fetch time is recorded under
                // name, before f receives the cache's data; a null map leaves the cache untouched
                // and passes null to f.
                if (pt != null) {
                    xx.update((pt as MutableMap<String, Any>))
                    xx.timestamps.put(name, Date())
                    f.invoke(xx.data)
                } else {
                    f.invoke(null)
                }
                return Unit
            }
            16 -> {
                val map = p1 as ErrorInfo
                val aClass = value0 as ConfigStore
                val generalFunc = value1 as (Any?) -> Unit ;
                val clazzz = value2 as Class<*> ;
                // The callback does not run here: it goes into an ErrorCallbackTask with the
                // store, the class and the error info, and that task is submitted to the store's
                // executor.
                aClass.executor() .submit(
                    ErrorCallbackTask(
                        5,
                        generalFunc,
                        aClass,
                        clazzz,
                        map
                    )
                )
                return Unit
            }
            7 -> {
                val c = p1 as CanvasDrawer;
                val t = value0 as DragState
                val n = value2 as MeasureScope
                val f = value1 as DrawRegion;

                // The drag state's offsets are rounded to whole pixels by the measure scope, and
                // rtlAware selects placeRelative over place.
                if(t.rtlAware) {
                    CanvasDrawer.placeRelative( n.roundToPx( t.x ) ,f , n.roundToPx( t.y ), c);
                } else {
                    CanvasDrawer.place( n.roundToPx( t.x ) , f , n.roundToPx( t.y ), c);
                }
                return Unit;
            }
            18 -> {
                val c = p1 as CanvasDrawer;
                var f = value0 as DrawRegion;

                val gg = value1 as MeasureScope;
                // The gap depends on width: a region wider than twice the base spacing in pixels,
                // such as 100 against 2 × 40, gets wideGap, otherwise narrowGap.
                val temp = if(f.width > gg.roundToPx( ButtonSpacing.base ) * 2) { ButtonSpacing.wideGap }
                else { ButtonSpacing.narrowGap };
                val ss = temp
                val other = value2 as DrawRegion
                // other goes at the origin and f to its right, gap pixels past other's width and
                // raised by half its own height, so a region 30 high starts at y = -15.
                CanvasDrawer.placeRelative(0, other, 0, c );
                CanvasDrawer.placeRelative( gg.roundToPx( ss ) + other.width, f , (- (f.height / 2)), c);
                return Unit;
            }
            20 -> {
                val c = p1 as CanvasDrawer;
                val ll = value1 as ScrollState;
                val f = value0 as MeasureScope;
                // During lookahead the region is placed at the anchor position of the drag's
                // target value; otherwise it is placed at the current offset.
                val xx = if(f.isLookingAhead()) {
                    val size = ll.draggable.anchors();
                    size.positionOf( ll.draggable.targetValue.value ) ;
                }else{
                    ll.draggable.currentOffset();
                }

                // 竖直就是y轴方向, 水平就是x轴方向, 另一个方向为0
                val fx = if(ll.orientation == Orientation2.Horizontal ){ xx }else{ 0.0f };
                val fy = if(ll.orientation == Orientation2.Vertical ){ xx }else{ 0.0f };
                val tt = value2 as DrawRegion;
                // Fractional offsets round to the nearest pixel, with halves going up, so 12.5
                // becomes 13.
                CanvasDrawer.place(
                    (fx).roundToInt(),
                    tt, (fy).roundToInt(),
                    c
                );
                return Unit;
            }
            17 -> {
                val context = p1 as ActionContext
                val p = value2 as ActionsState
                // Each flag bit adds one menu item, in this order: 4 Cut, 1 Copy, 2 Paste, 8
                // SelectAll, so flags 5 give only Cut and Copy; each item's ActionCallback gets
                // its own index, 0 for Cut up to 4 for Autofill.
                val action = (value0 as State2<ClipboardFlags>).value.flags
                val sink = value1 as ActionSink
                if ((action and 4) == 4) {
                    ActionContext.addItem(
                        context,
                        MenuItemHolder(ClipboardCommand.Cut, 14),
                        ActionCallback(
                            sink, p,
                            0
                        )
                    )
                }
                if ((action and 1) == 1) {
                    ActionContext.addItem(
                        context,
                        MenuItemHolder(ClipboardCommand.Copy, 14),
                        ActionCallback(
                            sink, p,
                            1
                        )
                    )
                }
                if ((action and 2) == 2) {
                    ActionContext.addItem(
                        context,
                        MenuItemHolder(ClipboardCommand.Paste, 14),
                        ActionCallback(
                            sink, p,
                            2
                        )
                    )
                }
                if ((action and 8) == 8) {
                    ActionContext.addItem(
                        context,
                        MenuItemHolder(ClipboardCommand.SelectAll, 14),
                        ActionCallback(
                            sink, p,
                            3
                        )
                    )
                }
                // Autofill ignores the flags and is added only on API 26 or later, while the text
                // is editable and its selection is collapsed.
                if (Build.VERSION.SDK_INT >= 26 && p.isEditable() && TextSelection.isCollapsed(
                        p.currentValue().selection
                    )
                ) {
                    ActionContext.addItem(
                        context,
                        MenuItemHolder(ClipboardCommand.Autofill, 14),
                        ActionCallback(
                            sink, p,
                            4
                        )
                    )
                }
                return Unit
            }

            2 -> {
                val letter = p1 as ComposeScope;

                val nn  = value2 as NavStatePair
                val text = value0 as AddressFormField

                // Returns a DisposeAction of kind 2 built from the form field, value1 and the nav
                // state pair.
                return DisposeAction(2, text, value1 , nn  )
            }

            8-> {
                val drawer = p1 as CanvasDrawer;
                val config = value0 as ScrollConfig
                val scope = value1 as MeasureScope
                val f = value2 as DrawRegion
                // The offset function is called with the measure scope on every placement; its
                // packed result holds x in the high 32 bits and y in the low 32, so (3 shl 32) or
                // 7 places at (3, 7).
                val tk = (config.offset.invoke(scope) as IntSizeValue).packed
                // rtlAware selects placeRelativeAt; otherwise the region is placed through
                // placeWithLayer with a null layer argument.
                if(config.rtlAware) { CanvasDrawer.placeRelativeAt( (tk shr 32).toInt() , f ,(tk and 4294967295L).toInt() ,drawer); }
                else { CanvasDrawer.placeWithLayer( drawer ,f , (tk shr 32).toInt(), (tk and 4294967295L).toInt(), null, 12);  }
                return Unit;
            }
            9-> {
                val drawer = p1 as CanvasDrawer;
                val a = value0 as SnapConfig
                val scope = value2 as MeasureScope
                val f = value1 as DrawRegion

                // Works like branch 7, but takes x, y and rtlAware from a SnapConfig, with the
                // region in value1 and the scope in value2.
                if(a.rtlAware) {
                    CanvasDrawer.placeRelative( scope.roundToPx( a.x ) ,f , scope.roundToPx( a.y ), drawer);
                }else{
                    CanvasDrawer.place( scope.roundToPx( a.x ) , f , scope.roundToPx( a.y ), drawer);
                }
                return Unit;
            }
            1 -> {
                val keyType = p1 as FocusTarget ;

                // Reaching the target in value0 returns false, reaching the focus owner's root
                // throws, and any other target is passed to the predicate in value2, whose answer
                // is returned.
                if(keyType != this.value0){
                    if(keyType == ( this.value1 as FocusOwner ).root) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }else{
                        return ( this.value2 as (FocusTarget) -> Boolean ).invoke(keyType )
                    }
                }else{
                    return false
                }
            }
            else -> {
                // The error goes to value0 first, then the holder's channel is cancelled with it,
                // and each element still returned by tryReceive is handed with the error to
                // value2.
                val throwable = p1 as Throwable
                (this.value0 as androidx.collection.g0_2).invoke(throwable)
                val erroHolder = (this.value1 as ErrorHolder)
                val clist = erroHolder.channel
                erroHolder.channel.cancel(throwable, false )
                var continuationNode = CoroutineUtil.valueOrNull(clist.tryReceive())
                // The loop stops at the first tryReceive that CoroutineUtil.valueOrNull turns into
                // null.
                while (continuationNode != null) {
                    (this.value2 as (Any, Any) -> Unit).invoke(continuationNode, throwable);
                    continuationNode = CoroutineUtil.valueOrNull(clist.tryReceive())
                }
                return Unit
            }
        }
    }
}
