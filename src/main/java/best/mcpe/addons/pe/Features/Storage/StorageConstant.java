/*
 * Holds one shared string constant, the key named for the current item.
 */
package best.mcpe.addons.pe.Features.Storage;

public class StorageConstant {

    public static String CURRENT_ITEM = "current_item";

}
