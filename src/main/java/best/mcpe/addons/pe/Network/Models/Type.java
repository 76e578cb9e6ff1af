package best.mcpe.addons.pe.Network.Models;

/**
 * An item type (AddOn, Mod, Map, Skin, Texture, Seed), as ITypeService lists them.
 */
public class Type {
}
