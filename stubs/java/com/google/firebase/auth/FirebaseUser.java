// Stand-in for Firebase Auth's FirebaseUser: a user signed in through the stand-in FirebaseAuth.
// The stand-in sign-in asks a name alone, so the user has no photo: getPhotoUrl is null, as it is
// for a real account without one.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Firebase's is abstract, with email and token getters this lacks.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
