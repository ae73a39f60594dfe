package app.address.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * Each override only narrows the return to GlideRequestOptions, so chained calls keep this type.
 */
public final class GlideRequestOptions extends RequestOptions {
    @Override
    public final o5.a_2 B(W4.i_2 option, Object obj) {
        return (GlideRequestOptions) super.B(option, obj);
    }

    @Override
    public final o5.a_2 C(W4.g_2 signature) {
        return (GlideRequestOptions) super.C(signature);
    }

    @Override
    public final o5.a_2 E(Resources.Theme theme) {
        return (GlideRequestOptions) super.E(theme);
    }

    @Override
    public final o5.a_2 F(int value) {
        return (GlideRequestOptions) super.F(value);
    }

    @Override
    public final o5.a_2 H(f5.e_2 transformation) {
        // Calls G with true instead of super.H, matching GlideRequestBuilder.H.
        return (GlideRequestOptions) G(transformation, true);
    }

    @Override
    public final o5.a_2 K() {
        return (GlideRequestOptions) super.K();
    }

    public final GlideRequestOptions applyOptions(RequestOptions requestOptions) {
        // Typed entry point for a(). GlideRequestManager.q uses it to wrap options of other types.
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public final o5.a_2 a(o5.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final o5.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final o5.a_2 c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public final o5.a_2 e_5() {
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public final o5.a_2 g(Y4.k_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public final o5.a_2 i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public final o5.a_2 j(f5.n_2 strategy) {
        // Stores the strategy as option f5.n_2.g through B, like any other option.
        return (GlideRequestOptions) B(f5.n_2.g, strategy);
    }

    @Override
    public final o5.a_2 k(int value) {
        return (GlideRequestOptions) super.k(value);
    }

    @Override
    public final o5.a_2 l(Drawable drawable) {
        return (GlideRequestOptions) super.l(drawable);
    }

    @Override
    public final o5.a_2 p() {
        // Sets t directly and returns this without calling super.p.
        this.t = true;
        return this;
    }

    @Override
    public final o5.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final o5.a_2 r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final o5.a_2 s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    public final o5.a_2 u(int first, int second) {
        return (GlideRequestOptions) super.u(first, second);
    }

    @Override
    public final o5.a_2 v(int value) {
        return (GlideRequestOptions) super.v(value);
    }

    @Override
    public final o5.a_2 w(Drawable drawable) {
        return (GlideRequestOptions) super.w(drawable);
    }

    @Override
    public final o5.a_2 x() {
        return (GlideRequestOptions) super.x();
    }

    @Override
    public final Object clone() {
        // clone and e_5 run the same superclass path.
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public final o5.a_2 f(Class cls) {
        return (GlideRequestOptions) super.f(cls);
    }

    // The argument is ignored; the flag is always passed as true.
    @Override
    public final o5.a_2 D(boolean enabled) {
        return (GlideRequestOptions) super.D(true);
    }
}
