/*
 * Robolectric shadow of dalvik.system.DexFile. Opening a file by name and close do nothing, and
 * loadDex always throws. entries lists the class names found under the build output directory that
 * holds MyApplication's class file.
 */
package com.velvinia.filmfan;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part that Robolectric lacks: on a device ARouter lists the classes of the APK's dex files to find
 * its route tables. Here the "dex file" lists the classes of the build output.
 */
@Implements(className = "dalvik.system.DexFile", isInAndroidSdk = false)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static Object loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // Every loadDex call fails with an IOException.
        throw new IOException("no dex files on the JVM");
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        try {
            // The class file's resource path, for example
            // com/velvinia/filmfan/MyApplication.class.
            String self = MyApplication.class.getName().replace('.', '/') + ".class";
            String file = Paths.get(MyApplication.class.getClassLoader().getResource(self).toURI()).toString();
            // Cuts that suffix off the absolute file path:
            // /out/classes/com/velvinia/filmfan/MyApplication.class gives the root /out/classes/.
            Path root = Paths.get(file.substring(0, file.length() - self.length()));
            try (Stream<Path> files = Files.walk(root)) {
                // Makes each path relative to the root and turns it into a binary name:
                // com/a/B.class drops its six-character ".class" suffix and becomes com.a.B.
                List<String> names = files.map(p -> root.relativize(p).toString())
                        .filter(n -> n.endsWith(".class"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.'))
                        .collect(Collectors.toList());
                // The names are already collected, so closing the walk stream when the try ends
                // does not affect the enumeration.
                return Collections.enumeration(names);
            }
        } catch (URISyntaxException e) {
            // Rewrapped because the method may only throw IOException.
            throw new IOException(e);
        }
    }

    @Implementation
    protected void close() {
    }
}
