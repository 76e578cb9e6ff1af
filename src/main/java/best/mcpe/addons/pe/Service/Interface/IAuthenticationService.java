/*
 * Declares the login contract: checking login and premium state, watching auth state from an
 * activity, logging out, relaying activity results and exposing the Firebase user.
 */
package best.mcpe.addons.pe.Service.Interface;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseUser;

public interface IAuthenticationService {
    public boolean isLogin();

    public boolean isPremium();

    public void removeListener();

    public void CheckAuthState(Activity activity);

    public void LogOut();

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public FirebaseUser getFireBaseUser();
}
