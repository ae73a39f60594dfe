/*
 * Gives Glide's RequestBuilder a typed subclass. Each override calls the base method and casts the
 * result back to GlideRequestBuilder, so a chain of calls keeps this type without a cast at every
 * step. GlideRequestManager.as creates these builders. The base option methods return either this
 * builder or a clone of it, and clone is overridden to keep this class, so every cast holds. Two
 * extra methods, transitionOptions and placeholderResId, give typed names to the listener and
 * load(Integer) calls.
 */
package app.address.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager manager, Class cls, Context context) {
        super(glide, manager, cls, context);
    }

    @Override
    public final GlideRequestBuilder set(Option option, Object obj) {
        // Stores a value under a Glide Option key; downsample below stores its strategy through
        // here instead of calling the base downsample.
        return (GlideRequestBuilder) super.set(option, obj);
    }

    @Override
    public final GlideRequestBuilder signature(Key signature) {
        return (GlideRequestBuilder) super.signature(signature);
    }

    @Override
    public final GlideRequestBuilder theme(Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @Override
    public final GlideRequestBuilder transform(Transformation transformation) {
        // A required transformation, matching GlideRequestOptions.transform.
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public final GlideRequestBuilder disallowHardwareConfig() {
        return (GlideRequestBuilder) super.disallowHardwareConfig();
    }

    @Override
    public final GlideRequestBuilder addListener(RequestListener requestListener) {
        // Appends to the listeners already registered, while listener below replaces them, so the
        // order in which a chain calls the two decides which listeners remain.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public final GlideRequestBuilder apply(BaseRequestOptions options) {
        // The base class's apply bridges here, so both apply options through one path.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public final GlideRequestBuilder clone() {
        // Object.clone and the base class's clone bridge here too.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final GlideRequestBuilder listener(RequestListener requestListener) {
        // Replaces any listeners set earlier with this one; transitionOptions makes the same call.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final GlideRequestBuilder load(Bitmap bitmap) {
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    public final GlideRequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override
    public final GlideRequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public final GlideRequestBuilder load(Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }

    @Override
    public final GlideRequestBuilder load(Object obj) {
        // Takes any model object Glide can resolve; the other load overloads accept bitmaps,
        // drawables, URIs, resource ids, strings and byte arrays.
        return (GlideRequestBuilder) super.load(obj);
    }

    @Override
    public final GlideRequestBuilder load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override
    public final GlideRequestBuilder load(byte[] bytes) {
        return (GlideRequestBuilder) super.load(bytes);
    }

    @Override
    public final GlideRequestBuilder transition(TransitionOptions transition) {
        // Sets how the loaded resource is animated into its target; dontAnimate below turns that
        // animation off.
        return (GlideRequestBuilder) super.transition(transition);
    }

    /**
     * Registers a request listener through listener(); it takes no transition.
     */
    public final GlideRequestBuilder transitionOptions(RequestListener requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final GlideRequestBuilder dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    public final GlideRequestBuilder decode(Class cls) {
        // Sets the resource class the load decodes into.
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public final GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideRequestBuilder dontTransform() {
        // Drops the transformations set so far in this chain, including those added by centerCrop,
        // fitCenter or circleCrop.
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    public final GlideRequestBuilder fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public final GlideRequestBuilder downsample(DownsampleStrategy strategy) {
        // Stores the strategy as option DownsampleStrategy.OPTION through set, as GlideRequestOptions.j does.
        return (GlideRequestBuilder) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final GlideRequestBuilder placeholder(int value) {
        return (GlideRequestBuilder) super.placeholder(value);
    }

    @Override
    public final GlideRequestBuilder placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final GlideRequestBuilder centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public final GlideRequestBuilder lock() {
        // Marks these options locked and returns this.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    public final GlideRequestBuilder optionalCenterCrop() {
        // Optional variant: it is skipped for resource types it cannot transform, where the
        // required transform above would fail instead.
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final GlideRequestBuilder override(int first, int second) {
        // Target width and then height, in pixels, to load at instead of the size of the target
        // view.
        return (GlideRequestBuilder) super.override(first, second);
    }

    @Override
    public final GlideRequestBuilder error(int value) {
        // Resource id shown when the load fails; placeholder(int) shows a resource while the load
        // is running.
        return (GlideRequestBuilder) super.error(value);
    }

    @Override
    public final GlideRequestBuilder error(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    @Override
    public final GlideRequestBuilder circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    // The argument is passed through as given.
    @Override
    public final GlideRequestBuilder skipMemoryCache(boolean enabled) {
        return (GlideRequestBuilder) super.skipMemoryCache(enabled);
    }

    /**
     * Typed form of load(Integer), so callers skip the cast.
     */
    public final GlideRequestBuilder placeholderResId(Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }
}
