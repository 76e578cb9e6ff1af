/*
 * Every install method forwards to the same private helper. That helper casts the object to Item
 * and starts Install, so the item's own type, not the method that was called, decides the steps.
 */
package best.mcpe.addons.pe.Service.Implement;

import android.app.Activity;

import best.mcpe.addons.pe.ImportItem.Install;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Service.Interface.IInstallService;

/**
 * Every install goes through Install, which picks the steps from the item's type.
 */
public class InstallService implements IInstallService {
    public InstallService() {
    }

    private void install(Activity activity, Object object) {
        // An object that is not an Item throws ClassCastException here, before any install work
        // begins.
        new Install(activity, (Item) object).beginInstallation();
    }

    @Override
    public void installAddon(Activity mContext, Object object) {
        install(mContext, object);
    }

    @Override
    public void installSeed(Activity mContext, Object object) {
        install(mContext, object);
    }

    @Override
    public void installSkin(Activity mContext, Object object) {
        install(mContext, object);
    }

    @Override
    public void installTexture(Activity mContext, Object object) {
        install(mContext, object);
    }

    @Override
    public void installModPE(Activity mContext, Object object) {
        install(mContext, object);
    }

    @Override
    public void installMap(Activity mContext, Object object) {
        install(mContext, object);
    }
}
