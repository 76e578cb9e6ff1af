/*
 * Installs a downloaded item by unpacking or copying its files from the download folder into the
 * game's folders. Each public entry point covers one item kind and builds its source path from the
 * folder and the filename. After a successful install it shows a done message. On any exception it
 * shows the error and reports the item through the injected item service. The helpers unzip, copy
 * and write do the file work, and installPacks and findWorld search the unpacked tree recursively.
 */
package best.mcpe.addons.pe.ImportItem;

import PACore.Listener.NetworkAsyncListener;

import android.app.Activity;

import best.mcpe.addons.pe.DependencyInjection.Constant;
import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Entities.ModulesV4;
import best.mcpe.addons.pe.Entities.PackManifest;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IItemService;
import best.mcpe.addons.pe.Utils.Utils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

/**
 * Installs a file that Download saved as PAMOBILE_MINECRAFT_DIR/<folder>/<itemFilename>.<ext> into
 * the game's folders. A file that can't be installed is reported to the server as corrupted.
 */
public class Import {
    /**
     * Set by the component's Inject call in the constructor, so it is ready before fail can use
     * it.
     */
    @Inject
    IItemService itemService;

    private Activity activity;
    private Item item;
    private String itemFilename;
    private String folder;

    public Import(Activity activity, String folderNameExtract, String itemFilename, Item item) {
        this.activity = activity;
        this.item = item;
        this.itemFilename = itemFilename;
        // Ends in a slash, so every path below is built by plain string concatenation.
        this.folder = Constant.PAMOBILE_MINECRAFT_DIR + folderNameExtract + "/";
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);
    }

    /** Add-on (.mcaddon or .zip): each pack found by its manifest.json goes to behavior or resource packs. */
    public void importAddon() {
        // Uses the .mcaddon file when it exists. Otherwise it falls back to the .zip name, which
        // may itself be missing, and the unzip then fails and goes to fail.
        File file = new File(folder + itemFilename + ".mcaddon");
        if (!file.isFile()) file = new File(folder + itemFilename + ".zip");
        try {
            // Unpacks into a folder named after the item. Finding no pack at all counts as a
            // failure, so an archive with no manifest.json is reported as corrupted.
            if (installPacks(unzip(file, new File(folder + itemFilename))) == 0)
                throw new IOException("no manifest.json");
            done();
        } catch (Exception e) {
            fail(e);
        }
    }

    /**
     * Textures are installed the same way as add-ons, by pack type read from manifest.json.
     */
    public void importTexture() {
        importAddon();
    }

    /** Map or seed: the folder holding level.dat becomes minecraftWorlds/<name>/. */
    public void importMap() {
        try {
            // Maps are always read from the .zip name. The world can sit at any depth inside the
            // archive.
            File root = unzip(new File(folder + itemFilename + ".zip"), new File(folder + itemFilename));
            File world = findWorld(root);
            if (world == null) throw new IOException("no level.dat");
            // The world folder keeps its own name under the worlds directory, not the item's
            // filename.
            copy(world, new File(Constant.MINECRAFT_WORLD_DIR + world.getName()));
            done();
        } catch (Exception e) {
            fail(e);
        }
    }

    public void importSkins() {
        try {
            // Skins are a single png that is copied under the same filename into the skin folder.
            copy(new File(folder + itemFilename + ".png"), new File(Constant.SKIN_DIR + itemFilename + ".png"));
            done();
        } catch (Exception e) {
            fail(e);
        }
    }

    /** ModPE: the script, the extra scripts "<name><i>1.js" that downloaded, and the texture zip go to the launcher's mods folder. */
    public void selectTool(boolean hasTexture, boolean[] hasScript) {
        try {
            copy(new File(folder + itemFilename + ".js"), new File(Constant.MODS_DIR + itemFilename + ".js"));
            for (int i = 0; i < hasScript.length; i++) {
                // Extra script names put the index before "1.js". For the item "foo", index 2
                // becomes "foo21.js". Only entries flagged true are copied.
                String script = itemFilename + i + "1.js";
                if (hasScript[i]) copy(new File(folder + script), new File(Constant.MODS_DIR + script));
            }
            if (hasTexture)
                copy(new File(folder + itemFilename + ".zip"), new File(Constant.MODS_DIR + itemFilename + ".zip"));
            done();
        } catch (Exception e) {
            fail(e);
        }
    }

    /** Installs the pack in dir, or every pack under it (also inside .mcpack files); returns how many. */
    private int installPacks(File dir) throws IOException {
        // A folder that holds manifest.json counts as one pack and is not searched any deeper.
        File manifestFile = new File(dir, "manifest.json");
        if (manifestFile.isFile()) {
            PackManifest manifest = new Gson().fromJson(Utils.readFile(manifestFile), PackManifest.class);
            String target = null;
            if (manifest != null && manifest.getModules() != null)
                for (ModulesV4 module : manifest.getModules()) {
                    // A "data" module always wins. A "resources" module sets the target only when
                    // none is set yet, so modules listed as resources and then data go to the
                    // behavior packs.
                    if ("data".equals(module.getType())) target = Constant.BEHAVIOR_PACK_DIR;
                    else if ("resources".equals(module.getType()) && target == null) target = Constant.RESOURCE_PACK_DIR;
                }
            // A manifest with no data or resources module aborts the whole install with an
            // IOException.
            if (target == null) throw new IOException("no pack type in " + manifestFile.getPath());
            // The pack folder is copied under its own name into the target directory.
            copy(dir, new File(target + dir.getName()));
            return 1;
        }
        int count = 0;
        File[] files = dir.listFiles();
        if (files != null)
            for (File f : files) {
                // Subfolders are searched, and each .mcpack is unpacked next to itself into a
                // folder without that extension and then searched. The sum is the number of packs
                // installed.
                if (f.isDirectory()) count += installPacks(f);
                else if (f.getName().endsWith(".mcpack"))
                    count += installPacks(unzip(f, new File(dir, f.getName().replace(".mcpack", ""))));
            }
        return count;
    }

    /**
     * Depth-first search in listing order. It returns the first folder that directly holds
     * level.dat, or null if none does.
     */
    private File findWorld(File dir) {
        if (new File(dir, "level.dat").isFile()) return dir;
        File[] files = dir.listFiles();
        if (files != null)
            for (File f : files) {
                File world = f.isDirectory() ? findWorld(f) : null;
                if (world != null) return world;
            }
        return null;
    }

    private static File unzip(File zip, File dir) throws IOException {
        // Clears the target folder first, so files from an earlier install of the same item don't
        // mix with the new ones.
        Utils.deleteOldData(dir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // An entry whose resolved path does not fall inside dir, such as "../x", stops the
                // unzip with an IOException.
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
                    throw new IOException("bad zip entry " + entry.getName());
                if (entry.isDirectory()) out.mkdirs();
                else write(in, out);
            }
        }
        return dir;
    }

    /**
     * Directories are copied recursively and files are overwritten byte for byte. Files already at
     * the destination that the source lacks are left in place.
     */
    private static void copy(File src, File dst) throws IOException {
        if (src.isDirectory()) {
            dst.mkdirs();
            for (File f : src.listFiles()) copy(f, new File(dst, f.getName()));
        } else {
            try (InputStream in = new FileInputStream(src)) {
                write(in, dst);
            }
        }
    }

    private static void write(InputStream in, File out) throws IOException {
        // Creates any missing parent folders, so callers can write to nested paths without
        // creating them first.
        out.getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(out)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) o.write(buffer, 0, n);
        }
    }

    /**
     * Shown only after every copy step has returned without an exception.
     */
    private void done() {
        Utils.showMessage(activity, activity.getString(R.string.install_done));
    }

    /**
     * The message appends the exception's text to the error string. The item is then reported to
     * the server whatever the cause was, including missing local files.
     */
    private void fail(Exception e) {
        e.printStackTrace();
        Utils.showMessage(activity, activity.getString(R.string.item_savefile_error) + e.getMessage());
        itemService.ReportCorruptedItem(activity, item, new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String result) {
            }

            @Override
            public void OnError(String error) {
            }
        });
    }
}
