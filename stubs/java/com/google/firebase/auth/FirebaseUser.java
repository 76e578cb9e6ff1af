// Stand-in for Firebase Auth's FirebaseUser: a user signed in through the stand-in FirebaseAuth.
// Its photo Uri is never null: it names the platform's default app icon.
package com.google.firebase.auth;

import android.net.Uri;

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
        return Uri.parse("android.resource://android/drawable/sym_def_app_icon");
    }
}
