/*
 * Builds a NewsDetailFragment for the given item and adds it over the content area.
 */
package best.mcpe.addons.pe.Service.Implement;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import best.mcpe.addons.pe.Features.News.NewsDetailFragment;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IGoNewsDetailService;

/**
 * Opens a news article over R.id.content; Back returns to the screen it was opened from.
 */
public class GoNewsDetailService implements IGoNewsDetailService {

    @Override
    public void goNewsDetailItem(Context context, Object item) {
        // The item is set before the transaction, so the data is already in place when the
        // fragment is created.
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setData(item);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment, "TAG_NEWS_DETAIL_FRAGMENT")
                .addToBackStack("TAG_NEWS_DETAIL_FRAGMENT")
                .commit();
    }
}
