/*
 * Callback that the list adapters run once scrolling comes within the visible threshold of the
 * end.
 */
package best.mcpe.addons.pe.Features.ListItem.DataList;

public interface OnLoadMoreListener {
    void onLoadMore();
}
