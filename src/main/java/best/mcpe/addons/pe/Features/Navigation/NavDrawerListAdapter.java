/*
 * Feeds the navigation drawer: one row per entry of nav_drawer_items, plus a final row that reads
 * Sign out or Sign in from the login state at the time it is drawn. open maps a row position to an
 * action. Fragments are added on top of R.id.content with a back stack entry, two rows start
 * activities, and row 0 pops the whole stack back to the home screen. The switch depends on the
 * order of the string array: positions 0 to 8 are fixed screens, and any later position is treated
 * as the account row.
 */
package best.mcpe.addons.pe.Features.Navigation;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.About.AboutFragment;
import best.mcpe.addons.pe.Features.Loading.Activity.MoreAppsActivity;
import best.mcpe.addons.pe.Features.Login.LoginActivity;
import best.mcpe.addons.pe.Features.ManageItem.ManageFragment;
import best.mcpe.addons.pe.Features.News.NewsFragment;
import best.mcpe.addons.pe.Features.Question.QuestionFragment;
import best.mcpe.addons.pe.Features.RemoveAddon.FragmentRemoveAddon;
import best.mcpe.addons.pe.Features.Rotate.RotateActivity;
import best.mcpe.addons.pe.Features.Submit.SubmitFragment;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;

import javax.inject.Inject;

/**
 * Drawer rows: the entries of R.array.nav_drawer_items, then Sign in or Sign out.
 */
public class NavDrawerListAdapter extends BaseAdapter {

    @Inject
    IAuthenticationService authenticationService;

    private final FragmentActivity activity;
    private final String[] titles;

    public NavDrawerListAdapter(FragmentActivity activity) {
        this.activity = activity;
        this.titles = activity.getResources().getStringArray(R.array.nav_drawer_items);
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);
    }

    @Override
    public int getCount() {
        // One row more than the array holds, for the account row.
        return titles.length + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position < titles.length) return titles[position];
        // Checked on every call, so the label follows the login state each time the row is drawn.
        return activity.getString(authenticationService.isLogin() ? R.string.nav_sign_out : R.string.nav_sign_in);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.nav_drawer_item, parent, false);
        }
        ((TextView) convertView).setText((String) getItem(position));
        return convertView;
    }

    /**
     * Opens the screen of the row at position.
     */
    public void open(int position) {
        switch (position) {
            case 0:
                // Popping with a null name and the inclusive flag removes every entry added by
                // display, which leaves the base screen.
                activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case 1:
                display(new NewsFragment());
                break;
            case 2:
                activity.startActivity(new Intent(activity, RotateActivity.class));
                break;
            case 3:
                display(new ManageFragment());
                break;
            case 4:
                display(new FragmentRemoveAddon());
                break;
            case 5:
                display(new QuestionFragment());
                break;
            case 6:
                display(new SubmitFragment());
                break;
            case 7:
                activity.startActivity(new Intent(activity, MoreAppsActivity.class));
                break;
            case 8:
                display(new AboutFragment());
                break;
            // Reached by the account row: it signs out in place, or opens the login screen.
            default:
                if (authenticationService.isLogin()) {
                    authenticationService.LogOut();
                    // Redraws the rows so the last one switches to Sign in.
                    notifyDataSetChanged();
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
        }
    }

    private void display(Fragment fragment) {
        // Adds the fragment instead of replacing it and records the step, so Back returns to the
        // screen underneath.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
