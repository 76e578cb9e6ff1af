package PACore.View.GroupRecycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import PACore.View.RecyclerItemClickListener;

import java.util.ArrayList;

/**
 * Inner adapter of a grouped list; row clicks go to onItemClickListener.
 */
public abstract class SingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<Object> dataSource;
    protected RecyclerItemClickListener.OnItemClickListener onItemClickListener;

    public SingleAdapter(Context context, ArrayList<Object> dataSource) {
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

    public void setItemClickListener(RecyclerItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }
}
