package PACore.View.GroupRecycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Outer adapter of a grouped list: one row per group, whose item clicks go to
 * groupOnItemClickListener as (group, item) positions.
 */
public abstract class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<Object> dataSource;
    protected GroupOnItemClickListener groupOnItemClickListener;

    public GroupAdapter(Context context, ArrayList<Object> dataSource) {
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

    public void clearDataSource() {
        dataSource = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setGroupOnItemClickListener(GroupOnItemClickListener groupOnItemClickListener) {
        this.groupOnItemClickListener = groupOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }
}
