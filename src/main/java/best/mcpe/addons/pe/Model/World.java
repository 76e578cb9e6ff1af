/*
 * Data holder for a world, set once in the constructor and read through getters. The size is kept
 * as display text rather than as a number.
 */
package best.mcpe.addons.pe.Model;

import java.util.Date;

/**
 * A Minecraft world folder: its level name, last change and readable size (e.g. "12.3 KB").
 */
public class World {
    private String name;
    private Date date;
    /**
     * Text such as "12.3 KB", so comparing these values compares text, not sizes.
     */
    private String capacity;

    public World(String name, Date date, String capacity) {
        this.name = name;
        this.date = date;
        this.capacity = capacity;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public String getCapacity() {
        return capacity;
    }
}
