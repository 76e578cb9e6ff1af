/*
 * Subclasses create and bind the rows, reading data from getDataSource() and the context from
 * getContext(). The list is held by reference, so edits made directly to it need their own notify
 * call; only setDataSource notifies on its own.
 */
package PACore.View;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import PACore.Listener.AdapterOnItemClick;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over a list of objects (none when the list is null).
 */
public abstract class RecycleViewAdapterPattern extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<Object> dataSource;
    /**
     * A public click hook that callers set directly, as TabInfoFragment does for its suggestions.
     * It is null until set.
     */
    public AdapterOnItemClick adapterOnItemClick;

    public RecycleViewAdapterPattern(Context context, ArrayList<Object> dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    public Context getContext() {
        return context;
    }

    public ArrayList<Object> getDataSource() {
        return dataSource;
    }

    public void setDataSource(ArrayList<Object> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter can be created before its data arrives.
        return dataSource == null ? 0 : dataSource.size();
    }
}
