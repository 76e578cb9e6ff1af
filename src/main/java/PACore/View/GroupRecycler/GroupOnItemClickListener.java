/*
 * Receives the group's row index and the index of the tapped item within that group's list.
 */
package PACore.View.GroupRecycler;

public interface GroupOnItemClickListener {
    void OnGroupItemClick(int groupPosition, int childPosition);
}
