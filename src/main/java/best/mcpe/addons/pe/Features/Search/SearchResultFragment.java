/*
 * Shows the results of a keyword search and lets the user narrow them by category, sort them by
 * date or downloads, or keep only favorites. onCreateView builds the view holder, injects the
 * Volley service, fills both spinners and calls TestDataList. TestDataList sends a GET request to
 * the search API with the keyword given earlier through setSearchKeyword. The parsed response is
 * kept in items as the full, unfiltered result set. Each spinner change rebuilds the adapter's
 * list from items, so filters never stack on an earlier filtered list. A back-stack listener
 * brings back the back icon whenever this fragment returns to the top.
 */
package best.mcpe.addons.pe.Features.Search;

import PACore.Process.NetworkAsyncTask;
import PACore.Process.ProgressAsyncTask;
import PACore.Utilities.ArrayConvert;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;
import PACore.View.RecyclerItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Detail.GoDetailAction.GoDetailAction;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.Storage.Storage;
import best.mcpe.addons.pe.Features.Storage.StorageConstant;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.SharedPreference;
import best.mcpe.addons.pe.Utils.TimeParse;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchResultFragment extends FragmentPattern {

    SearchResultView searchResultView;
    SearchResultAdapter searchResultAdapter;
    /**
     * Only the empty starting list for the adapter; results later replace the adapter's data
     * source instead of being added here.
     */
    ArrayList<Object> singleItemArrayList;
    String TAG= "SearchResultFragment";
    /**
     * Category spinner labels: position 0 is the all-types entry and position i is category i,
     * which is the number filterItemsByCategory compares category ids against.
     */
    ArrayList<String> arrCategory = null;
    /**
     * Filter labels in spinner order; positions 0, 1 and 2 are also the sortType values that
     * ItemComparator reads.
     */
    String[] arrFilter = null;
    SharedPreference sharedPreference = new SharedPreference();
    /**
     * Must be set through setSearchKeyword before onCreateView, because the request parameters are
     * built there; otherwise the map holds null for this key.
     */
    String search_keyword;
    @Inject
    public IVolleyService volleyService;

    /**
     * Null until the search response is parsed, and both spinner listeners do nothing while it is
     * null.
     */
    public Item[] items;
    FragmentManager.OnBackStackChangedListener backStackListener;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in onCreateView so it does not outlive this view.
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        ((MainActivity) getContext()).setBackIcon();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_search_result,container,false);
        this.searchResultView = new SearchResultView(view);
        // The progress bar stays visible until the search response arrives and is hidden in the
        // Response callback.
        searchResultView.progress_bar.setVisibility(View.VISIBLE);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        // arrFilter must exist before setupSpinner, which wraps it in the filter adapter and
        // indexes it in both listeners.
        arrFilter = new String[]{
                getString(R.string.newest),
                getString(R.string.hottest),
                getString(R.string.favorites)
        };


        // Spinners are set up before the data arrives, so any selection event fired before the
        // response finds items null and is ignored.
        setupSpinner();
        TestDataList();
        ((MainActivity) getContext()).setBackIcon();
        // Re-runs onResume when this fragment is back on top, so the back icon returns after
        // leaving another screen. It is removed in onDestroyView.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener = getListener());

        return view;
    }

    public FragmentManager.OnBackStackChangedListener getListener(){
        FragmentManager.OnBackStackChangedListener result=new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {
                // Nothing is done if the activity is gone when the back stack changes.
                if (getActivity()!=null)
                {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    if(manager != null)
                    {
                        // Only the fragment currently in the content container gets onResume, and
                        // it may be another SearchResultFragment instance rather than this one.
                        Fragment currFrag = manager.findFragmentById(R.id.content);
                        if (currFrag instanceof SearchResultFragment )
                        {
                            currFrag.onResume();
                        }
                    }
                }


            }
        };

        return result;
    }

    private void setupSpinner() {
        // Set Items for Spinner Category Selection
        arrCategory = new ArrayList<>();
        arrCategory.add(getString(R.string.all_type));
        // Categories are read by the keys "1" up to the map's size, so the keys must run from 1
        // with no gaps; with 3 categories the spinner holds all-types, then keys 1, 2 and 3.
        for (int i = 1;i<= Const.all_categories.size();i++){
            arrCategory.add(Const.all_categories.get(String.valueOf(i)));
        }
        ArrayAdapter spCategoryAdapter = new ArrayAdapter(getContext(),R.layout.spinner_dropdown_layout,arrCategory);
        searchResultView.spCategory.setAdapter(spCategoryAdapter);

        // Set Items for Spinner Filter
        List<String> listData = Arrays.asList(arrFilter);
        ArrayAdapter spFilterAdapter = new ArrayAdapter(getContext(),R.layout.spinner_dropdown_layout,listData);
        searchResultView.spFilter.setAdapter(spFilterAdapter);

        // set event for spinner category
        searchResultView.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (items != null){
                    // position is the category: 0 means all types, and any other value selects the
                    // category with that id.
                    if (position != 0) {
                        filterItemsByCategory(items, position, new ItemComparator(searchResultView.spFilter.getSelectedItemPosition()));
                    } else {
                        //Show items of all types, sorted by the selected filter
                        ArrayList<Item> arrItem = ArrayConvert.toArrayList(Arrays.asList(items));
                        loadAllType(arrItem, new ItemComparator(searchResultView.spFilter.getSelectedItemPosition()));
                    }
                    // With favorites chosen, the filter's listener narrows this category to them.
                    int filter = searchResultView.spFilter.getSelectedItemPosition();
                    if (arrFilter[filter].equals(getString(R.string.favorites)))
                        searchResultView.spFilter.getOnItemSelectedListener().onItemSelected(parent, view, filter, filter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        searchResultView.spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (items != null){
                    // Rebuilds from the full items array each time, so switching filters always
                    // starts from the unfiltered results of the chosen category.
                    if (searchResultView.spCategory.getSelectedItemPosition() != 0) {
                        filterItemsByCategory(items, searchResultView.spCategory.getSelectedItemPosition(), new ItemComparator(position));
                    } else {
                        //Show items of all types, sorted by the selected filter
                        ArrayList<Item> arrItem = ArrayConvert.toArrayList(Arrays.asList(items));
                        loadAllType(arrItem, new ItemComparator(position));
                    }

                    // For favorites, the list set just above (the chosen category) is narrowed to
                    // them. Results are matched to saved favorites by name, so a favorite whose
                    // name appears in n results adds all n.
                    if (arrFilter[position].equals(getString(R.string.favorites))){
                        // A null favorites list leaves arrFindFavItems empty, so the list and
                        // count then show zero results.
                        ArrayList<Item> arrFavItems = sharedPreference.getFavorites(getContext());
                        // Reads back the list set just above, which is already limited to the
                        // category and sorted with sortType 2.
                        ArrayList<Item> arrItemAll = ArrayConvert.toArrayList(searchResultAdapter.getDataSource());
                        ArrayList<Item> arrFindFavItems = new ArrayList<>();
                        if (arrFavItems != null) {
                            for (Item item : arrFavItems){
                                for (Item el : arrItemAll){
                                    if (item.getItemName().equals(el.getItemName()))
                                        arrFindFavItems.add(el);
                                }
                            }
                        }
                        // Sorted again with sortType 2, so matched favorites appear oldest
                        // creation time first.
                        loadAllType(arrFindFavItems, new ItemComparator(position));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Creates the adapter with an empty list, sends item clicks to the detail screen, sends the
     * search request and sets up the RecyclerView. Results arrive later and replace the adapter's
     * data source.
     */
    public void TestDataList()
    {
        singleItemArrayList = new ArrayList<>();
        searchResultAdapter = new SearchResultAdapter(getContext(), ArrayConvert.toObjectArray(singleItemArrayList));

        searchResultAdapter.setItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the adapter's current data source, so the item matches the filtered
                // and sorted list on screen.
                Item item = (Item) searchResultAdapter.getDataSource().get(position);
                // The item is also stored under CURRENT_ITEM in the shared Storage before the
                // detail screen opens.
                Storage.getInstance().addValue(StorageConstant.CURRENT_ITEM,item);
                new GoDetailAction().goDetail(getActivity(),item);

            }
        });

        Map<String,String> params= new HashMap<String,String>();
        params.put("search_keyword",search_keyword);
        params.put("limit_amount","0");
        NetworkAsyncTask getListRequest= new NetworkAsyncTask(getActivity()) {
            @Override
            public void Response(String requestResult) {
                // The response can arrive after the fragment is gone, so nothing is touched unless
                // it is still added to an activity.
                if (getActivity() != null && isAdded()){
                    items = JsonConvert.getArray(requestResult,Item[].class);

                    // If items is null, the count and list stay as they were, but the progress bar
                    // is still hidden below.
                    if (items != null) {
                        ArrayList<Item> arrItem = ArrayConvert.toArrayList(Arrays.asList(items));
                        // The count shows the unfiltered total, and the list keeps the response's
                        // order until a spinner selection sorts it.
                        searchResultView.txtResultCount.setText(getString(R.string.result) + arrItem.size());
                        searchResultAdapter.setDataSource(ArrayConvert.toObjectArray(arrItem));
                    }
                    searchResultView.progress_bar.setVisibility(View.GONE);

                }


            }

            @Override
            public Map<String, String> getListParams() {
                return params;
            }

            @Override
            public String getAPI_URL() {
                return Api.SEARCH_ITEMS;
            }
        };
        // Sent as GET with the params from getListParams; GetSearchItems uses the same URL with
        // POST.
        getListRequest.setHttpMethod(Request.Method.GET);
        getListRequest.execute();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.decoration));
        searchResultView.rcSearchResult.addItemDecoration(dividerItemDecoration);
        searchResultView.rcSearchResult.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        searchResultView.rcSearchResult.setAdapter(searchResultAdapter);
        searchResultView.rcSearchResult.setHasFixedSize(false);
        searchResultView.rcSearchResult.setNestedScrollingEnabled(false);
    }

    /**
     * Filter all items based on category
     */
    public void filterItemsByCategory(Item[] items, int categoryId, ItemComparator itemComparator) {
        ArrayList<Item> arrFilterItem = new ArrayList<>();
        for (Item item: items) {
            if (item.getCategoryId() != null && Integer.valueOf(item.getCategoryId()) == categoryId){
                arrFilterItem.add(item);
            }
        }
        Collections.sort(arrFilterItem, itemComparator);
        searchResultView.txtResultCount.setText(getString(R.string.result) + arrFilterItem.size());
        searchResultAdapter.setDataSource(ArrayConvert.toObjectArray(arrFilterItem));
    }

    /**
     * Show the given items, sorted with the given comparator
     */
    public void loadAllType(ArrayList<Item> arrItem, ItemComparator itemComparator){
        // Sorts the caller's list in place, so the list passed in is reordered as well.
        Collections.sort(arrItem, itemComparator);
        searchResultView.txtResultCount.setText(getString(R.string.result) + arrItem.size());
        searchResultAdapter.setDataSource(ArrayConvert.toObjectArray(arrItem));
    }

    public void setSearchKeyword(String search_keyword)
    {
        this.search_keyword = search_keyword;
    }


    /**
     * sortType is the filter spinner position: 0 puts the newest creation time first, 1 puts the
     * most downloads first and 2 puts the oldest creation time first. Any other value returns 0
     * for every pair, so the stable Collections.sort leaves the order unchanged.
     */
    class ItemComparator implements Comparator<Item> {
        int sortType;
        ItemComparator(int sortType){
            this.sortType = sortType;
        }
        @Override
        public int compare(Item o1, Item o2) {
            if(sortType == 0) {
                // o2 is compared against o1 to reverse the order, which puts the newest first.
                return TimeParse.format(o2.getCreateTime(), "yyyy-MM-dd HH:mm:ss").compareTo(TimeParse.format(o1.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            } else if(sortType == 1) {
                // o2 is compared first here too, so higher counts come first; for example, 120
                // sorts ahead of 45.
                return Integer.valueOf(o2.getDownloadCount()).compareTo(Integer.valueOf(o1.getDownloadCount()));
            } else if(sortType == 2) {
                return TimeParse.format(o1.getCreateTime(), "yyyy-MM-dd HH:mm:ss").compareTo(TimeParse.format(o2.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            return 0;
        }
    }

    /**
     * Sends the same search as a POST through the injected Volley queue, using the params given to
     * the constructor.
     */
    public class GetSearchItems extends ProgressAsyncTask
    {
        Map<String,String> params;
        public GetSearchItems(Context context,Map<String,String> params) {
            super(context);
            this.params=params;
        }

        @Override
        public void onDoing() {

            Response.Listener<String> stringListener= new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                }
            };

            Response.ErrorListener errorListener= new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println("Error");
                }
            };



            MyStringRequest request = new MyStringRequest(Request.Method.POST,Api.SEARCH_ITEMS,
                    stringListener,errorListener)
            {
                @Override
                protected Map<String, String> getParams() {
                    return GetSearchItems.this.params;
                }

            };

            // Needs volleyService to be injected and the fragment to be attached, because the
            // queue is taken from the fragment's context.
            volleyService.getRequestQueue(SearchResultFragment.this.getContext()).add(request);
        }

        @Override
        public void onTaskComplete(Void input) {
        }
    }
}
