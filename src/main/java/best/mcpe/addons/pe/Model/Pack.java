/*
 * Data holder for a pack. Its three values are set once in the constructor and are only read back
 * through getters, since the class has no setters.
 */
package best.mcpe.addons.pe.Model;

import java.util.Date;

/**
 * An installed behavior or resource pack: its manifest name, folder date and folder path.
 */
public class Pack {
    private String name;
    /**
     * Kept as a Date, so lists can sort packs by time.
     */
    private Date date;
    private String path;

    public Pack(String name, Date date, String path) {
        this.name = name;
        this.date = date;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }
}
