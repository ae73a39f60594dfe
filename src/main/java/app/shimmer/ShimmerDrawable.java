/*
 * Paints a moving gradient over its bounds, as set by a ShimmerSpec. A bounds change sizes
 * drawRect, rebuilds the shader in updateShader and then calls startAnimator. On each frame, draw
 * reads the animator's fraction and moves the shader's local matrix rather than the rectangle, so
 * the gradient slides under a fixed rect. The spec and animator fields are public state assigned
 * from outside, and draw paints nothing until both a spec and a shader exist.
 */
package app.shimmer;

import util.Logger2;

import app.ui.helper.UpdateCallback;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    public final UpdateCallback updateListener;
    public final Paint shaderPaint;
    public final Rect drawRect;
    /**
     * Reused on every draw, which resets it before rotating, so no matrix is allocated per frame.
     */
    public final Matrix shaderMatrix;
    /**
     * When this is null, draw returns at once, updateShader keeps the paint's current shader and
     * getOpacity reports opaque.
     */
    public ShimmerSpec spec;
    /**
     * When this is null, draw uses a fraction of 0 and startAnimator does nothing.
     */
    public ValueAnimator animator;

    public ShimmerDrawable() {
        UpdateCallback updateCallback = new UpdateCallback(this, 2);
        this.updateListener = updateCallback;
        Paint paint = new Paint();
        this.shaderPaint = paint;
        this.drawRect = new Rect();
        this.shaderMatrix = new Matrix();
        paint.setAntiAlias(true);
    }

    @Override 
    public final void setAlpha(int alpha) {
    }

    @Override 
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override 
    public final int getOpacity() {
        // A null spec counts as opaque, as does a spec with both flags false.
        ShimmerSpec spec = this.spec;
        // -3 is PixelFormat.TRANSLUCENT, -1 is PixelFormat.OPAQUE
        return (spec == null || !(spec.translucent || spec.alwaysTranslucent)) ? -1 : -3;
    }

    @Override 
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // drawRect starts at 0,0 whatever the bounds' offset, and draw both paints this rect and
        // rotates about its center.
        this.drawRect.set(0, 0, bounds.width(), bounds.height());
        // The shader is rebuilt before the animator starts, so the first animated frame uses a
        // gradient sized to the new bounds.
        updateShader();
        startAnimator();
    }

    public final void startAnimator() {
        ShimmerSpec spec;
        ValueAnimator valueAnimator = this.animator;
        // Starts only if an animator exists and isn't started yet, a spec with autoStart is set
        // and a callback is attached, so repeated bounds changes leave a running animator alone.
        if (valueAnimator == null || valueAnimator.isStarted() || (spec = this.spec) == null || !spec.autoStart || getCallback() == null) {
            return;
        }
        this.animator.start();
    }

    public final void updateShader() {
        int shaderWidth;
        int shaderHeight;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Empty bounds skip building a zero-size gradient and leave any earlier shader in place.
        if (width == 0 || height == 0) {
            return;
        }
        Shader shader;
        ShimmerSpec spec = this.spec;
        if (spec != null) {
            shaderWidth = spec.fixedWidth;
            // A fixed width above zero wins; otherwise the bounds width is scaled, so a width of
            // 200 with widthRatio 1.5 gives 300.
            if (shaderWidth <= 0) {
                shaderWidth = Math.round(width * spec.widthRatio);
            }

            if (this.spec.fixedHeight > 0) {
                shaderHeight = this.spec.fixedHeight;
            }
            else {
                shaderHeight = Math.round(height * spec.heightRatio);
            }

            // The radial gradient is centered in the shader box, with a radius equal to the larger
            // side over √2; for example, 300 by 100 gives about 212.1.
            if (this.spec.shape == 1) {
                float centerX = ((float) shaderWidth) / 2f;
                float centerY = ((float) shaderHeight) / 2f;
                float radius = (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2));
                shader = new RadialGradient(centerX, centerY, radius, this.spec.colors, this.spec.positions, Shader.TileMode.CLAMP);
            }
            else {
                // Directions 1 and 3 run the gradient vertically, the others horizontally.
                boolean vertical = this.spec.direction == 1 || this.spec.direction == 3;
                // The gradient runs from the origin to the box's far edge along one axis, for
                // example from (0,0) to (300,0) when horizontal.
                float endX = vertical ? 0f : ((float) shaderWidth);
                float endY = vertical ? ((float) shaderHeight) : 0f;

                shader = new LinearGradient(0f, 0f, endX, endY, this.spec.colors, this.spec.positions, Shader.TileMode.CLAMP);
            }

            this.shaderPaint.setShader(shader);
        }
    }

    @Override 
    public final void draw(Canvas canvas) {
        Paint paint = this.shaderPaint;
        if (this.spec == null || paint.getShader() == null) {
            return;
        }

        // Tilt is in degrees, and its tangent adds a slanted extra to each travel span; for
        // example, 200 by 100 at tilt 20 gives a tangent of about 0.364, a translateWidth of about
        // 236.4 and a translateHeight of about 172.8.
        float tiltTan = (float) Math.tan(Math.toRadians((double) this.spec.tilt));
        Rect rect = this.drawRect;
        float rectHeight = (float) rect.height();
        float translateHeight = ((float) rect.width()) * tiltTan + rectHeight;
        float translateWidth = ((float) rect.width()) + ((float) rect.height()) * tiltTan;
        float dx = 0f;
        float dy;
        float animatedFraction = this.animator != null ? this.animator.getAnimatedFraction() : 0f;
        // Direction 1 passes translateHeight then its negative, and 3 the reverse; 2 passes
        // -translateWidth then translateWidth, and every other value the reverse, so each case
        // sets only one of dx and dy from the fraction.
        switch (this.spec.direction) {
            case 1: {
                dy = Logger2.interpolate(translateHeight, -translateHeight, animatedFraction, -translateHeight);
                break;
            }
            case 2: {
                dy = 0f;
                dx = Logger2.interpolate(-translateWidth, translateWidth, animatedFraction, translateWidth);
                break;
            }
            case 3: {
                dy = Logger2.interpolate(-translateHeight, translateHeight, animatedFraction, translateHeight);
                break;
            }
            default: {
                dy = 0f;
                dx = Logger2.interpolate(translateWidth, -translateWidth, animatedFraction, -translateWidth);
            }
        }

        Matrix matrix = this.shaderMatrix;
        matrix.reset();
        // Rotating about the rect's center and then translating moves the tilted gradient along
        // the screen axes, and because the matrix goes on the shader, the painted rect itself
        // stays at drawRect.
        matrix.setRotate(this.spec.tilt, ((float) rect.width()) / 2f, ((float) rect.height()) / 2f);
        matrix.postTranslate(dx, dy);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(rect, paint);
    }
}
