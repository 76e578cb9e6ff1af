package best.mcpe.addons.pe.Service.Interface;

import android.app.Activity;

/**
 * One install entry point for each content type.
 */
public interface IInstallService {
    /**
     * Install addon into Minecraft PE
     * @param mContext context of activity
     * @param object    Object of the install item
     */
    void installAddon(final Activity mContext, Object object);

    /**
     * Install seed into Minecraft PE
     * @param mContext context of activity
     * @param object    Object of the install item
     */
    void installSeed(final Activity mContext, Object object);

    /**
     * Install Skin into Minecraft PE
     * @param mContext context of activity
     * @param object    Object of the install item
     */
    void installSkin(final Activity mContext, Object object);
    /**
     * Install Texture into Minecraft PE
     * @param mContext context of activity
     * @param object    Object of the install item
     */
    void installTexture(final Activity mContext, Object object);
    /**
     * Install Mini-Mod into Minecraft PE
     * @param mContext context of activity
     * @param object    Object of the install item
     */
    void installModPE(final Activity mContext, Object object);
    /**
     * Install Minecraft Map into Minecraft PE
     * @param mContext context of activity
     * @param object    Object of the install item
     */
    void installMap(final Activity mContext, Object object);
}
