/*
 * Wraps the home screen's toolbar, drawer, search bar, info header and ad container, whose fields
 * are filled by MainView_ViewBinding, and offers methods that show, hide or empty them. A search
 * starts from the keyboard's search key or a tap on the search icon, and both paths go into
 * onSearchClick. That method reads the trimmed text and stacks a SearchResultFragment over
 * R.id.content. setInfo swaps the search bar for the title and subtitle header.
 */
package best.mcpe.addons.pe.Features.Home;

import PACore.View.ViewPattern;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import best.mcpe.addons.pe.Features.Search.SearchResultFragment;
import best.mcpe.addons.pe.R;

import butterknife.BindView;
import butterknife.OnClick;

public class MainView extends ViewPattern {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.nav_view) NavigationView navigationView;
    @BindView(R.id.list_slidermenu) ListView mDrawerList;
    @BindView(R.id.edtSearch) EditText edtSearch;
    @BindView(R.id.imgSearch) ImageView imgSearch;
    @BindView(R.id.adContainer) LinearLayout adContainer;
    @BindView(R.id.lnSearch) LinearLayout lnSearch;
    @BindView(R.id.lnInfo) LinearLayout lnInfo;
    @BindView(R.id.title)TextView title;
    @BindView(R.id.subtitle)TextView subtitle;


    /**
     * Holds the latest search fragment; each search replaces it with a new one.
     */
    SearchResultFragment fragment;

    public MainView(Activity activity) {
        super(activity);
    }

    /**
     * Call only after binding, since edtSearch is null before then; returning false for other
     * actions keeps their default keyboard handling.
     */
    public void setSearchKey(){
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Passes the icon so the keyboard key and a tap take the same path.
                    onSearchClick(imgSearch);


                    return true;

                }

                return false;
            }
        });
    }

    public void setBackIcon(){
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
    }


    @OnClick(R.id.imgSearch)
    void onSearchClick(View view) {
        // An empty box gives an empty keyword, and a result fragment still opens.
        String keyWord =  edtSearch.getText().toString().trim();
        fragment = new SearchResultFragment();
        fragment.setSearchKeyword(keyWord);

        // The activity must be a FragmentActivity, or this cast throws.
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        // add keeps the home content underneath, so each search stacks one more fragment and Back
        // pops one.
        transaction.add(R.id.content,fragment,"TAG_SEARCH_FRAGMENT");
        transaction.addToBackStack("TAG_SEARCH_FRAGMENT");
        transaction.commit();
    }

    public void setInfo(String title, String sub){
        lnInfo.setVisibility(View.VISIBLE);
        lnSearch.setVisibility(View.GONE);
        this.title.setText(title);
        this.subtitle.setText(sub);
    }

    /**
     * Takes a View visibility constant and changes only the search bar.
     */
    public void SearchToogle(int state){
        lnSearch.setVisibility(state);
    }

    public void removeAdview(){

        // Drops the ad views but leaves the container's visibility as it was.
        adContainer.removeAllViews();
    }

    public void hideAdview(){
        // Only VISIBLE changes to GONE, so an INVISIBLE container stays INVISIBLE.
        if (adContainer.getVisibility() == View.VISIBLE)
            adContainer.setVisibility(View.GONE);
    }

    public void showAdview(){
        // Only GONE changes to VISIBLE; INVISIBLE is left alone.
        if (adContainer.getVisibility() == View.GONE)
            adContainer.setVisibility(View.VISIBLE);
    }
}
