/*
 * Holds the news detail screen's WebView and comment button, filled through the BindView
 * annotations, and opens the comment list above the current screen when the button is tapped. The
 * activity and item given to the constructor are kept so the click handler can reach the support
 * fragment manager and pass the item on.
 */
package best.mcpe.addons.pe.Features.News;

import PACore.View.ViewPattern;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import best.mcpe.addons.pe.Features.News.Comment.NewsCommentFragment;
import best.mcpe.addons.pe.Network.Models.NewsItem;
import best.mcpe.addons.pe.R;

import butterknife.BindView;
import butterknife.OnClick;

public class NewsDetailView extends ViewPattern {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btnComment)
    Button btnComment;
    FragmentActivity activity;
    NewsItem newsItem;
    /**
     * Replaced by a new NewsCommentFragment on every tap.
     */
    NewsCommentFragment fragment;

    public NewsDetailView(View view, FragmentActivity activity, NewsItem newsItem) {
        super(view);
        this.activity = activity;
        this.newsItem = newsItem;
    }

    @OnClick(R.id.btnComment)
    void onClick()
    {
        fragment = new NewsCommentFragment();
        fragment.setData(newsItem);

        FragmentManager manager = activity.getSupportFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();

        // add rather than replace keeps the detail fragment under the comments, and the back-stack
        // entry lets Back remove the comment fragment and reveal the detail again.
        transaction.add(R.id.content, fragment, "TAG_NEWS_COMMENT_FRAGMENT");
        transaction.addToBackStack("TAG_NEWS_COMMENT_FRAGMENT");
        transaction.commit();
    }

    public void changeBtnCommentName(int count)
    {
        // Rebuilt from the tab_comment string on each call, so repeated calls replace the count
        // instead of appending to it.
        btnComment.setText(activity.getResources().getString(R.string.tab_comment) + " (" + String.valueOf(count) + ")");
    }
}
