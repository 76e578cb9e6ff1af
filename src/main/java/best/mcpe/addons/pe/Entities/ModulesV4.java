/*
 * Gson sets the fields from matching JSON keys; getType() is the only accessor.
 */
package best.mcpe.addons.pe.Entities;

/**
 * One entry of "modules" in a Bedrock manifest.json; type is "data" (behavior) or "resources".
 */
public class ModulesV4 {
    private String description;
    private String type;
    private String uuid;
    private int[] version;

    public String getType() {
        return type;
    }
}
