/*
 * Keeps a row-click callback of its own, separate from the base class's adapterOnItemClick, so a
 * subclass can report clicks through either one. onItemClickListener is null until
 * setItemClickListener is called.
 */
package PACore.View.GroupRecycler;

import android.content.Context;

import PACore.View.RecycleViewAdapterPattern;
import PACore.View.RecyclerItemClickListener;

import java.util.ArrayList;

/**
 * Inner adapter of a grouped list; row clicks go to onItemClickListener.
 */
public abstract class SingleAdapter extends RecycleViewAdapterPattern {
    protected RecyclerItemClickListener.OnItemClickListener onItemClickListener;

    public SingleAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    public void setItemClickListener(RecyclerItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
