/*
 * Shows the list of one item type. reload fills loaded from a given array or from the first server
 * page, and load-more fetches later pages by offset. Every change runs showItems, which rebuilds
 * shown from loaded under the current spinner choices and refreshes the adapter. Only loaded holds
 * state: shown is rebuilt from scratch each time, so no row survives a showItems call, not even
 * the temporary null progress row. setType, and setItems if used, must be called before the view
 * is created, because onCreateView ends by calling reload.
 */
package best.mcpe.addons.pe.Features.ListItem;

import PACore.Process.NetworkAsyncTask;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;

import android.os.Bundle;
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
import best.mcpe.addons.pe.Features.ListItem.DataList.SingleListItemAdapter;
import best.mcpe.addons.pe.Features.Storage.Storage;
import best.mcpe.addons.pe.Features.Storage.StorageConstant;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Model.LOAD_TYPE;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.TimeParse;
import best.mcpe.addons.pe.Utils.Utils;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Items of one type from the server, paged through load-more (or a given array), with the same
 * category and newest/hottest/favorites spinners as the search screen.
 */
public class FragmentListItem extends FragmentPattern implements AdapterLoadListener {
    /**
     * Used both as the request limit and as the end test: a page of exactly 10 items means more
     * may follow, and fewer means the end.
     */
    static final int PAGE_SIZE = 10;
    @Inject
    IVolleyService volleyService;
    int typeId;
    LOAD_TYPE loadType;
    Item[] givenItems;
    ListItemView listItemView;
    SingleListItemAdapter adapter;
    /** Every item received so far; shown holds the filtered, sorted rows on screen. */
    final ArrayList<Item> loaded = new ArrayList<>();
    final ArrayList<Item> shown = new ArrayList<>();
    /**
     * True only after a full page arrives. It is cleared as soon as a load-more starts, so a
     * second scroll to the bottom cannot send another request for the same offset.
     */
    boolean hasMore;

    public void setType(int typeId, LOAD_TYPE loadType) {
        this.typeId = typeId;
        this.loadType = loadType;
    }

