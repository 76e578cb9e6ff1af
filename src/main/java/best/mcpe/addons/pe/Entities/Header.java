/*
 * Gson fills the private fields by reflection from matching JSON keys; name is the only field with
 * a getter.
 */
package best.mcpe.addons.pe.Entities;

/**
 * The "header" object of a Bedrock manifest.json.
 */
public class Header {
    private String description;
    private String name;
    private String uuid;
    private int[] version;
    private int[] min_engine_version;

    public String getName() {
        return name;
    }
}
