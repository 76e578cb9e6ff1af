/*
 * Shows packs in a ListView with a name, a date and a checkbox per row, and mirrors each checkbox
 * into ManageFragment.chkArray at the row's index. That static list is shared state: it must hold
 * an entry for every position, because getView reads and writes it by index.
 */
package best.mcpe.addons.pe.Features.Detail.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import best.mcpe.addons.pe.Features.ManageItem.ManageFragment;
import best.mcpe.addons.pe.Model.Pack;
import best.mcpe.addons.pe.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PackAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<Pack> data;
    private LayoutInflater inflater = null;

    public PackAdapter(Activity a, List<Pack> d) {
        mActivity = a;
        data = d;
        inflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Pack getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View vi = inflater.inflate(R.layout.custom_listview_addon, null);

        final Pack pack = data.get(position);

        TextView txtName = (TextView) vi.findViewById(R.id.txtName); // Name
        TextView txtDate = (TextView) vi.findViewById(R.id.txtDate); // Date
        final CheckBox cbAddon = (CheckBox) vi.findViewById(R.id.cbAddon); // Check box addon

        // The listener is attached before the stored state is restored below, so setChecked(true)
        // fires it and writes true back into the same slot; unchecking writes false.
        cbAddon.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbAddon.isChecked()) {
                    ManageFragment.chkArray.set(position,true);
                } else {
                    ManageFragment.chkArray.set(position,false);
                }
            }
        });

        //Convert Date -> String with format
        Date date = pack.getDate();
        // Same day-first pattern with a 24-hour clock, in the device's default locale and time
        // zone.
        SimpleDateFormat df=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String dt = df.format(date);

        // Setting all value in listview
        txtName.setText(pack.getName());
        txtDate.setText(dt);
        // A null entry counts as unchecked. A new row is inflated on every call, so its box starts
        // unchecked and only needs setting when the stored value is true.
        if(ManageFragment.chkArray.get(position) != null && ManageFragment.chkArray.get(position) == true)
            cbAddon.setChecked(true);

        return vi;
    }
}
