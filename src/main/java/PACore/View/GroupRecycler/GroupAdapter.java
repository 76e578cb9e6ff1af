/*
 * Subclasses build one row per group and pass inner clicks, together with the group's position, to
 * groupOnItemClickListener. That field is null until setGroupOnItemClickListener is called.
 */
package PACore.View.GroupRecycler;

import android.content.Context;

import java.util.ArrayList;

import PACore.View.RecycleViewAdapterPattern;

/**
 * Outer adapter of a grouped list: one row per group, whose item clicks go to
 * groupOnItemClickListener as (group, item) positions.
 */
public abstract class GroupAdapter extends RecycleViewAdapterPattern {
    protected GroupOnItemClickListener groupOnItemClickListener;

    public GroupAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    /**
     * A new empty list replaces the old one instead of clearing it, so a list already returned by
     * getDataSource() keeps its contents. setDataSource also refreshes the view.
     */
    public void clearDataSource() {
        setDataSource(new ArrayList<>());
    }

    public void setGroupOnItemClickListener(GroupOnItemClickListener groupOnItemClickListener) {
        this.groupOnItemClickListener = groupOnItemClickListener;
    }
}
