/*
 * Component factory whose kind, fixed at construction, picks what create builds from the given
 * container. Kinds 0, 1 and 2 pass the stored qualifier and the container to static methods of the
 * Firebase performance, remote-config and messaging registrars. Any other kind builds a
 * StateController directly. Every branch casts the argument to IncludedBinding, so any other
 * container type fails with ClassCastException.
 */
package app.factories;

import app.dispatch4.AddToCartRetry;
import app.dispatch4.BaseDataBindingBottomSheet;
import app.dispatch4.CaseSubmitCoroutine;
import app.dispatch4.IncludedBinding;

import app.callbacks5.CartModelHandler;

import platform.ActiveSubscriptionMapper;
import platform.StateController;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements BaseDataBindingBottomSheet {
    public final int kind;
    public final CaseSubmitCoroutine factory;

    public ComponentFactory(CaseSubmitCoroutine caseSubmitCoroutine, int i) {
        this.kind = i;
        this.factory = caseSubmitCoroutine;
    }

    @Override // app.dispatch4.BaseDataBindingBottomSheet
    public final Object create(AddToCartRetry addToCartRetry) {
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.b(this.factory, (IncludedBinding) addToCartRetry);
            case 1:
                return RemoteConfigRegistrar.a(this.factory, (IncludedBinding) addToCartRetry);
            case 2:
                return FirebaseMessagingRegistrar.a(this.factory, (IncludedBinding) addToCartRetry);
            default:
                IncludedBinding includedBinding = (IncludedBinding) addToCartRetry;
                // Resolves the Context, the FirebaseApp's persistence key, every registered
                // ActiveSubscriptionMapper, a provider for CartModelHandler and the Executor
                // registered under the stored qualifier. The CartModelHandler is passed as a
                // provider, not resolved here.
                return new StateController((Context) includedBinding.get(Context.class), ((FirebaseApp) includedBinding.get(FirebaseApp.class)).getPersistenceKey(), includedBinding.getAll(ActiveSubscriptionMapper.class), includedBinding.getProvider(CartModelHandler.class), (Executor) includedBinding.getQualified(this.factory));
        }
    }
}
