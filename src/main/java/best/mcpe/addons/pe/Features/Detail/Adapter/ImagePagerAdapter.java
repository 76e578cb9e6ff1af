package best.mcpe.addons.pe.Features.Detail.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Pages through image URLs in a ViewPager. instantiateItem inflates a page, starts a Glide load of
 * the URL at that position and adds the page to the container; destroyItem removes it. The page
 * view itself is the key object, which is why isViewFromObject compares by identity.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Random random = new Random();
    @Inject IGoNewsDetailService goNewsDetailService;
    List<String> list = new ArrayList<String>();
    Bitmap bm1 = null;
    Context context;
    View.OnClickListener onItemClick;

    /** Keeps track of the number of views*/
    private int mSize;

    public ImagePagerAdapter() {
        mSize = 5;
    }

    public ImagePagerAdapter(Context context, ArrayList<String> list) {
        this.list = list;
        // The count is fixed here, so the list must not change size afterwards or getCount will
        // disagree with it.
        mSize = list.size();
        this.context = context;
    }

    /**
     * Must be set before pages are created, because a page picks up the listener only when it is
     * instantiated.
     */
    public void setOnItemClick(View.OnClickListener onItemClick){
        this.onItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if(view == object)
            return true;
        else
            return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent, so the MATCH_PARENT sizes given to addView below are what
        // make it fill the page.
        View view = View.inflate(context,R.layout.layout_image_viewpager, null);
        ImageView imgView = (ImageView) view.findViewById(R.id.imgNews);
        ImageView imgPlay = (ImageView) view.findViewById(R.id.btn_play);

        Glide.with(context)
                .load(list.get(position))
                .asBitmap()
                .fitCenter()
                .into(imgView);

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The first page shows a play button and handles clicks when there are several images
        if(list.size()>1 && position == 0){
            // For example, with three URLs page 0 shows the button and pages 1 and 2 hide it; with
            // a single URL, even page 0 hides it.
            imgPlay.setVisibility(View.VISIBLE);
            if(onItemClick !=null){
                view.setOnClickListener(onItemClick);
            }
        }
        else
            imgPlay.setVisibility(View.GONE);
        return view;
    }

}
