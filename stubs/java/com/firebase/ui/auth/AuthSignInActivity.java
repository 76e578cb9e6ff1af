// Stand-in for FirebaseUI's sign-in screen: asks a name, signs that user in through the stand-in
// FirebaseAuth and finishes with RESULT_OK and a result that IdpResponse.fromResultIntent reads.
// Back cancels with no result.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class AuthSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText name = new EditText(this);
        name.setHint("Your name");
        name.setSingleLine();
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String displayName = name.getText().toString().trim();
            if (displayName.isEmpty()) {
                name.setError("Enter a name");
                return;
            }
            // Any non-empty name signs in at once, with no password or provider, unlike
            // FirebaseUI's screen.
            FirebaseAuth.getInstance().signIn(displayName);
            setResult(RESULT_OK, new Intent().putExtra(IdpResponse.EXTRA_ERROR_CODE, 0));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }
}
