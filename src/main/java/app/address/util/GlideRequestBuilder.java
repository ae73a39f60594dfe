package app.address.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Each override only narrows the return to GlideRequestBuilder, so chained calls keep this type
 * and manager casts hold.
 */
public final class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager manager, Class cls, Context context) {
        super(glide, manager, cls, context);
    }

    @Override
    public final o5.a_2 B(W4.i_2 option, Object obj) {
        return (GlideRequestBuilder) super.B(option, obj);
    }

    @Override
    public final o5.a_2 C(W4.g_2 signature) {
        return (GlideRequestBuilder) super.C(signature);
    }

    @Override
    public final o5.a_2 E(Resources.Theme theme) {
        return (GlideRequestBuilder) super.E(theme);
    }

    @Override
    public final o5.a_2 H(f5.e_2 transformation) {
        // Calls G with true instead of super.H, matching GlideRequestOptions.H.
        return (GlideRequestBuilder) G(transformation, true);
    }

    @Override
    public final o5.a_2 K() {
        return (GlideRequestBuilder) super.K();
    }

    @Override
    public final RequestBuilder L(o5.f_2 requestListener) {
        return (GlideRequestBuilder) super.L(requestListener);
    }

    @Override
    public final RequestBuilder M_3(o5.a_2 options) {
        return (GlideRequestBuilder) super.M_3(options);
    }

    @Override
    public final RequestBuilder P_4() {
        return (GlideRequestBuilder) super.P_4();
    }

    @Override
    public final RequestBuilder S(o5.f_2 requestListener) {
        return (GlideRequestBuilder) super.S(requestListener);
    }

    @Override
    public final RequestBuilder T(Bitmap bitmap) {
        return (GlideRequestBuilder) super.T(bitmap);
    }

    @Override
    public final RequestBuilder U(Drawable drawable) {
        return (GlideRequestBuilder) super.U(drawable);
    }

    @Override
    public final RequestBuilder V(Uri uri) {
        return (GlideRequestBuilder) super.V(uri);
    }

    @Override
    public final RequestBuilder W(Integer num) {
        return (GlideRequestBuilder) super.W(num);
    }

    @Override
    public final RequestBuilder X(Object obj) {
        // Object loads go through a0 rather than super.X; Y does the same for strings.
        return (GlideRequestBuilder) a0(obj);
    }

    @Override
    public final RequestBuilder Y(String str) {
        return (GlideRequestBuilder) a0(str);
    }

    @Override
    public final RequestBuilder Z(byte[] bytes) {
        return (GlideRequestBuilder) super.Z(bytes);
    }

    @Override
    public final o5.a_2 a(o5.a_2 options) {
        // a is routed to M_3, so both apply options through one path.
        return (GlideRequestBuilder) super.M_3(options);
    }

    @Override
    public final RequestBuilder b0(h5.b transition) {
        return (GlideRequestBuilder) super.b0(transition);
    }

    /**
     * Registers a request listener through S, the same as the S override; it takes no transition.
     */
    public final GlideRequestBuilder transitionOptions(o5.f_2 requestListener) {
        return (GlideRequestBuilder) super.S(requestListener);
    }

    @Override
    public final Object clone() {
        // clone and e_5 both run P_4.
        return (GlideRequestBuilder) super.P_4();
    }

    @Override
    public final o5.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final o5.a_2 e_5() {
        return (GlideRequestBuilder) super.P_4();
    }

    @Override
    public final o5.a_2 f(Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @Override
    public final o5.a_2 g(Y4.k_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public final o5.a_2 h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public final o5.a_2 i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final o5.a_2 j(f5.n_2 strategy) {
        // Stores the strategy as option f5.n_2.g through B, as GlideRequestOptions.j does.
        return (GlideRequestBuilder) B(f5.n_2.g, strategy);
    }

    @Override
    public final o5.a_2 k(int value) {
        return (GlideRequestBuilder) super.k(value);
    }

    @Override
    public final o5.a_2 l(Drawable drawable) {
        return (GlideRequestBuilder) super.l(drawable);
    }

    @Override
    public final o5.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final o5.a_2 p() {
        // Sets t directly and returns this without calling super.p.
        this.t = true;
        return this;
    }

    @Override
    public final o5.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final o5.a_2 r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final o5.a_2 s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final o5.a_2 u(int first, int second) {
        return (GlideRequestBuilder) super.u(first, second);
    }

    @Override
    public final o5.a_2 v(int value) {
        return (GlideRequestBuilder) super.v(value);
    }

    @Override
    public final o5.a_2 w(Drawable drawable) {
        return (GlideRequestBuilder) super.w(drawable);
    }

    @Override
    public final o5.a_2 x() {
        return (GlideRequestBuilder) super.x();
    }

    // The argument is ignored; the flag is always passed as true.
    @Override
    public final o5.a_2 D(boolean enabled) {
        return (GlideRequestBuilder) super.D(true);
    }

    /**
     * Typed form of W, so callers skip the cast.
     */
    public final GlideRequestBuilder placeholderResId(Integer num) {
        return (GlideRequestBuilder) super.W(num);
    }
}
