// Stand-in for FirebaseUI's IdpResponse: the outcome that the stand-in sign-in activity puts in
// its result intent.
package com.firebase.ui.auth;

import android.content.Intent;

/**
 * Holds only an error code; FirebaseUI's also gives email, provider and token.
 */
public class IdpResponse {
    static final String EXTRA_ERROR_CODE = "com.firebase.ui.auth.IdpResponse.errorCode";

    private final int errorCode;

    private IdpResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    /** The response in a sign-in result intent, or null if the intent holds none. */
    public static IdpResponse fromResultIntent(Intent data) {
        return data == null || !data.hasExtra(EXTRA_ERROR_CODE) ? null
                : new IdpResponse(data.getIntExtra(EXTRA_ERROR_CODE, 0));
    }

    /** 0 when the sign-in went through. */
    public int getErrorCode() {
        return errorCode;
    }
}
