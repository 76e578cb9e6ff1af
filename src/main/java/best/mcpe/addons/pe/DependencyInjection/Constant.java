/*
 * All paths are built once, when the class loads, from getExternalStorageDirectory(). They reflect
 * the storage root at that moment.
 */
package best.mcpe.addons.pe.DependencyInjection;

import android.os.Environment;

/**
 * Folders under external storage: the games root, this app's download folder, and the game's own
 * folders that Import installs into. Every path ends with "/".
 */
public class Constant {
    public static final String GAMES_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/games/";
    public static final String PAMOBILE_MINECRAFT_DIR = GAMES_DIR + "pamobile/";
    /**
     * Each game subfolder constant extends MOJANG_DIR, which itself extends GAMES_DIR, so changing
     * GAMES_DIR moves all of them.
     */
    public static final String MOJANG_DIR = GAMES_DIR + "com.mojang/";
    public static final String MINECRAFT_WORLD_DIR = MOJANG_DIR + "minecraftWorlds/";
    public static final String BEHAVIOR_PACK_DIR = MOJANG_DIR + "behavior_packs/";
    public static final String RESOURCE_PACK_DIR = MOJANG_DIR + "resource_packs/";
    public static final String SKIN_DIR = MOJANG_DIR + "skins/";
    public static final String MODS_DIR = MOJANG_DIR + "mods/";
}
