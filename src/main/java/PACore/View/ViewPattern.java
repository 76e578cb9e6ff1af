/*
 * The Activity constructor binds against the window's decor view, so it must run after
 * setContentView, as MainActivity does with MainView. The View constructor leaves activity null.
 */
package PACore.View;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the screens' view holders: binds the subclass's @BindView fields at construction.
 */
public class ViewPattern {
    protected Activity activity;

    public ViewPattern(View view) {
        ButterKnife.bind(this, view);
    }

    public ViewPattern(Activity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity.getWindow().getDecorView());
    }
}
