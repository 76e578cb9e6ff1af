/*
 * Holds one shared string constant that names the storage permission type.
 */
package best.mcpe.addons.pe.Helper;

public class PermissionType {

    public static String STORAGE = "STORAGE";

}
