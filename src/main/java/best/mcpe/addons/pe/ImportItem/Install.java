/*
 * Starts installing an item after checking prerequisites. beginInstallation first requires the
 * game to be installed, then maps the item's type name to a folder name. Map, skin and seed
 * download directly. Addon and texture go through installAddon, which requires a supported game
 * version, and mod goes through installMod, which requires one of two launcher apps.
 * beginInstallation sets the folder name and creates the Download before installAddon or
 * installMod read them, so those two need it to run first.
 */
package best.mcpe.addons.pe.ImportItem;

import android.app.Activity;

import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Utils.Utils;

public class Install {

    private Download download;
    private Activity mActivity;
    private Item currentItem;

    private String folderNameExtract = "";

    public Install(Activity mActivity, Item currentItem) {
        this.mActivity = mActivity;
        this.currentItem = currentItem;
    }

    public void beginInstallation() {
        if (Utils.checkInstallMC(mActivity)) {

            String type = Utils.getNameType(Const.all_item_type, currentItem.getTypeId()).toLowerCase();
            download = new Download(mActivity, currentItem);

            switch (type.toLowerCase()) {
                case "addon" :
                    folderNameExtract = "addons";
                    installAddon();
                    break;
                case "mod" :
                    folderNameExtract = "mods";
                    installMod();
                    break;
                case "map" :
                    folderNameExtract = "maps";
                    download.callDownloadTask(folderNameExtract);
                    break;
                case "skin" :
                    folderNameExtract = "skins";
                    download.callDownloadTask(folderNameExtract);
                    break;
                case "texture" :
                    folderNameExtract = "resources";
                    installAddon();
                    break;
                case "seed" :
                    folderNameExtract = "seeds";
                    download.callDownloadTask(folderNameExtract);
                    break;
                // An unknown type only records "all" and starts no download.
                default :
                    folderNameExtract = "all";
                    break;
            }
        } else {
            Utils.dialogInstallMC(mActivity);
        }
    }

    public void installMod() {
        // Either the free or the pro package of the launcher is accepted; otherwise a dialog asks
        // the user to install it.
        if (Utils.checkAppExists(mActivity, "net.zhuoweizhang.mcpelauncher") || Utils.checkAppExists(mActivity, "net.zhuoweizhang.mcpelauncher.pro")) {
            download.callDownloadTask(folderNameExtract);

        } else {
            Utils.dialogInstallBlockLauncher(mActivity);
        }
    }

    public void installAddon() {
        // An older version only shows the update dialog, and nothing is downloaded.
        if (!Utils.checkVersion16(mActivity)) {
            Utils.dialogUpdateVersionMCPE016(mActivity);
        } else {
            download.callDownloadTask(folderNameExtract);
        }
    }

}
