// Stand-in for NeoForge's loader: lists resources on the class path, in folders and in jars.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class ClassPathResources {
    private ClassPathResources() {
    }

    public static ClassLoader loader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : ClassPathResources.class.getClassLoader();
    }

    /**
     * The class-path root that holds the resource found at url under the name given.
     */
    public static URL rootOf(URL url, String name) throws IOException {
        String text = url.toString();
        return new URL(text.substring(0, text.length() - name.length()));
    }

    /**
     * The paths of every file below the folder dir, on every class-path root that has it.
     */
    public static List<String> list(String dir) {
        TreeSet<String> paths = new TreeSet<>();
        try {
            for (URL url : Collections.list(loader().getResources(dir)))
                paths.addAll(list(rootOf(url, dir), dir));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ArrayList<>(paths);
    }

    /**
     * The paths of every file below the folder dir of one class-path root.
     */
    public static List<String> list(URL root, String dir) throws IOException {
        List<String> paths = new ArrayList<>();
        if ("jar".equals(root.getProtocol())) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries()))
                    if (!entry.isDirectory() && entry.getName().startsWith(dir))
                        paths.add(entry.getName());
            }
            return paths;
        }
        try {
            Path base = Path.of(root.toURI());
            Path folder = base.resolve(dir);
            if (Files.isDirectory(folder)) {
                try (Stream<Path> files = Files.walk(folder)) {
                    files.filter(Files::isRegularFile).forEach(file -> paths.add(base.relativize(file).toString().replace('\\', '/')));
                }
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        return paths;
    }

    /**
     * Every copy of the JSON file at path on the class path, parsed.
     */
    public static List<JsonElement> readJson(String path) {
        List<JsonElement> copies = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader().getResources(path)))
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    copies.add(JsonParser.parseReader(reader));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return copies;
    }
}
