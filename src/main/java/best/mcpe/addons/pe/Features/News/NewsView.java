/*
 * Holds the news list screen's RecyclerView and two spinners, filled by id through BindView.
 * NewsFragment fills recyclerView and reads its sort choice from spFilter.
 */
package best.mcpe.addons.pe.Features.News;

import PACore.View.ViewPattern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class NewsView extends ViewPattern {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.spFilter)
    Spinner spFilter;

    public NewsView(View view) {
        super(view);
    }
}
