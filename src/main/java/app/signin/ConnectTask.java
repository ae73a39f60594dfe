/*
 * Background step of a ConnectionClient's connection sequence, chosen by kind. Kind 0 takes a map
 * from API clients to their options. It checks availability for the required clients, or for at
 * least one optional client when none are required. It then either posts a failure to the client
 * state's handler or starts each client. Any other kind computes the scope set from the injection
 * config, stores it in the shared scope registry, and gives the account accessor and scopes to
 * each client in the payload list.
 */
package app.signin;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import availability.AvailabilityChecker;
import clientinternal.AccountAccessor;
import clientinternal.ClientOptions;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.common.api.e_2;
import config.DirectoryConfig;
import signin.ConnectionApi;
import status.ViewState;

public final class ConnectTask extends BaseConnectTask {
    /**
     * 0 means availability check and start, with a HashMap payload. Any other value means scope
     * setup, with an ArrayList payload.
     */
    public final int kind;
    public final ConnectionClient client;
    public final Object payload;

    public ConnectTask(ConnectionClient connectionClient, Object obj, int i) {
        super(connectionClient);
        this.kind = i;
        this.client = connectionClient;
        this.payload = obj;
    }

    @Override // apiclient.BaseConnectTask
    public final void execute() {
        Object obj = this.payload;
        ConnectionClient connectionClient = this.client;
        switch (this.kind) {
            case 0: {
                ClientState clientState = connectionClient.state;
                Context context = connectionClient.context;
                AvailabilityChecker availabilityChecker = new AvailabilityChecker(connectionClient.settings);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                HashMap hashMap = (HashMap) obj;
                // Splits the clients into required and optional lists using the optional flag of
                // each entry.
                for (c_2 option : (Set<c_2>) hashMap.keySet()) {
                    option.getClass();
                    if (!((ClientOption) hashMap.get(option)).optional) {
                        arrayList.add(option);
                    } else {
                        arrayList2.add(option);
                    }
                }
                int index = 0;
                // Starts at -1, so an empty map, where no client is checked, ends as a failure
                // with code -1.
                int i = -1;
                if (arrayList.isEmpty()) {
                    // Without required clients, the first available optional client is enough
                    int size = arrayList2.size();
                    // With optional results 2 then 0, the loop stops after the second client with
                    // i at 0. If every result is nonzero, i keeps the last code.
                    do {
                        if (index >= size) {
                            break;
                        }
                        c_2 apiClient = (c_2) arrayList2.get(index);
                        i = availabilityChecker.check(context, apiClient);
                        index++;
                    } while (i != 0);
                } else {
                    // Every required client has to be available
                    int size2 = arrayList.size();
                    while (index < size2) {
                        c_2 apiClient2 = (c_2) arrayList.get(index);
                        i = availabilityChecker.check(context, apiClient2);
                        index++;
                        // Stops at the first required client that is not available, leaving that
                        // client's code in i.
                        if (i != 0) {
                            break;
                        }
                    }
                }
                if (i != 0) {
                    // The failure is posted with what value 1 rather than reported here, so
                    // notifyFailure runs on the handler's thread through SignInResultTask.
                    SignInResultTask signInResultTask = new SignInResultTask(this, connectionClient, new ViewState(i, null));
                    Handler handler = clientState.handler;
                    handler.sendMessage(handler.obtainMessage(1, signInResultTask));
                    return;
                }
                ConnectionApi callbacks;
                // A pending disconnect resets the callbacks before any client is started. With no
                // callbacks set, this step is skipped.
                if (connectionClient.pendingDisconnect && (callbacks = connectionClient.callbacks) != null) {
                    callbacks.reset();
                }
                for (c_2 apiClient3 : (Set<c_2>) hashMap.keySet()) {
                    ClientOptions clientOptions = (ClientOptions) hashMap.get(apiClient3);
                    apiClient3.getClass();
                    // Availability is checked again for every map entry. Unavailable clients get a
                    // connect action posted to the handler, and available ones are started
                    // directly with their options.
                    if (availabilityChecker.check(context, apiClient3) != 0) {
                        ClientConnectAction clientConnectAction = new ClientConnectAction(connectionClient, clientOptions);
                        Handler handler2 = clientState.handler;
                        handler2.sendMessage(handler2.obtainMessage(1, clientConnectAction));
                    } else {
                        apiClient3.e(clientOptions);
                    }
                }
                return;
            }
            default: {
                ClientState clientState2 = connectionClient.state;
                ScopeRegistry scopeRegistry = clientState2.settings;
                DirectoryConfig directoryConfig = connectionClient.injection;
                Set set;
                if (directoryConfig == null) {
                    // No injection config means an empty scope set.
                    set = Collections.EMPTY_SET;
                } else {
                    // Scopes start as a new HashSet built from the config's root set.
                    HashSet hashSet = new HashSet((Set) directoryConfig.rootDirectory);
                    Map g2 = (Map) directoryConfig.cacheDirectory;
                    for (e_2 apiKeyHolder : (Set<e_2>) g2.keySet()) {
                        d_2 apiKey = apiKeyHolder.b;
                        if (!clientState2.clientMap.containsKey(apiKey)) {
                            g2.get(apiKeyHolder).getClass();
                            throw new ClassCastException();
                        }
                    }
                    set = hashSet;
                }
                // Stored on the shared registry before the loop, so every client below receives
                // the same set.
                scopeRegistry.scopes = set;
                ArrayList arrayList3 = (ArrayList) obj;
                int size3 = arrayList3.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    Object obj2 = arrayList3.get(i4);
                    c_2 apiClient4 = (c_2) obj2;
                    AccountAccessor accountAccessor = connectionClient.accountAccessor;
                    ScopeRegistry scopeRegistry2 = clientState2.settings;
                    Set set2 = scopeRegistry2.scopes;
                    // Each listed client gets the client's current account accessor, which the
                    // sign-in result step assigns before it restarts the connection.
                    apiClient4.h(accountAccessor, set2);
                }
                return;
            }
        }
    }
}
