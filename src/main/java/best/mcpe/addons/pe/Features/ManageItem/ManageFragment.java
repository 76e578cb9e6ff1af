/*
 * Lists the pack folders under the behavior pack and resource pack directories, behavior packs
 * first, each with its manifest name and folder date. The button deletes every pack whose check
 * flag is set. chkArray holds those flags, and its index i always matches packs index i. loadPacks
 * rebuilds both lists together, and deleteChecked depends on that.
 */
package best.mcpe.addons.pe.Features.ManageItem;

import PACore.View.FragmentPattern;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import best.mcpe.addons.pe.DependencyInjection.Constant;
import best.mcpe.addons.pe.Entities.PackManifest;
import best.mcpe.addons.pe.Features.Detail.Adapter.PackAdapter;
import best.mcpe.addons.pe.Model.Pack;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lists the installed behavior and resource packs (manifest name, folder date) and deletes the
 * checked ones. Row check states live in chkArray, one entry per listed pack.
 */
public class ManageFragment extends FragmentPattern {
    /**
     * Static, so other classes such as the row adapter can read and write it. It is replaced, not
     * cleared, on every load.
     */
    public static ArrayList<Boolean> chkArray = new ArrayList<>();

    private ArrayList<Pack> packs = new ArrayList<>();
    private ListView lvPacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage, container, false);
        lvPacks = (ListView) view.findViewById(R.id.lvPacks);
        lvPacks.setEmptyView(view.findViewById(R.id.txtEmpty));
        view.findViewById(R.id.btnDelete).setOnClickListener(v -> deleteChecked());
        loadPacks();
        return view;
    }

    void loadPacks() {
        packs.clear();
        for (String dir : new String[]{Constant.BEHAVIOR_PACK_DIR, Constant.RESOURCE_PACK_DIR}) {
            File[] folders = new File(dir).listFiles();
            // listFiles returns null when the directory is missing or cannot be read, so that root
            // is skipped.
            if (folders == null) continue;
            for (File folder : folders) {
                if (!folder.isDirectory()) continue;
                String name = null;
                // A manifest that is missing, unreadable or has no header leaves name null, and
                // the folder name is used instead.
                try {
                    PackManifest manifest = new Gson().fromJson(Utils.readFile(new File(folder, "manifest.json")), PackManifest.class);
                    if (manifest != null && manifest.getHeader() != null) name = manifest.getHeader().getName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                packs.add(new Pack(name != null ? name : folder.getName(), new Date(folder.lastModified()), folder.getPath()));
            }
        }
        // Starts every pack unchecked, one flag per pack, so indexes line up with packs.
        chkArray = new ArrayList<>();
        for (int i = 0; i < packs.size(); i++) chkArray.add(false);
        lvPacks.setAdapter(new PackAdapter(getActivity(), packs));
    }

    void deleteChecked() {
        for (int i = 0; i < packs.size(); i++)
            if (chkArray.get(i)) Utils.deleteOldData(new File(packs.get(i).getPath()));
        // Reloads from disk, so the list and the flags show only what is left after deleting.
        loadPacks();
    }
}
