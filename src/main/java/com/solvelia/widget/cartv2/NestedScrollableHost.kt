package com.solvelia.widget.cartv2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Contenedor que permite al hijo desplazarse dentro de un ViewPager2 padre,
 * decidiendo cuándo el padre puede interceptar el toque.
 */
class NestedScrollableHost : FrameLayout {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) needs content from the start side, so the
        // sign is flipped. A zero delta gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // Without a child, scrolling is reported impossible, so the pager keeps control.
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }


    private fun handleParentIntercept(event: MotionEvent) {
        // Obtener la instancia de ViewPager que contiene esta vista.
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Verificar si el hijo puede desplazarse en alguna de las dos direcciones.
        val canChildScrollUp =
            canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)
        // If the child cannot scroll either way, nothing is requested and the pager intercepts as
        // usual.
        if (!canChildScrollUp) return


        when (event.action) {
            // The gesture is claimed on DOWN so the pager cannot take the following MOVE events
            // before the direction is known.
            MotionEvent.ACTION_DOWN -> {
                // Almacenar las coordenadas iniciales del evento de inicio.
                downX = event.x
                downY = event.y
                // Prevenir que el padre intercepte el toque desde este momento.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Calcular la diferencia de coordenadas desde el toque inicial.
                val dx = event.x - downX
                val dy = event.y - downY
                val isVpHorizontal = (orientation == ViewPager2.ORIENTATION_HORIZONTAL)

                // Ajustar los valores de dx y dy según la orientación del ViewPager.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f

                // Below touch slop nothing changes, so the disallow set on DOWN stays in effect.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesto perpendicular al ViewPager; permitir que el padre intercepte.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesto en la dirección del ViewPager; determinar si el hijo puede desplazarse en esa dirección.
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // El hijo puede desplazarse en esta dirección; no interceptar.
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // El hijo no puede desplazarse en esta dirección; permitir que el padre intercepte.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    // Método para obtener la instancia de ViewPager que contiene esta vista.
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Walks up until a ViewPager2 or the root is found. A null result disables all handling.
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentIntercept(e)
        // Only steers the parent. Interception itself is left to FrameLayout's default.
        return super.onInterceptTouchEvent(e)
    }


    /**
     * Only the first child is checked for scrollability.
     */
    private val child get() = if (childCount > 0) getChildAt(0) else null


}
