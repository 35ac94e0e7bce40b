// Build step run by exec-maven-plugin with the JDK's source launcher (no compile step, no dependencies):
// unpacks the AARs Maven resolved, patches aapt2-only forms in their res, runs one Debian aapt v1 command
// that generates the R classes, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument must be key=value and is split at the first '=', so a value may itself
        // contain '='; an argument without '=' makes substring throw.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path out = Paths.get(a.get("out"));
        Path aarDir = out.resolve("aar"), classes = out.resolve("classes");
        Files.createDirectories(classes);
        // The aars file holds AAR paths joined with the platform path separator; a blank file
        // means no AARs, so that case is handled before the split.
        String list = new String(Files.readAllBytes(Paths.get(a.get("aars"))), StandardCharsets.UTF_8).trim();
        List<Path> resDirs = new ArrayList<>();
        // TreeSet sorts and removes duplicates, so the --extra-packages value is the same whatever
        // order packages are found in.
        Set<String> packages = new TreeSet<>(Arrays.asList(a.get("extraPackages").split(":")));
        List<String> aars = new ArrayList<>(Arrays.asList(list.isEmpty() ? new String[0] : list.split(File.pathSeparator)));
        // Sorting by file name fixes the order of the -S directories and of class copying: when
        // two jars hold the same class entry, the AAR that sorts later overwrites the earlier
        // copy.
        Collections.sort(aars, Comparator.comparing(p -> Paths.get(p).getFileName().toString()));
        for (String aar : aars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            // Wiping the directory first keeps files from an earlier unpack out of res and libs.
            deleteTree(dir);
            unzip(Paths.get(aar), dir);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { for (Path p : ds) jars.add(p); }
            // rPrefix is the package's R path, e.g. "com.foo.ui" gives "com/foo/ui/R$"; if any
            // class in the AAR's jars mentions it, the package joins --extra-packages so aapt
            // writes an R class there. A null package turns the search off, so null is never
            // added.
            for (Path jar : jars) if (unzipClasses(jar, classes, pkg == null ? null : pkg.replace('.', '/') + "/R$")) packages.add(pkg);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) { patchValues(res); resDirs.add(res); }
        }
        Path gen = out.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(out.resolve("aapt"));
        Path apk = out.resolve("aapt/resources.ap_");
        // -m makes aapt create package directories under -J, and --auto-add-overlay lets later -S
        // directories add resources the earlier ones lack. The app's own res comes first, and aapt
        // v1 gives the leftmost match precedence, so it overrides library resources of the same
        // name.
        List<String> cmd = new ArrayList<>(Arrays.asList(a.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", a.get("minSdk"), "-M", a.get("manifest"), "-I", a.get("framework"), "-S", a.get("res")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        cmd.add("-J"); cmd.add(gen.toString());
        cmd.add("-F"); cmd.add(apk.toString());
        Process p;
        try {
            // An IOException here means the aapt binary could not be started at all, as opposed to
            // a non-zero exit below.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("[android] cannot run aapt (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
        }
        if (p.waitFor() != 0) throw new IllegalStateException("[android] aapt failed");
        Path cfg = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", Paths.get(a.get("manifest")).toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        // Properties refuses null values, so an app manifest without a package attribute makes
        // this call throw NullPointerException.
        props.setProperty("android_custom_package", manifestPackage(Paths.get(a.get("manifest"))));
        try (OutputStream os = Files.newOutputStream(cfg)) { props.store(os, null); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text, without XML parsing; null when none is
        // found.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    // aapt v1 rejects <id name=".."/> in values and format= on android: attrs inside declare-styleable
    static void patchValues(Path res) throws IOException {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
            for (Path dir : ds) try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                for (Path f : files) {
                    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    // E.g. <id name="foo"/> becomes <item type="id" name="foo"/>, and <attr
                    // format="color" name="android:textColor" loses its format; both attribute
                    // orders are covered, but only with this exact spacing and quoting.
                    String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                            .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                    // Only files a pattern changed are rewritten.
                    if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path would leave dir, such as one starting with "../",
                // is skipped.
                if (!t.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // copies a jar's classes into target/classes; returns whether they use the package's own R
    static boolean unzipClasses(Path jar, Path classes, String rPrefix) throws IOException {
        boolean usesR = false;
        // Class files store names in modified UTF-8, which matches ISO-8859-1 bytes for ASCII
        // names, so a raw byte search finds references such as com/foo/R$string in the constant
        // pool.
        byte[] needle = rPrefix == null ? null : rPrefix.getBytes(StandardCharsets.ISO_8859_1);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                byte[] b = in.readAllBytes();
                if (needle != null && !usesR && indexOf(b, needle) >= 0) usesR = true;
                Path t = classes.resolve(e.getName());
                Files.createDirectories(t.getParent());
                Files.write(t, b);
            }
        }
        return usesR;
    }

    /**
     * Returns the first index of n in h, or -1; a needle longer than the haystack skips the loop.
     */
    static int indexOf(byte[] h, byte[] n) {
        outer:
        for (int i = 0; i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // In reverse order a child path sorts before its parent, so files are removed before their
        // folders; failed deletes are ignored.
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
}
