/*
 * Supplies the pages of a ViewPager of news entries: each page shows one item's thumbnail, loaded
 * by Glide, and its title, and a tap hands that item to the injected detail-navigation service.
 * The page count comes from mSize, which the list constructor sets to the list's size and which
 * addItem and removeItem then move up or down by one without touching the list. The context passed
 * to the list constructor is used for inflating pages, image loading, navigation and fragment
 * transactions, and it is also how the application component is reached to inject the service.
 */
package best.mcpe.addons.pe.Features.HomePage.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Network.Models.NewsItem;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class NewsPagerAdapter extends PagerAdapter {

    /**
     * Filled by the application component in the list constructor; it stays null when that
     * constructor gets a null context or when the no-argument constructor is used.
     */
    @Inject
    IGoNewsDetailService goNewsDetailService;

    private final Random random = new Random();
    List<NewsItem> list = new ArrayList<>();
    /**
     * Page count reported to the pager, kept apart from list.size() so addItem and removeItem can
     * change it on their own.
     */
    private int mSize;
    Context context;

    public NewsPagerAdapter() {
        mSize = 5;
    }

    public NewsPagerAdapter(Context context, ArrayList<NewsItem> list) {
        this.list = list;
        mSize = list.size();
        this.context = context;
        // Injection is skipped for a null context, because the application object is reached only
        // through it.
        if (context != null) {
            MineCraftApp app = (MineCraftApp) context.getApplicationContext();
            app.getGeneralComponent().Inject(this);
        }
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated root view returned by instantiateItem, so an identity
        // check is enough to match a view to its page.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the same root view that instantiateItem added and returned for this
        // position.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.layout_viewpager, null);
        ImageView imgView = (ImageView) view.findViewById(R.id.imgNews);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitNews);

        Glide.with(context).load(list.get(position).getNewsThumbUrl()).asBitmap().fitCenter().into(imgView);

        txtTitle.setText(list.get(position).getNewsTitle());
        // The pager expects instantiateItem to add the page to the container itself; the returned
        // object only serves as the page's key.
        container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured as final, so the click opens whatever list holds at that
                // page's position at the time of the tap.
                goNewsDetailService.goNewsDetailItem(context, list.get(position));
            }
        });
        return view;
    }

    /**
     * Swaps the given fragment into the container with id content and puts the swap on the back
     * stack, so Back restores the previous fragment; context must be a FragmentActivity for the
     * cast to succeed.
     */
    public void display(Fragment fragment) {
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void addItem() {
        // Only the count changes here; notifyDataSetChanged makes the pager call getCount again.
        ++mSize;
        notifyDataSetChanged();
    }

    public void removeItem() {
        --mSize;
        // Clamped at zero, so calling removeItem when the count is already 0 leaves it at 0
        // instead of -1.
        mSize = mSize < 0 ? 0 : mSize;
        notifyDataSetChanged();
    }
}
