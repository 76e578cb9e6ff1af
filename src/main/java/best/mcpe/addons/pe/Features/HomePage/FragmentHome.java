/*
 * Builds the home page. When its view is created, it fills shared lookup maps of categories and
 * item types, counts app opens to ask for a rating, sets Remote Config defaults and fetches them,
 * and requests hot items, hot news and a data version. A hot-items reply is parsed into all_item
 * and sorted by filterData into six type buckets. loadHotList then builds one titled group per
 * item type over those same bucket lists and puts them in a recycler view. A newer server data
 * version clears the request cache and runs the same parse-and-rebuild path again.
 */
package best.mcpe.addons.pe.Features.HomePage;

import PACore.Process.NetworkAsyncTask;
import PACore.Utilities.ArrayConvert;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;
import PACore.View.GroupRecycler.GroupAdapter;
import PACore.View.GroupRecycler.GroupItem;
import PACore.View.GroupRecycler.GroupOnItemClickListener;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Detail.GoDetailAction.GoDetailAction;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.HomePage.Adapter.NewsPagerAdapter;
import best.mcpe.addons.pe.Features.HomePage.DataList.GroupModAdapter;
import best.mcpe.addons.pe.Features.HomePage.DataList.ModGroup;
import best.mcpe.addons.pe.Features.Storage.Storage;
import best.mcpe.addons.pe.Features.Storage.StorageConstant;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.Category;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Network.Models.ItemType;
import best.mcpe.addons.pe.Network.Models.NewsItem;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Implement.GoItemDetail;
import best.mcpe.addons.pe.Service.Interface.IGoListItemService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.SharedPreference;
import best.mcpe.addons.pe.Utils.Utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TreeMap;

import javax.inject.Inject;

public class FragmentHome extends FragmentPattern {

