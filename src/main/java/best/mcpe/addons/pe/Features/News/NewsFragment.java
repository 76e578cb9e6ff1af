/*
 * Lists news items grouped under day headings in a RecyclerView, with a spinner choosing
 * newest-first or oldest-first day order. onCreateView injects services, posts a request with
 * limit_amount 10, creates an adapter over groupItemArrayList, then sets up the spinner. The
 * request reply and every spinner change both go through sortGroupByTime, which rebuilds the
 * groups in place and refreshes the adapter. Tapping an entry hands the chosen item to
 * goNewsDetailService.
 */
package best.mcpe.addons.pe.Features.News;

import PACore.Process.ProgressAsyncTask;
import PACore.Utilities.ArrayConvert;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;
import PACore.View.GroupRecycler.GroupAdapter;
import PACore.View.GroupRecycler.GroupItem;
import PACore.View.GroupRecycler.GroupOnItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.News.NewsDataList.GroupNewsAdapter;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.NewsItem;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.TimeParse;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsFragment extends FragmentPattern {
    String TAG = "NewsFragment";

    NewsView newsView;
    Object item;
    /**
     * Last parsed reply; it stays null until a response parses, and the spinner listener checks
     * for that before sorting.
     */
    public NewsItem[] items;
    ArrayList<String> arrCategory = null;
    /**
     * Spinner labels: position 0 is newest and 1 is oldest, matching sortType in GroupComparator.
     */
    String[] arrFilter = null;

    @Inject
    public IVolleyService volleyService;

    @Inject
    IGoNewsDetailService goNewsDetailService;

    /**
     * Groups currently shown; sortGroupByTime clears and refills it, then hands it to the adapter
     * through ArrayConvert.toObjectArray.
     */
    ArrayList<GroupItem> groupItemArrayList;
    GroupAdapter groupAdapter;
    /**
     * Kept so onDestroyView removes the same listener instance that was registered.
     */
    FragmentManager.OnBackStackChangedListener backStackListener;

    /*
     *
     * ========= Initial Controller =========
     *
     * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);

        ((MineCraftApp)getActivity().getApplication()).getGeneralComponent().Inject(this);
        // NewsView must exist before TestDataList and setupSpinner, which use its recyclerView and
        // spFilter.
        newsView = new NewsView(view);

        // The order here fixes the spinner positions: 0 is newest, 1 is oldest.
        arrFilter = new String[]{getString(R.string.newest), getString(R.string.oldest)};

        // TestDataList creates groupAdapter, which the spinner listener and the reply handler sort
        // into, so it must run before setupSpinner.
        TestDataList();
        setupSpinner();

        ((MainActivity)getContext()).setBackIcon();

        // When a popped screen reveals a NewsFragment in R.id.content, its onResume runs again so
        // the back icon is restored. It is removed in onDestroyView.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener = getListener());

        return view;
    }

    @Override
    public void onResume() {
        ((MainActivity)getContext()).setBackIcon();
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the add in onCreateView, so no callback reaches this fragment after its view
        // is gone.
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }

    public FragmentManager.OnBackStackChangedListener getListener()
    {
        FragmentManager.OnBackStackChangedListener result = new FragmentManager.OnBackStackChangedListener()
        {
            public void onBackStackChanged()
            {
                // getActivity is null once the fragment is detached, and then the change is
                // ignored.
                if (getActivity() != null)
                {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    if (manager != null)
                    {
                        Fragment currFrag = manager.findFragmentById(R.id.content);
                        // Resumes whichever fragment is in R.id.content if it is a NewsFragment,
                        // which need not be this instance.
                        if (currFrag instanceof NewsFragment)
                            currFrag.onResume();
                    }
                }
            }
        };
        return result;
    }

    /*
     *
     * ========= Internal Function =========
     *
     * */
    private void setupSpinner()
    {
        List arrayList = Arrays.asList(arrFilter);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_layout, arrayList);
        newsView.spFilter.setAdapter(typeAdapter);

        newsView.spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Before the first reply items is null and a selection does nothing; the reply
                // handler later sorts using the position selected then.
                if (items != null)
                {
                    // i is the spinner position, passed through as the sort type.
                    ArrayList arrItems = ArrayConvert.toArrayList(Arrays.asList(items));
                    sortGroupByTime(arrItems, i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void TestDataList()
    {
        groupItemArrayList = new ArrayList<GroupItem>();

        Map<String,String> param = new HashMap<>();
        param.put("limit_amount", "10");

        // The request is queued before the adapter below is created. The reply listener that uses
        // groupAdapter runs later, after this method has assigned it.
        GetAllNewsItem task = new GetAllNewsItem(getContext(), param);
        task.execute();

        // Starts over the still-empty list; sortGroupByTime fills it once data arrives.
        groupAdapter = new GroupNewsAdapter(getContext(), ArrayConvert.toObjectArray(groupItemArrayList));
        groupAdapter.setGroupOnItemClickListener(new GroupOnItemClickListener() {
            @Override
            public void OnGroupItemClick(int groupPosition, int singlePosition) {
                Log.e(TAG, String.valueOf(groupPosition) + ":" + String.valueOf(singlePosition));
                // groupPosition indexes the adapter's current groups and singlePosition an item
                // within that group, so both follow the latest sort.
                GroupItem groupItem = (GroupItem) groupAdapter.getDataSource().get(groupPosition);

                goNewsDetailService.goNewsDetailItem(getContext(), groupItem.getListSingleItem().get(singlePosition));
            }
        });
        newsView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        newsView.recyclerView.setAdapter(groupAdapter);

        // Allows the list's size to change as regrouping adds or removes rows.
        newsView.recyclerView.setHasFixedSize(false);
        newsView.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Queues one POST of params to the newest-news endpoint. The reply is parsed into items and
     * regrouped.
     */
    public class GetAllNewsItem extends ProgressAsyncTask {
        Map<String, String> params;

        public GetAllNewsItem(Context context, Map<String, String> params) {
            super(context);

            this.params = params;
        }

        @Override
        public void onDoing() {
            String url = Api.GET_ALL_NEWEST_NEWS;
            RequestQueue queue = volleyService.getRequestQueue(NewsFragment.this.getContext());
            MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    // When parsing yields null, the list is left as it was.
                    items = JsonConvert.getArray(response, NewsItem[].class);
                    if (items != null) {
                        ArrayList arrItems = ArrayConvert.toArrayList(Arrays.asList(items));
                        // Sorted as the spinner shows, even if it was changed before the reply.
                        sortGroupByTime(arrItems, newsView.spFilter.getSelectedItemPosition());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println("Error");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return GetAllNewsItem.this.params;
                }
            };
            queue.add(stringRequest);
        }

        @Override
        public void onTaskComplete(Void result) {
        }
    }

    /**
     * Works in two passes. First it collects distinct day labels in first-seen order, then it
     * sorts the labels and, for each one, gathers the matching items in input order. Example:
     * three items, two from one day and one from the next, give two groups; sortType 0 puts the
     * later day's one-item group first, sortType 1 puts the two-item group first.
     */
    public void sortGroupByTime(ArrayList<NewsItem> arrayList, final int sortType)
    {
        ArrayList<String> arrGroupName = new ArrayList<String>();
        // Day label pattern; GroupComparator parses labels back with the same pattern, so both
        // must change together.
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy");

        for (NewsItem item : arrayList)
        {
            // The create time is read as yyyy-MM-dd HH:mm:ss and the time of day is dropped, so
            // items from one day share a label.
            String groupName = format.format(TimeParse.format(item.getNewsCreateAt(), "yyyy-MM-dd HH:mm:ss"));

            if (!arrGroupName.contains(groupName))
                arrGroupName.add(groupName);
        }

        // Both lists are emptied before refilling, so repeated calls replace the groups rather
        // than append to them.
        groupItemArrayList.clear();
        groupAdapter.clearDataSource();

        // Labels are compared as parsed dates, since month names in text order do not follow the
        // calendar.
        Collections.sort(arrGroupName, new GroupComparator(sortType));

        for (String group : arrGroupName)
        {
            ArrayList<NewsItem> arrBoardGroupItems = new ArrayList<NewsItem>();

            // Rescans every item for each group, so the work grows with groups times items.
            for (NewsItem newsItem : arrayList)
            {
                String groupName = format.format(TimeParse.format(newsItem.getNewsCreateAt(), "yyyy-MM-dd HH:mm:ss"));

                if (groupName.equals(group))
                    arrBoardGroupItems.add(newsItem);
            }

            GroupItem groupItem = new GroupItem(group, ArrayConvert.toObjectArray(arrBoardGroupItems));
            groupItemArrayList.add(groupItem);

            // Resets the adapter's source after each group is added; the last call, holding all
            // groups, is what the refresh below shows.
            groupAdapter.setDataSource(ArrayConvert.toObjectArray(groupItemArrayList));
        }

        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Orders day labels by parsing them back into dates: type 0 descending, type 1 ascending. Any
     * other type treats all labels as equal, and Collections.sort, being stable, then keeps
     * first-seen order.
     */
    private class GroupComparator implements Comparator<String> {

        int sortType = 0;

        GroupComparator(int type)
        {
            sortType = type;
        }

        @Override
        public int compare(String s, String t1) {

            if (sortType == 0)
            {
                Date o1 = TimeParse.format(s, "MMMM dd, yyyy");
                Date o2 = TimeParse.format(t1, "MMMM dd, yyyy");
                // The arguments are reversed here, putting the newest day first.
                return o2.compareTo(o1);
            }
            else if (sortType == 1)
            {
                Date o1 = TimeParse.format(s, "MMMM dd, yyyy");
                Date o2 = TimeParse.format(t1, "MMMM dd, yyyy");
                return o1.compareTo(o2);
            }
            return 0;
        }
    }

    /*
     *
     * ========= Property  =========
     *
     * */
    public void setData(Object object)
    {
        item = object;
    }

}
