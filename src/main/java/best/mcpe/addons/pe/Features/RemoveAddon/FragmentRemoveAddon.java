/*
 * Lists the Minecraft worlds found in the world directory, newest first, using
 * ListviewWorldAdapter. If no world is found and Utils.checkInstallMC reports true, it offers to
 * launch Minecraft to create one. Otherwise it shows the install dialog from Utils.
 */
package best.mcpe.addons.pe.Features.RemoveAddon;

import PACore.View.FragmentPattern;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import best.mcpe.addons.pe.DependencyInjection.Constant;
import best.mcpe.addons.pe.Features.Detail.Adapter.ListviewWorldAdapter;
import best.mcpe.addons.pe.Model.World;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FragmentRemoveAddon extends FragmentPattern {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_remove, container, false);
        ButterKnife.bind(this, view);

        ListView lvRemove = (ListView) view.findViewById(R.id.lvRemove);
        ArrayList<World> listWorld = Utils.getMinecraftWorld(Constant.MINECRAFT_WORLD_DIR);
        // Sorting ascending by date and then reversing gives newest first: dates 1, 3, 2 sort to
        // 1, 2, 3 and reverse to 3, 2, 1. Worlds with equal dates also end up in the reverse of
        // their sorted order.
        Collections.sort(listWorld, new Comparator<World>() {
            @Override
            public int compare(World item, World t1) {
                return item.getDate().compareTo(t1.getDate());
            }
        });
        Collections.reverse(listWorld);

        // Only a non-empty list gets an adapter; with no worlds the list stays empty and a dialog
        // explains why.
        if (listWorld.size() > 0) {
            lvRemove.setAdapter(new ListviewWorldAdapter(getActivity(), listWorld));
            lvRemove.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    World world = (World) parent.getItemAtPosition(position);

                }
            });
        } else {
            if (Utils.checkInstallMC(getActivity())) {
                // Cancelable, so the back button dismisses it just as Close does.
                new AlertDialog.Builder(getActivity()).setMessage(R.string.no_world_found_error)
                        .setCancelable(true)
                        .setPositiveButton(R.string.create_world, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Create world hands off to Minecraft through Utils rather than
                                // creating anything here.
                                Utils.launchMinecraft(getActivity());
                            }
                        })
                        .setNegativeButton(R.string.str_Close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                Utils.dialogInstallMC(getActivity());
            }
        }
        // The view is returned in every branch, and the dialogs are shown over it.
        return view;
    }
}
