/*
 * Typed subclass of Glide's RequestOptions. Each override runs the base method and casts the
 * result back, so a chain of option calls keeps the GlideRequestOptions type. GlideRequestManager
 * stores its default options as this type and converts options of other types through
 * applyOptions. As in the builder, downsample stores its strategy through set. The casts hold
 * because the base methods return these options or, after autoClone, a clone of them, and clone is
 * overridden to keep this class.
 */
package app.address.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public final <Y> GlideRequestOptions set(Option<Y> option, Y obj) {
        // Stores a value under a typed Option key; the compiler requires the value to match the
        // option's type parameter Y.
        return (GlideRequestOptions) super.set(option, obj);
    }

    @Override
    public final GlideRequestOptions signature(Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    public final GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public final GlideRequestOptions timeout(int value) {
        // Sets Glide's timeout option, in milliseconds, which its HTTP loading uses.
        return (GlideRequestOptions) super.timeout(value);
    }

    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        // A required transformation, matching GlideRequestBuilder.transform.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    public final GlideRequestOptions applyOptions(RequestOptions requestOptions) {
        // Typed entry point for apply(). GlideRequestManager.setRequestOptions uses it to wrap options of other types.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @Override
    public final GlideRequestOptions apply(BaseRequestOptions<?> options) {
        // Merges the fields set on the other options into these; applyOptions above is the typed
        // entry point, and it accepts only RequestOptions.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final GlideRequestOptions autoClone() {
        // Works like lock, but later changes are made to a clone instead of being refused, which
        // is why clone must keep this class.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions centerInside() {
        // Scales the image down to fit inside the target while keeping its aspect ratio; an image
        // that already fits is not scaled up.
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        // Stores the strategy as option DownsampleStrategy.OPTION through set, like any other option.
        return (GlideRequestOptions) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final GlideRequestOptions placeholder(int value) {
        // Android resource id that is drawn while the load is running.
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    public final GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final GlideRequestOptions lock() {
        // Marks these options locked and returns this.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final GlideRequestOptions override(int first, int second) {
        // Width and then height, in pixels, to load at.
        return (GlideRequestOptions) super.override(first, second);
    }

    @Override
    public final GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    public final GlideRequestOptions error(Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    public final GlideRequestOptions circleCrop() {
        // Crops the image to a circle centered on the image.
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public final GlideRequestOptions clone() {
        // Object.clone and the base class's clone run the same path.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions decode(Class<?> cls) {
        // Sets the resource class to decode into.
        return (GlideRequestOptions) super.decode(cls);
    }

    // The argument is passed on as given.
    @Override
    public final GlideRequestOptions skipMemoryCache(boolean enabled) {
        return (GlideRequestOptions) super.skipMemoryCache(enabled);
    }
}