    /**
     * Log tag used when a group item is tapped.
     */
    static final String TAG = "Fragment Test";
    /**
     * These statics start as fallbacks and are replaced with Remote Config values after a
     * successful fetch; after that, a key with no fetched value gets the default from setConfig,
     * for example adRate "4" rather than "1".
     */
    public static String AD_RATE = "1";
    public static String VERSION_CODE = "50";
    public static String AD_ENABLEDBANNER = "1";
    public static String AD_ENABLEDNATIVE = "0";
    public static String MORE_APPS = "";
    /**
     * Static and replaced on every loadHotList, so it always points at the latest adapter.
     */
    public static GroupAdapter groupAdapter;
    private String PACKAGE_NAME;
    GoItemDetail goItemDetail;
    SharedPreference sharedPreference = new SharedPreference();
    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Set by loadProgressDialog; dismissed and nulled once the list is built, or dismissed when
     * the hot-items reply fails to parse.
     */
    ProgressDialog mProgressDialog;
    @Inject
    public IVolleyService volleyService;
    int i = 0;
    Timer t = new Timer();
    Thread thread;
    /**
     * Reused across replies; cleared before each refill.
     */
    ArrayList<NewsItem> listHotNews = new ArrayList<>();
    private ProgressDialog progressBarHotItems;
    int categoryCount = 6;
    /**
     * The groups shown in the recycler; rebuilt from empty in loadHotList.
     */
    ArrayList<ModGroup> itemModels;
    HomeView homeView;
    /**
     * Stored so that onDestroyView removes the very instance that was registered.
     */
    FragmentManager.OnBackStackChangedListener backStackListener;
    @Inject
    public IGoListItemService goListItemService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        ((MainActivity) getContext()).settingUI();
        // Must exist before any network reply arrives, because the reply handlers use its pager,
        // indicator and recycler.
        homeView = new HomeView(view,getActivity(),goListItemService);
        // Registered on every onCreateView and removed in onDestroyView.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener = getListener());
        // Created before any request so that loadHotList always finds a list to clear.
        itemModels = new ArrayList<>();
        PACKAGE_NAME = getActivity().getPackageName();
        // Fills Const.all_item_type, which loadHotList reads to decide which groups to build.
        initializeDefaultData();
        checkNumOpen();
        // Defaults go in before the fetch, so they apply if the fetch fails.
        setConfig();
        fetchConfig();
        // Created before the hot-items request so the reply handler can dismiss it.
        loadProgressDialog();
        getHotData();
        getHotNews();
        // May start a second load of hot items if the server's data version is newer.
        checkVersion();
        return view;
    }

    private void loadProgressDialog(){
        mProgressDialog = Utils.simpleProgressDialog(getContext());
    }

    /**
     * Replaced by each hot-items reply; filterData reads it.
     */
    Item[] all_item;
    void getHotData(){
        // The anonymous task supplies the URL, the parameters and the handler for the reply text.
        NetworkAsyncTask networkAsyncTask = new NetworkAsyncTask(mActivity) {
            @Override
            public void Response(String response) {
                try {
                    // If parsing fails, filterData throws and the list is not built.
                    all_item = JsonConvert.getArray(response,Item[].class);
                    filterData();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing to list, but the loading dialog still goes.
                    if (mProgressDialog != null) mProgressDialog.dismiss();
                }
            }

            @Override
            public Map<String, String> getListParams() {
                // The hot-items request sends no parameters.
                return new HashMap<>();
            }

            @Override
            public String getAPI_URL() {
                return Api.GET_HOT_ITEM_HOME;
            }
        };
        networkAsyncTask.setHttpMethod(Request.Method.GET);
        networkAsyncTask.execute();
    }

    /**
     * Fills the home slideshow with the newest news; a tap on a slide opens the article.
     */
    void getHotNews(){
        NetworkAsyncTask networkAsyncTask = new NetworkAsyncTask(mActivity) {
            @Override
            public void Response(String response) {
                // A null result leaves the slideshow as it was.
                NewsItem[] news = JsonConvert.getArray(response, NewsItem[].class);
                if (news == null) return;
                listHotNews.clear();
                listHotNews.addAll(Arrays.asList(news));
                // A new adapter is set on each reply, and the indicator is re-attached so its dots
                // match the new page count.
                homeView.viewPager.setAdapter(new NewsPagerAdapter(getActivity(), listHotNews));
                homeView.indicator.setViewPager(homeView.viewPager);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<>();
                // Limits the reply to five news items, sent as a string parameter.
                params.put("limit_amount", "5");
                return params;
            }

            @Override
            public String getAPI_URL() {
                return Api.GET_HOME_NEWS_AMOUNT;
            }
        };
        networkAsyncTask.setHttpMethod(Request.Method.GET);
        networkAsyncTask.execute();
    }

    /**
     * loadHotList hands these same list objects to the groups, so refilling them here changes what
     * every group shows.
     */
    ArrayList<Object> addons = new ArrayList<>();
    ArrayList<Object> modpe = new ArrayList<>();
    ArrayList<Object> maps = new ArrayList<>();
    ArrayList<Object> textures = new ArrayList<>();
    ArrayList<Object> skins = new ArrayList<>();
    ArrayList<Object> seeds = new ArrayList<>();

    /**
     * Sorts items into buckets by type id "1" to "6". Other ids are dropped. The buckets are
     * emptied first, so a second call lists each item once.
     */
    void filterData(){
        for (ArrayList<Object> bucket : Arrays.asList(addons, modpe, maps, textures, skins, seeds)) bucket.clear();

        for (Item item:
        all_item) {
            // Type "4" goes to skins and "5" to textures, matching the type names set in
            // initializeDefaultData.
            switch (item.getTypeId()){
                case "1":
                    addons.add(item);
                    break;
                case "2":
                    modpe.add(item);
                    break;
                case "3":
                    maps.add(item);
                    break;
                case "4":
                    skins.add(item);
                    break;
                case "5":
                    textures.add(item);
                    break;
                case "6":
                    seeds.add(item);
                    break;
            }

        }

        // Each sort is followed by a full rebuild of the groups.
        loadHotList();
    }

    /**
     * Both maps are replaced with new empty maps first. Each block parses in its own try, so a
     * failure in one leaves the other filled and leaves the failed map empty but not null.
     */
    private void initializeDefaultData() {
        Const.all_categories = new HashMap<>();
        Const.all_item_type = new HashMap<>();

        // get all category
        try {
            // Keys are the category ids "1" to "19" and values are their names.
            Category[] all_categories = JsonConvert.getArray("[{\"category_id\":\"1\",\"category_name\":\"Adventure\"},{\"category_id\":\"2\",\"category_name\":\"Creation\"},{\"category_id\":\"3\",\"category_name\":\"CTM\"},{\"category_id\":\"4\",\"category_name\":\"Custom Terrain\"},{\"category_id\":\"5\",\"category_name\":\"Minigame\"},{\"category_id\":\"6\",\"category_name\":\"Parkour\"},{\"category_id\":\"7\",\"category_name\":\"Puzzle\"},{\"category_id\":\"8\",\"category_name\":\"PvP\"},{\"category_id\":\"9\",\"category_name\":\"Redstone\"},{\"category_id\":\"10\",\"category_name\":\"Roller Coaster\"},{\"category_id\":\"11\",\"category_name\":\"Survival\"},{\"category_id\":\"12\",\"category_name\":\"People\"},{\"category_id\":\"13\",\"category_name\":\"None\"},{\"category_id\":\"14\",\"category_name\":\"Movies\"},{\"category_id\":\"15\",\"category_name\":\"TV\"},{\"category_id\":\"16\",\"category_name\":\"Games\"},{\"category_id\":\"17\",\"category_name\":\"Fantasy\"},{\"category_id\":\"18\",\"category_name\":\"Mods\"},{\"category_id\":\"19\",\"category_name\":\"Other\"}]", Category[].class);
            for (Category category: all_categories) {
                Const.all_categories.put(category.getCategory_id(), category.getCategory_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // get all item type
        try {
            // Gives six types with ids "1" to "6", the same ids filterData and loadHotList switch
            // on.
            ItemType[] all_item_type = JsonConvert.getArray("[{\"type_id\":\"1\",\"type_name\":\"AddOn\"},{\"type_id\":\"2\",\"type_name\":\"Mod\"},{\"type_id\":\"3\",\"type_name\":\"Map\"},{\"type_id\":\"4\",\"type_name\":\"Skin\"},{\"type_id\":\"5\",\"type_name\":\"Texture\"},{\"type_id\":\"6\",\"type_name\":\"Seed\"}]", ItemType[].class);
            for (ItemType type:
                    all_item_type) {
                Const.all_item_type.put(type.getType_id(), type.getType_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits an array into consecutive pieces of at most chunkSize. For example, 25 items with
     * size 10 give ceil(2.5) = 3 chunks of 10, 10 and 5, and an empty array gives zero chunks.
     */
    public static Item[][] chunkArray(Item[] array, int chunkSize) {
        int numOfChunks = (int)Math.ceil((double)array.length / chunkSize);
        Item[][] output = new Item[numOfChunks][];

        for(int i = 0; i < numOfChunks; ++i) {
            int start = i * chunkSize;
            // Only the last chunk can be shorter than chunkSize.
            int length = Math.min(array.length - start, chunkSize);

            Item[] temp = new Item[length];
            System.arraycopy(array, start, temp, 0, length);
            output[i] = temp;
        }

        return output;
    }

    public void fetchConfig() {
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If your app is using developer mode, cacheExpiration is set to 0, so each fetch will
        // retrieve values from the service.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        // Binding the listener to the activity lets Remote Config drop it when the activity stops.
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activateFetched();
                            // Read after activation, so these are the fetched values or the
                            // setConfig defaults.
                            AD_RATE = mFirebaseRemoteConfig.getString("adRate");
                            VERSION_CODE = mFirebaseRemoteConfig.getString("versionCode");
                            AD_ENABLEDBANNER = mFirebaseRemoteConfig.getString("bannerEnabled");
                            AD_ENABLEDNATIVE = mFirebaseRemoteConfig.getString("nativeEnabled");
                            MORE_APPS = mFirebaseRemoteConfig.getString("moreApps");
                        }
                        // Runs on failure too, using whatever VERSION_CODE already holds: "50" at
                        // first, or an earlier fetched value.
                        checkCodeVersion();
                    }
                });
    }

    private void setConfig() {
        Const.defaultConfigMap = new HashMap<>();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();

        // Only these three keys get defaults.
        Const.defaultConfigMap.put("adRate", "4");
        Const.defaultConfigMap.put("versionCode", "50");
        Const.defaultConfigMap.put("moreApps", "[]");

        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(Const.defaultConfigMap);
    }

    private void checkCodeVersion() {
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            int version = pInfo.versionCode;
            // For example, an installed versionCode of 48 against "50" shows the dialog, and 50
            // does not.
            if (version < Integer.parseInt(VERSION_CODE)) {
                // show PopUp notify need update
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.new_version_title)
                        .setMessage(R.string.new_version_message)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the store page for this package through a plain
                                // ACTION_VIEW intent.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_NAME));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Traced: the first open stores 1 and the next two store 2 and 3. The fourth open reads 3,
     * asks for a rating and stores 4, and after that nothing changes. If the user picks "later",
     * the count goes back to 1, so the prompt returns on the third open after that.
     */
    private void checkNumOpen() {
        int num = sharedPreference.getNum(getActivity());
        if (num == 0) {
            // never opened before
            sharedPreference.saveNum(getActivity(), 1);
        } else if (num <= 3) {
            if (num == 3) {
                // confirm app!
                confirmApp();
            }
            num++;
            sharedPreference.saveNum(getActivity(), num);
        }
    }

    public void confirmApp() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton("OPEN PLAY STORE", (dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_NAME)));
                })
                .setNegativeButton(R.string.rate_app_later, (dialog, which) -> {
                    // Resetting to 1 brings the prompt back after two more opens; the positive
                    // button leaves the count at 4, so the prompt does not return.
                    sharedPreference.saveNum(getActivity().getApplicationContext(), 1);
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getContext()).settingUI();
    }

    public void loadHotList(){
        // A rebuild starts the groups afresh.
        itemModels.clear();
        // With nested scrolling off, flings go to the enclosing scrolling parent, not the list.
        homeView.recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts empty; groups are added below.
        groupAdapter = new GroupModAdapter(getContext(), goListItemService, ArrayConvert.toObjectArray(itemModels));

        groupAdapter.setGroupOnItemClickListener(new GroupOnItemClickListener() {
            @Override
            public void OnGroupItemClick(int parent, int child) {
                Log.e(TAG, String.valueOf(parent) + ":" + String.valueOf(child));
                // parent indexes the group in the data source and child indexes the item within
                // it; the item is stored for the detail screen before it opens.
                GroupItem itemModel = (GroupItem) groupAdapter.getDataSource().get(parent);
                Storage.addValue(StorageConstant.CURRENT_ITEM,itemModel.getListSingleItem().get(child));
                GoDetailAction goDetailAction = new GoDetailAction();
                goDetailAction.goDetail(getActivity(),(Item) itemModel.getListSingleItem().get(child));
            }
        });

        if (Const.all_item_type != null) {
            // The TreeMap orders the types by key as strings, so "1" to "6" come out in numeric
            // order; a key like "10" would sort before "2".
            Const.all_item_type = new TreeMap<String, String>(Const.all_item_type);
            for (Map.Entry<String, String> entry : Const.all_item_type.entrySet()) {
                Map<String, String> params = new HashMap<>();
                params.put("item_type", entry.getKey());
                params.put("limit_count", "10");
                String name = Const.all_item_type.get(entry.getKey());
                // The title joins the localized "popular" text with the type name, and the type id
                // is kept as an int.
                ModGroup model = new ModGroup(getString(R.string.popular) + " " + name, new ArrayList<>(),Integer.valueOf(entry.getKey()));
                itemModels.add(model);
                // The data source is reset after each group is added, so at the end it holds every
                // group.
                groupAdapter.setDataSource(ArrayConvert.toObjectArray(itemModels));
                switch (entry.getKey()){
                    case "1":
                        // The group shares the bucket list itself, not a copy made here.
                        model.setListSingleItem(addons);
                        break;
                    case "2":
                        model.setListSingleItem(modpe);
                        break;
                    case "3":
                        model.setListSingleItem(maps);
                        break;
                    case "4":
                        model.setListSingleItem(skins);
                        break;
                    case "5":
                        model.setListSingleItem(textures);
                        break;
                    case "6":
                        model.setListSingleItem(seeds);
                        break;
                }

            }
        }

        // Not fixed size, because the number and size of groups can change on each rebuild.
        homeView.recyclerView.setHasFixedSize(false);
        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeView.recyclerView.setLayoutManager(layoutManager);

        homeView.recyclerView.setAdapter(groupAdapter);
        // Dismissed only while it is showing, then nulled so later rebuilds skip it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }


    /**
     * Uses the same request and rebuild as getHotData but does not dismiss the dialog on failure,
     * and it logs the raw reply.
     */
    public void loadHotData(){
        NetworkAsyncTask networkAsyncTask = new NetworkAsyncTask(mActivity) {
            @Override
            public void Response(String response) {
                try {
                    // As in getHotData, the list is rebuilt from the new items.
                    all_item = JsonConvert.getArray(response,Item[].class);
                    filterData();
                    Log.e("EEE",response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Map<String, String> getListParams() {
                return new HashMap<>();
            }

            @Override
            public String getAPI_URL() {
                return Api.GET_HOT_ITEM_HOME;
            }
        };
        networkAsyncTask.setHttpMethod(Request.Method.GET);
        networkAsyncTask.execute();
    }

    /**
     * Cancels the timer and nulls it, so later calls do nothing. If a thread is set, the caller
     * blocks until that thread ends.
     */
    public void stopAnimation(){
        if (t != null) {
            t.cancel();
            t = null;
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * After any back-stack change, if the fragment in R.id.content is a FragmentHome, its onResume
     * runs so settingUI is applied again, for example when a stacked search fragment is popped.
     */
    public FragmentManager.OnBackStackChangedListener getListener() {
        FragmentManager.OnBackStackChangedListener result = new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                // The activity is null once the fragment is detached, so the check is skipped
                // then.
                if(getActivity()!=null) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();

                    if (manager != null) {
                        Fragment currentFrag = manager.findFragmentById(R.id.content);
                        if(currentFrag instanceof FragmentHome) {
                            currentFrag.onResume();
                        }
                    }
                }
            }
        };

        return result;
    }

    @Override
    public void onDestroyView() {
        // Without this, every recreated view would register one more listener.
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        stopAnimation();
        super.onStop();
    }

    void checkVersion() {
        // Runs only while the fragment is attached, because the request needs mActivity.
        if(isAdded()) {
            RequestQueue queue = volleyService.getRequestQueue(mActivity);
            MyStringRequest stringRequest = new MyStringRequest(Request.Method.GET, Api.GET_VERSION,
                    response -> {
                        // The reply body must be a plain integer.
                        int dataVertion = Integer.parseInt(response);
                        // For example, with 3 saved and 4 from the server, the cache is cleared
                        // and the items reload. The saved version is updated either way, so the
                        // same number later causes no reload.
                        if (dataVertion > sharedPreference.getDataVersion(mActivity)) {
                            // Clearing this queue's cache keeps the reload from being served from
                            // stale cached responses.
                            queue.getCache().clear();
                            loadHotData();
                        }
                        sharedPreference.saveDataVersion(mActivity, dataVertion);
                    }, error -> {
                // error
                System.out.println("Error");
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return new HashMap<>();
                }
            };
            // Not cached, so each check reaches the server.
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            queue.add(stringRequest);
        }
    }
}
