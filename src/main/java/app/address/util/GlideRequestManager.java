package app.address.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestManager whose overrides narrow each result to GlideRequestBuilder, so callers get that
 * type without casting.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, l5.g_2 lifecycle, l5.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder a(Class cls) {
        // Builders made here carry this manager's glide and context. The casts below throw
        // ClassCastException if a superclass path returns another builder type.
        return new GlideRequestBuilder(this.d, this, cls, this.e);
    }

    @Override
    public final RequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final RequestBuilder c() {
        return (GlideRequestBuilder) a(Drawable.class);
    }

    @Override
    public final RequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder g(Bitmap bitmap) {
        return (GlideRequestBuilder) super.g(bitmap);
    }

    @Override
    public final RequestBuilder h(Drawable drawable) {
        return (GlideRequestBuilder) super.h(drawable);
    }

    @Override
    public final RequestBuilder i(Uri uri) {
        return (GlideRequestBuilder) super.i(uri);
    }

    @Override
    public final RequestBuilder j(Integer num) {
        return (GlideRequestBuilder) super.j(num);
    }

    @Override
    public final RequestBuilder k(Object obj) {
        return (GlideRequestBuilder) super.k(obj);
    }

    @Override
    public final RequestBuilder l(String str) {
        return (GlideRequestBuilder) super.l(str);
    }

    @Override
    public final RequestBuilder m(byte[] bytes) {
        return (GlideRequestBuilder) super.m(bytes);
    }

    @Override
    public final synchronized RequestManager p(RequestOptions requestOptions) {
        // Returns this manager itself rather than the superclass result.
        super.p(requestOptions);
        return this;
    }

    @Override
    public final void q(RequestOptions requestOptions) {
        // Options of any other type are copied into a fresh GlideRequestOptions, so stored options
        // always have that type.
        if (requestOptions instanceof GlideRequestOptions) {
            super.q(requestOptions);
        } else {
            super.q(new GlideRequestOptions().applyOptions(requestOptions));
        }
    }

    /**
     * Same call as d(), but typed, so callers skip the cast.
     */
    public final GlideRequestBuilder requestBuilder() {
        return (GlideRequestBuilder) super.d();
    }
}
