/*
 * Screen with a toolbar back button, an auth-state check through the injected
 * IAuthenticationService, and a spinning wheel image. onCreate binds views with ButterKnife, then
 * injects the service through the application's component before any call uses it.
 * onActivityResult forwards every result to the service, and onDestroy detaches its listener.
 * Tapping the rotate button spins the wheel through 20 turns and sets a random resting sector.
 */
package best.mcpe.addons.pe.Features.Login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.Random;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    IAuthenticationService authenticationService;
    @BindView(R.id.btnRotate)
    Button btnRotate;
    @BindView(R.id.img_rotate)
    ImageView imgRotate;
    /**
     * Last sector chosen by rotate(), 1 to 7, read later by the delayed runnable.
     */
    int sector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ((MineCraftApp) getApplication()).getGeneralComponent().Inject(this);

        // Looks up the same view ButterKnife already bound to this field.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Needs the injected service, so the Inject call above must run first.
        authenticationService.CheckAuthState(this);
        // asBitmap decodes one still frame of the wheel drawable, and the same drawable is the
        // placeholder.
        Glide.with(this).load(R.drawable.wheel1).asBitmap().placeholder(R.drawable.wheel1).fitCenter().into(imgRotate);
    }


    @Override
    protected void onDestroy() {
        // Otherwise a later sign-out would still reach this closed screen's auth listener.
        authenticationService.removeListener();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results for every request code go to the service, which decides which ones it handles.
        authenticationService.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnRotate)
    public void rotate() {


        // nextInt(7) gives 0 to 6, so sector is 1 to 7 and the resting angle is between -45 and
        // -315 degrees; 0 degrees is never chosen.
        sector = new Random().nextInt(7) + 1;

        // 0 to 7200 degrees is 20 full turns, pivoting on the image's centre (0.5 of its own width
        // and height).
        RotateAnimation rotateAnimation = new RotateAnimation(
                0,
                7200,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f);

        // 4 * 3600 = 14400 ms, so the 7100 ms delay below fires about halfway through the spin,
        // while the animation still covers the jump.
        rotateAnimation.setDuration(4 * 3600);

        // Snap the wheel to the randomly chosen sector while it is still spinning
        imgRotate.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Steps are 45 degrees, so the wheel has 8 sectors. For example, sector = 3 rests at
                // -135 degrees. The rotation persists after the animation ends.
                imgRotate.setRotation(sector*(-45));
            }
        }, 7100);

        // The animation starts right after the runnable is posted, so both timings count from this
        // tap.
        imgRotate.startAnimation(rotateAnimation);

    }
}
