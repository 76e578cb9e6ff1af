/*
 * Callback an adapter calls with the tapped row's position and that row's data object;
 * TabInfoFragment casts the object back to Item.
 */
package PACore.Listener;

public interface AdapterOnItemClick {
    void OnClick(int position, Object item);
}
