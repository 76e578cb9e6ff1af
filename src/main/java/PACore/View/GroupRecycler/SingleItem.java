/*
 * The name is fixed at construction and cannot change afterwards.
 */
package PACore.View.GroupRecycler;

/**
 * A named entry of a group.
 */
public class SingleItem {
    private final String itemName;

    public SingleItem(String itemName) {
        this.itemName = itemName;
    }
}