    public void setItems(Item[] items) {
        this.givenItems = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_item, container, false);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        listItemView = new ListItemView(view);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.decoration));
        listItemView.recyclerView.addItemDecoration(divider);
        // The adapter wires load-more only if the layout manager is already set.
        listItemView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleListItemAdapter(getContext(), shown, listItemView.recyclerView);
        adapter.setAdapterLoadListener(this);
        // Stores the tapped item under CURRENT_ITEM, so the detail screen opened next can find it.
        adapter.setOnItemClickListener((position, item) -> {
            Storage.addValue(StorageConstant.CURRENT_ITEM, item);
            new GoDetailAction().goDetail(getActivity(), (Item) item);
        });
        // The post moves the insert out of the scroll callback, because RecyclerView rejects
        // adapter changes made while it is scrolling or computing a layout.
        adapter.setOnLoadMoreListener(() -> listItemView.recyclerView.post(() -> {
            if (!hasMore) return;
            hasMore = false;
            // The null entry is the progress row. Nothing removes it directly: the next showItems
            // clears shown, which drops it.
            shown.add(null);
            adapter.notifyItemInserted(shown.size() - 1);
            // The offset is the count of items received so far. For example, after two full pages
            // loaded holds 20 items, so the request asks for offset 20.
            load(loaded.size());
        }));
        listItemView.recyclerView.setAdapter(adapter);
        listItemView.swipeRefreshLayout.setOnRefreshListener(this::reload);
        setupSpinner();
        reload();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getContext()).setBackIcon();
    }

    @Override
    public void onLoadFinish() {
        listItemView.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * With a given array the items show at once and no request is made, so hasMore keeps its false
     * default and load-more never fetches. Otherwise page 0 is requested with the refresh spinner
     * on.
     */
    void reload() {
        loaded.clear();
        adapter.resetLoadMoreIndex();
        if (givenItems != null) {
            loaded.addAll(Arrays.asList(givenItems));
            showItems();
        } else {
            listItemView.swipeRefreshLayout.setRefreshing(true);
            load(0);
        }
    }

    void load(int offset) {
        Map<String, String> params = new HashMap<>();
        params.put("item_type", String.valueOf(typeId));
        params.put("limit_count", String.valueOf(PAGE_SIZE));
        params.put("offset", String.valueOf(offset));
        NetworkAsyncTask task = new NetworkAsyncTask(getActivity()) {
            @Override
            public void Response(String response) {
                // Drops the reply if the fragment has been detached, since its views and context
                // can no longer be used.
                if (getActivity() == null || !isAdded()) return;
                Item[] page = JsonConvert.getArray(response, Item[].class);
                // Appends the page only if no other page has landed since the request was sent.
                // For example, a page for offset 10 that arrives after a refresh emptied loaded
                // finds a size of 0 and is discarded. A null page, from a reply that does not
                // parse, adds nothing.
                if (page != null && loaded.size() == offset) {
                    loaded.addAll(Arrays.asList(page));
                }
                // A page of 10 items sets this true and a page of 7 sets it false. A null page
                // also ends paging.
                hasMore = page != null && page.length == PAGE_SIZE;
                listItemView.swipeRefreshLayout.setRefreshing(false);
                showItems();
                adapter.setLoaded();
            }

            @Override
            public Map<String, String> getListParams() {
                return params;
            }

            @Override
            public String getAPI_URL() {
                // POPULAR asks for hot items and every other type asks by type id, both with the
                // same params.
                return loadType == LOAD_TYPE.POPULAR ? Api.GET_HOT_ITEM : Api.GET_ITEM_BY_TYPE;
            }
        };
        task.setHttpMethod(Request.Method.GET);
        task.execute();
    }

    private void setupSpinner() {
        ArrayList<String> categories = new ArrayList<>();
        categories.add(getString(R.string.all_type));
        // The keys run from "1" to n, so spinner position i holds category i and position 0 stays
        // "all". showItems relies on this to use the selected position as the category id.
        for (int i = 1; i <= Const.all_categories.size(); i++) {
            categories.add(Const.all_categories.get(String.valueOf(i)));
        }
        listItemView.spCategory.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_layout, categories));
        listItemView.spFilter.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_layout,
                new String[]{getString(R.string.newest), getString(R.string.hottest), getString(R.string.favorites)}));
        // Preselects "hottest" for POPULAR. showItems reads the spinner selection each time it
        // runs, so the sort follows this choice.
        if (loadType == LOAD_TYPE.POPULAR) listItemView.spFilter.setSelection(1);
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showItems();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        listItemView.spCategory.setOnItemSelectedListener(listener);
        listItemView.spFilter.setOnItemSelectedListener(listener);
    }

    /** Rebuilds the rows from loaded: category filter (position = category id), favorites, sort. */
    void showItems() {
        int category = listItemView.spCategory.getSelectedItemPosition();
        int filter = listItemView.spFilter.getSelectedItemPosition();
        shown.clear();
        for (Item item : loaded) {
            // Unless "all" is chosen, items with no category id are hidden. The id string is
            // parsed, so a non-numeric id throws NumberFormatException.
            if (category > 0 && (item.getCategoryId() == null || Integer.valueOf(item.getCategoryId()) != category)) continue;
            // Position 2 ("favorites") keeps only the items that Utils.checkFavorite accepts.
            if (filter == 2 && !Utils.checkFavorite(getContext(), item)) continue;
            shown.add(item);
        }
        if (filter == 1) {
            // Sorts "hottest" by download count, highest first, parsing each count from its
            // string.
            Collections.sort(shown, (a, b) -> Integer.valueOf(b.getDownloadCount()).compareTo(Integer.valueOf(a.getDownloadCount())));
        } else {
            // "Newest" and "favorites" sort by creation time, latest first. The zero-padded fields
            // run from year down to second, so comparing the strings compares the times.
            Collections.sort(shown, (a, b) -> TimeParse.format(b.getCreateTime(), "yyyy-MM-dd HH:mm:ss")
                    .compareTo(TimeParse.format(a.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
        }
        // A full refresh, because shown was rebuilt as a whole.
        adapter.notifyDataSetChanged();
    }
}
