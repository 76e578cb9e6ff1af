// Stand-in for the backend's downloadable files (the real server's /files/ store is not served):
// builds each item's file, and every image the data names, in memory at start-up.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StandInFiles {
    private final Map<String, byte[]> files = new HashMap<>();

    /** Files by name (the part after "/files/"). */
    static Map<String, byte[]> build(JsonObject data) throws IOException {
        StandInFiles f = new StandInFiles();
        for (JsonElement e : data.getAsJsonArray("items")) f.item(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            f.image(it.get("thumb_url").getAsString(), 120, 68);
            for (JsonElement img : it.getAsJsonArray("images")) f.image(img.getAsString(), 160, 90);
        }
        for (JsonElement e : data.getAsJsonArray("news")) f.image(e.getAsJsonObject().get("news_thumb_url").getAsString(), 160, 90);
        for (JsonElement e : data.getAsJsonArray("users")) f.image(e.getAsJsonObject().get("user_avatar").getAsString(), 48, 48);
        return f.files;
    }

    private void item(JsonObject it) throws IOException {
        String url = it.get("file_url").getAsString();
        String file = url.substring(url.lastIndexOf('/') + 1);
        String base = file.substring(0, file.lastIndexOf('.'));
        String ext = file.substring(file.lastIndexOf('.'));
        String name = it.get("item_name").getAsString();
        String id = it.get("item_id").getAsString();
        String type = it.get("type_id").getAsString();
        if (it.has("corrupt")) {
            files.put(file, "PK damaged download".getBytes(StandardCharsets.UTF_8));
        } else if (ext.equals(".png")) {
            files.put(file, png(64, 64, name.hashCode()));
        } else if (ext.equals(".js")) {
            files.put(file, script(name));
        } else if (type.equals("2")) {
            // A ModPE zip: Download also fetches <base>.js and the numbered scripts <base><i>1.js.
            files.put(base + ".js", script(name));
            files.put(base + "01.js", script(name + " (extra)"));
            files.put(file, zip("textures/items/" + base + ".png", png(16, 16, name.hashCode())));
        } else if (type.equals("3") || type.equals("6")) {
            files.put(file, zip(name + "/levelname.txt", name.getBytes(StandardCharsets.UTF_8),
                    name + "/level.dat", levelDat(name, name.hashCode())));
        } else if (type.equals("1")) {
            files.put(file, zip(name + " BP/manifest.json", manifest(name, id, "data"),
                    name + " RP/manifest.json", manifest(name, id, "resources"),
                    name + " RP/pack_icon.png", png(32, 32, name.hashCode())));
        } else {
            files.put(file, zip(name + "/manifest.json", manifest(name, id, "resources"),
                    name + "/pack_icon.png", png(32, 32, name.hashCode())));
        }
    }

    private void image(String path, int w, int h) {
        if (path.startsWith("/files/") && path.endsWith(".png"))
            files.putIfAbsent(path.substring(7), png(w, h, path.hashCode()));
    }

    private static byte[] script(String name) {
        return ("// " + name + " (ModPE script)\nfunction useItem(x, y, z, itemId, blockId, side) {\n"
                + "    clientMessage(\"" + name + ": \" + itemId);\n}\n").getBytes(StandardCharsets.UTF_8);
    }

    /** Bedrock manifest.json with one module of the given type ("data" or "resources"). */
    private static byte[] manifest(String name, String itemId, String moduleType) {
        JsonObject header = new JsonObject();
        header.addProperty("name", name);
        header.addProperty("description", name + " (" + moduleType + ")");
        header.addProperty("uuid", uuid("header", itemId, moduleType));
        header.add("version", version(1, 0, 0));
        header.add("min_engine_version", version(1, 16, 0));
        JsonObject module = new JsonObject();
        module.addProperty("type", moduleType);
        module.addProperty("uuid", uuid("module", itemId, moduleType));
        module.add("version", version(1, 0, 0));
        JsonArray modules = new JsonArray();
        modules.add(module);
        JsonObject m = new JsonObject();
        m.addProperty("format_version", 2);
        m.add("header", header);
        m.add("modules", modules);
        return m.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String uuid(String... parts) {
        return UUID.nameUUIDFromBytes(String.join("/", parts).getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static JsonArray version(int... v) {
        JsonArray a = new JsonArray();
        for (int x : v) a.add(x);
        return a;
    }

    /** zip(name1, bytes1, name2, bytes2, ...) */
    private static byte[] zip(Object... entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (int i = 0; i < entries.length; i += 2) {
                z.putNextEntry(new ZipEntry((String) entries[i]));
                z.write((byte[]) entries[i + 1]);
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A small Bedrock level.dat: 8-byte header, then a little-endian NBT compound. */
    private static byte[] levelDat(String levelName, long seed) {
        ByteArrayOutputStream nbt = new ByteArrayOutputStream();
        tag(nbt, 10, "");
        tag(nbt, 8, "LevelName");
        byte[] n = levelName.getBytes(StandardCharsets.UTF_8);
        le(nbt, n.length, 2);
        nbt.write(n, 0, n.length);
        tag(nbt, 4, "RandomSeed");
        le(nbt, seed, 8);
        tag(nbt, 3, "GameType");
        le(nbt, 0, 4);
        tag(nbt, 3, "StorageVersion");
        le(nbt, 8, 4);
        nbt.write(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, 8, 4);
        le(out, nbt.size(), 4);
        out.write(nbt.toByteArray(), 0, nbt.size());
        return out.toByteArray();
    }

    private static void tag(ByteArrayOutputStream out, int type, String name) {
        out.write(type);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        le(out, n.length, 2);
        out.write(n, 0, n.length);
    }

    private static void le(ByteArrayOutputStream out, long v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((int) (v >> (8 * i)) & 0xff);
    }

    /** An RGBA PNG in two shades of a colour taken from seed, checkered in 8-pixel squares. */
    static byte[] png(int w, int h, int seed) {
        int r = 64 + (seed & 0x7f), g = 64 + ((seed >> 8) & 0x7f), b = 64 + ((seed >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int d = ((x / 8 + y / 8) % 2 == 0) ? 0 : 48;
                raw.write(r + d);
                raw.write(g + d);
                raw.write(b + d);
                raw.write(255);
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(idat)) {
                raw.writeTo(d);
            }
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            be(ihdr, w);
            be(ihdr, h);
            ihdr.write(new byte[]{8, 6, 0, 0, 0});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        be(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        be(out, (int) crc.getValue());
    }

    private static void be(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write((v >>> 16) & 0xff);
        out.write((v >>> 8) & 0xff);
        out.write(v & 0xff);
    }
}
