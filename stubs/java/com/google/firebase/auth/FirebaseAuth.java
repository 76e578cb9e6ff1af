// Stand-in for Firebase Auth's FirebaseAuth: no accounts and no network. The signed-in user is
// kept in memory for the life of the process; signIn (used by the stand-in sign-in activity
// com.firebase.ui.auth.AuthSignInActivity) and signOut tell the auth-state listeners at once, and a
// listener is also told at once when it is added.
package com.google.firebase.auth;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Signs in the user of this name; the uid is derived from the name, so a name is one user. */
    public FirebaseUser signIn(@NonNull String displayName) {
        // Equal hashCodes give equal uids; Firebase assigns uids on its servers.
        currentUser = new FirebaseUser("user-" + Integer.toHexString(displayName.hashCode()), displayName);
        notifyListeners();
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    private void notifyListeners() {
        // Listeners run on the calling thread here; Firebase calls them on the main thread.
        for (AuthStateListener listener : listeners) listener.onAuthStateChanged(this);
    }
}
