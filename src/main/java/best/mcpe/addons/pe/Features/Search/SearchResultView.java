/*
 * Groups the search screen's views (result list, category and filter spinners, result count text
 * and progress bar), each matched to its annotated id so SearchResultFragment can use them
 * directly.
 */
package best.mcpe.addons.pe.Features.Search;

import PACore.View.ViewPattern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class SearchResultView extends ViewPattern {
    @BindView(R.id.rcSearchResult)
    RecyclerView rcSearchResult;

    @BindView(R.id.spCategory)
    Spinner spCategory;

    @BindView(R.id.txtResultCount)
    TextView txtResultCount;

    @BindView(R.id.spFilter)
    Spinner spFilter;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;


    public SearchResultView(View view) {
        super(view);
    }
}
