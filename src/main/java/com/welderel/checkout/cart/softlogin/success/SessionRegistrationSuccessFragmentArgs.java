/*
 * Holds the navigation arguments of the registration-success screen in a map keyed by "name",
 * whose value must be a non-null String. fromBundle and fromSavedStateHandle read the argument in,
 * and toBundle and toSavedStateHandle write it back out. Each of them puts a fixed default in
 * place of a missing key. Builder works on a copy of an instance's map, so its edits never reach
 * the original.
 */
package com.welderel.checkout.cart.softlogin.success;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SessionRegistrationSuccessFragmentArgs implements NavArgs {
    /**
     * An untyped map lets a missing key be told apart from a set one, and equals checks that
     * presence as well as the value.
     */
    private final HashMap arguments;

    private SessionRegistrationSuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static SessionRegistrationSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SessionRegistrationSuccessFragmentArgs sessionRegistrationSuccessFragmentArgs = new SessionRegistrationSuccessFragmentArgs();
        // Sets this class's loader on the bundle before reading, so any parcelled values the
        // bundle holds unparcel with a loader that can see the app's classes.
        bundle.setClassLoader(SessionRegistrationSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String string = bundle.getString("name");
            // A key that is present with a null value is rejected, while an absent key gets the
            // default below, so null and missing are handled differently.
            if (string != null) {
                sessionRegistrationSuccessFragmentArgs.arguments.put("name", string);
            } else {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
        } else {
            sessionRegistrationSuccessFragmentArgs.arguments.put("name", "\"\"");
        }
        return sessionRegistrationSuccessFragmentArgs;
    }

    @NonNull
    public static SessionRegistrationSuccessFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SessionRegistrationSuccessFragmentArgs sessionRegistrationSuccessFragmentArgs = new SessionRegistrationSuccessFragmentArgs();
        // Same rules as fromBundle, read from a SavedStateHandle: a present key with a null value
        // throws, and an absent key gets the default.
        if (savedStateHandle.contains("name")) {
            String str = (String) savedStateHandle.get("name");
            if (str != null) {
                sessionRegistrationSuccessFragmentArgs.arguments.put("name", str);
            } else {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
        } else {
            sessionRegistrationSuccessFragmentArgs.arguments.put("name", "\"\"");
        }
        return sessionRegistrationSuccessFragmentArgs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SessionRegistrationSuccessFragmentArgs sessionRegistrationSuccessFragmentArgs = (SessionRegistrationSuccessFragmentArgs) obj;
        // Two instances are unequal when only one of them has the key, before their values are
        // compared at all.
        if (this.arguments.containsKey("name") != sessionRegistrationSuccessFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null) {
            return getName().equals(sessionRegistrationSuccessFragmentArgs.getName());
        }
        return sessionRegistrationSuccessFragmentArgs.getName() == null;
    }

    @NonNull
    public String getName() {
        return (String) this.arguments.get("name");
    }

    /**
     * Hashes only the name, which matches equals. For name "x" the result is 31 + 120 = 151, and a
     * null name gives 31.
     */
    public int hashCode() {
        return 31 + (getName() != null ? getName().hashCode() : 0);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key can be absent only for an instance built from the no-argument Builder without
        // calling setName, and then the default is written instead.
        if (this.arguments.containsKey("name")) {
            bundle.putString("name", (String) this.arguments.get("name"));
        } else {
            bundle.putString("name", "\"\"");
        }
        return bundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("name")) {
            savedStateHandle.set("name", (String) this.arguments.get("name"));
        } else {
            savedStateHandle.set("name", "\"\"");
        }
        return savedStateHandle;
    }

    public String toString() {
        return "SessionRegistrationSuccessFragmentArgs{name=" + getName() + "}";
    }

    /**
     * Copies the given map so the built instance shares no state with the Builder that made it,
     * and later setName calls leave it unchanged.
     */
    private SessionRegistrationSuccessFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static final class Builder {
        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SessionRegistrationSuccessFragmentArgs sessionRegistrationSuccessFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Starts from a copy of the source instance's map, so the source instance is never
            // changed.
            hashMap.putAll(sessionRegistrationSuccessFragmentArgs.arguments);
        }

        @NonNull
        public SessionRegistrationSuccessFragmentArgs build() {
            return new SessionRegistrationSuccessFragmentArgs(this.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getName() {
            return (String) this.arguments.get("name");
        }

        @NonNull
        public Builder setName(@NonNull String str) {
            // Checks for null at run time because @NonNull is not enforced. On null the map is
            // left unchanged and the exception is thrown.
            if (str != null) {
                this.arguments.put("name", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }

        public Builder() {
            this.arguments = new HashMap();
        }
    }
}
