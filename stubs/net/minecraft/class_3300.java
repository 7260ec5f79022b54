/* Plain stand-in for Minecraft's ResourceManager: reads the JSON files under assets/ or data/ of every classpath folder. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public class class_3300 {
    /** Path below the root ("valnelin/tags/item/cartas.json") to its parsed JSON. */
    public static Map<String, JsonElement> findJson(String root) {
        Map<String, JsonElement> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(class_3300.class.getClassLoader().getResources(root))) {
                // Only folders on the classpath are read and resources inside jars are skipped,
                // whereas Minecraft's manager also reads packs inside jars.
                if (!url.getProtocol().equals("file")) continue;
                Path dir = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        found.put(dir.relativize(file).toString().replace('\\', '/'), JsonParser.parseString(Files.readString(file)));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
