/*
 * Shows a grid of other apps parsed from the JSON string in FragmentHome.MORE_APPS. onCreate
 * inflates the layout and finds the RecyclerView, then calls getMoreApp. getMoreApp parses the
 * JSON into MoreAppItem objects and drops the entry for this app's own package. It then picks the
 * column count from the isTablet resource and hands the list to MoreAppAdapter. getMoreApp uses
 * rvMoreApp, so it must only run after the findViewById call.
 */
package best.mcpe.addons.pe.Features.Loading.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import best.mcpe.addons.pe.Features.HomePage.FragmentHome;
import best.mcpe.addons.pe.Features.Loading.Adapter.MoreAppAdapter;
import best.mcpe.addons.pe.Features.Loading.Model.MoreAppItem;
import best.mcpe.addons.pe.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MoreAppsActivity extends AppCompatActivity {
    RecyclerView rvMoreApp;
    List<MoreAppItem> listAllApp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        setTitle("More Apps From Us");

        rvMoreApp = (RecyclerView) findViewById(R.id.rvMoreApp);
        listAllApp = new ArrayList<>();
        getMoreApp();
    }


    public void getMoreApp() {
        listAllApp = new ArrayList<>();
        MoreAppItem[] dataArray = new Gson().fromJson(FragmentHome.MORE_APPS, MoreAppItem[].class);
        // If Gson yields null, the else branch keeps an empty list and the grid shows no cells.
        if (dataArray != null) {
            listAllApp = Arrays.asList(dataArray);
            // Arrays.asList returns a fixed-size list, so this copy is needed for
            // iterator.remove() below; without it remove throws UnsupportedOperationException.
            listAllApp = new ArrayList<>(listAllApp);
            // Hide this app itself from the list
            Iterator<MoreAppItem> iterator = listAllApp.iterator();
            while (iterator.hasNext()) {
                MoreAppItem app = iterator.next();
                if (getPackageName().equals(app.getPackageName())) {
                    iterator.remove();
                    // Only the first entry matching this package is removed.
                    break;
                }
            }
        } else {
            listAllApp = new ArrayList<>();
        }
        RecyclerView.LayoutManager layoutManager;
        // Tablets get 6 columns and phones 4.
        if (getResources().getBoolean(R.bool.isTablet)) {
            layoutManager = new GridLayoutManager(this, 6);
        } else {
            layoutManager = new GridLayoutManager(this, 4);
        }

        MoreAppAdapter moreAppAdapter = new MoreAppAdapter(this, listAllApp);
        rvMoreApp.setLayoutManager(layoutManager);
        rvMoreApp.setAdapter(moreAppAdapter);

    }
}
