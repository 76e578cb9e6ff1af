/*
 * Shows World entries in a ListView, one row per list element with its name, date and capacity.
 * The list passed in is used directly, so its size and contents at each call decide what appears.
 */
package best.mcpe.addons.pe.Features.Detail.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import best.mcpe.addons.pe.Model.World;
import best.mcpe.addons.pe.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ListviewWorldAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<World> data;
    private LayoutInflater inflater = null;

    public ListviewWorldAdapter(Activity a, List<World> d) {
        mActivity = a;
        data = d;
        inflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // getCount and getView read the same list, so after an update the ListView only sees the
        // change once notifyDataSetChanged is called.
        return data.size();
    }

    @Override
    public World getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay with an entry when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the recycled convertView is ignored.
        View vi = inflater.inflate(R.layout.custom_listview_map, null);
        TextView txtName = (TextView) vi.findViewById(R.id.txtName); // Name
        TextView txtDate = (TextView) vi.findViewById(R.id.txtDate); // Date
        TextView txtCapacity = (TextView) vi.findViewById(R.id.txtCapacity); // capacity

        World world = data.get(position);

        //Convert Date -> String with format
        Date date = world.getDate();
        // Day first, then month and four-digit year, with a 24-hour clock, formatted in the
        // device's default locale and time zone.
        SimpleDateFormat df=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String dt = df.format(date);

        // Setting all value in listview
        txtName.setText(world.getName());
        txtDate.setText(dt);
        txtCapacity.setText(world.getCapacity());

        return vi;
    }
}
