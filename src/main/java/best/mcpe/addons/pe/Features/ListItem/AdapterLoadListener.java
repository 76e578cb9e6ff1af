/*
 * FragmentListItem implements this to stop its pull-to-refresh spinner.
 */
package best.mcpe.addons.pe.Features.ListItem;

/**
 * Told when a list adapter has bound its last row.
 */
public interface AdapterLoadListener {
    void onLoadFinish();
}
