/** Stand-in for simplecore's JSON config (simplecore is not available here): the subclass's non-static, non-transient fields are kept in a JSON file through Gson. */
package ru.bravazo.simplecore.api.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimpleGsonConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Logger LOGGER = LogManager.getLogger("SimpleCore");

    private final transient Path path;

    public SimpleGsonConfig(Path path) {
        this.path = path;
    }

    /** Where the config is read from and written to. */
    public Path getPath() {
        return path;
    }

    /**
     * Reads the fields from the file. When there is no file, the current values (the defaults)
     * are written to it.
     */
    public void readFromDisk() throws IOException {
        if (!Files.exists(path)) {
            writeToDisk();
            return;
        }
        readFromString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
    }

    public void writeToDisk() throws IOException {
        Path parent = path.toAbsolutePath().getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }
        Files.write(path, writeToString().getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the file and logs an IOException instead of throwing it. */
    public void writeToDiskSafe() {
        try {
            writeToDisk();
        } catch (IOException e) {
            LOGGER.error("Failed to write config {}", path, e);
        }
    }

    public String writeToString() throws IOException {
        return GSON.toJson(this);
    }

    /**
     * Sets each field named in the JSON object; fields it does not name keep their values.
     */
    public void readFromString(String json) throws IOException {
        if (json == null) {
            throw new IOException("No config text");
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                throw new IOException("Config is not a JSON object: " + path);
            }
            JsonObject object = root.getAsJsonObject();
            for (Class<?> type = getClass(); type != SimpleGsonConfig.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !object.has(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(this, GSON.fromJson(object.get(field.getName()), field.getGenericType()));
                }
            }
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException | IllegalAccessException e) {
            throw new IOException("Malformed config " + path, e);
        }
    }
}
