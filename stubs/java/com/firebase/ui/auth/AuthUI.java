// Stand-in for FirebaseUI's AuthUI: its sign-in intent opens the stand-in sign-in activity
// AuthSignInActivity (by the action SIGN_IN, which the manifest entry of that activity declares),
// whatever providers are asked for.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.List;

public class AuthUI {
    public static final String SIGN_IN = "com.firebase.ui.auth.SIGN_IN";

    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class IdpConfig {
        private IdpConfig() {
        }

        public static class Builder {
            public Builder(String providerId) {
            }

            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    public static class SignInIntentBuilder {
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public Intent build() {
            // Providers and the Smart Lock flag are ignored; FirebaseUI's screen offers only the
            // providers asked for.
            return new Intent(SIGN_IN);
        }
    }
}
