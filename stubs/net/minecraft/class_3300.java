// Stand-in for Minecraft's resource manager: assets/<namespace>/<path> from the resource-pack folder, else the classpath.
package net.minecraft;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

public class class_3300 {
    final Path pack;

    class_3300(Path pack) {
        this.pack = pack;
    }

    public Optional<class_3298> method_14486(class_2960 id) {
        String path = "assets/" + id.namespace() + "/" + id.path();
        Path file = pack.resolve(path);
        if (Files.isRegularFile(file)) return Optional.of(() -> Files.newInputStream(file));
        URL url = class_3300.class.getClassLoader().getResource(path);
        return url == null ? Optional.empty() : Optional.of(url::openStream);
    }
}
