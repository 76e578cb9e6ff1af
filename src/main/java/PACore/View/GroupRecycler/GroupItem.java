/*
 * The header title is fixed at construction, while the item list can be swapped. The list is
 * stored as given, not copied.
 */
package PACore.View.GroupRecycler;

import java.util.ArrayList;

/**
 * A titled group of items.
 */
public class GroupItem {
    private final String headerTitle;
    private ArrayList<Object> listSingleItem;

    public GroupItem(String headerTitle, ArrayList<Object> listSingleItem) {
        this.headerTitle = headerTitle;
        this.listSingleItem = listSingleItem;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public ArrayList<Object> getListSingleItem() {
        return listSingleItem;
    }

    public void setListSingleItem(ArrayList<Object> listSingleItem) {
        this.listSingleItem = listSingleItem;
    }
}
