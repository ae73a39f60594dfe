/*
 * Subclasses Glide's RequestManager so that every builder it hands out is a GlideRequestBuilder
 * and its stored default options are a GlideRequestOptions. Builders are created in as(). The base
 * asBitmap, asGif and load methods build through as or asDrawable, which is why their results can
 * be cast. setRequestOptions converts option objects of other types before storing them, so later
 * uses of the defaults get the subclass.
 */
package app.address.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final GlideRequestBuilder as(Class cls) {
        // Passes this manager's Glide instance and context, so the new builder is tied to this
        // manager.
        return new GlideRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final GlideRequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public final GlideRequestBuilder asDrawable() {
        // The base load overloads below start from asDrawable, so they too end up in as() and
        // return the typed builder.
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public final GlideRequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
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
    public final synchronized GlideRequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        // Returns this rather than the base result, so callers keep the typed manager in a chain.
        return this;
    }

    @Override
    protected final synchronized void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Copies the settings of the given options into a new GlideRequestOptions, so the
            // stored defaults are the subclass in both branches.
            super.setRequestOptions(new GlideRequestOptions().applyOptions(requestOptions));
        }
    }

    /**
     * Same call as asGif(), but typed, so callers skip the cast.
     */
    public final GlideRequestBuilder requestBuilder() {
        return (GlideRequestBuilder) super.asGif();
    }
}
