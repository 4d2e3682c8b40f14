import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android build step for Maven without the Android Gradle plugin. Run by exec-maven-plugin as
 *   java tools/AndroidPrep.java key=value ...
 * 1. unpacks classes.jar + libs/*.jar of every AAR into a classes folder (main AARs and test AARs separately);
 * 2. extracts res/ of each main AAR (and a copy of the app's res) and rewrites what Debian's aapt (v1) rejects in
 *    resources written for aapt2: <macro> (expanded), <id name>, fraction <dimen>, duplicate <attr> in a
 *    <declare-styleable>, format= on android: attrs, @id/x used before @+id/x;
 * 3. runs aapt package: the app's R.java, its R.txt and a resource apk;
 * 4. writes an R.java for each AAR package from that AAR's R.txt, with the ids of the app's R.txt;
 * 5. merges the <application> components (providers with their meta-data, services, receivers, activities) and
 *    permissions of the AAR manifests into a copy of the app manifest, as the manifest merger would;
 * 6. writes com/android/tools/test_config.properties so Robolectric finds the apk, the manifest and the assets.
 * Also: res/navigation* is moved to res/xml* (aapt v1 does not know it) and R.navigation is added to the app's R;
 * the view ids that app/device/ViewIds.java fixes keep their values (a public.xml made from it);
 * src/main/java is copied to sourcesOut less the files that the README's "Left out of the build" list names.
 */
public class AndroidPrep {
    record Aar(String name, String pkg, String rTxt, Path res, String manifest) {}

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path classes = Paths.get(a.get("classes")), testClasses = Paths.get(a.get("testClasses"));
        Path work = Paths.get(a.get("work")), rOut = Paths.get(a.get("rOut")), apk = Paths.get(a.get("apk"));
        Path manifest = Paths.get(a.get("manifest")), res = Paths.get(a.get("res")), assets = Paths.get(a.get("assets"));
        String pkg = a.get("package"), aapt = a.getOrDefault("aapt", "aapt");

        deleteTree(work);
        copySources(Paths.get(a.get("sources")), Paths.get(a.get("readme")), Paths.get(a.get("sourcesOut")));
        unpackAars(Paths.get(a.get("testAars")), testClasses, null);
        List<Aar> aars = unpackAars(Paths.get(a.get("mainAars")), classes, work);

        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(res)) copyTree(res, work.resolve("_app/res"));
        resDirs.add(work.resolve("_app/res"));              // the app first: with aapt the first -S wins
        for (Aar x : aars) if (x.res() != null) resDirs.add(x.res());
        Path ids = work.resolve("_ids/res");
        fixResources(resDirs, ids, Paths.get(a.get("sources"), "app/device/ViewIds.java"));
        resDirs.add(ids);

        Path merged = work.resolve("AndroidManifest.xml");
        mergeManifests(manifest, aars, pkg, merged);
        manifest = merged;

        deleteTree(rOut);
        Files.createDirectories(rOut);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", a.get("framework"), "-F", apk.toString(),
                "-J", rOut.toString(), "--custom-package", pkg, "--output-text-symbols", work.toString()));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path d : resDirs) if (Files.isDirectory(d)) { cmd.add("-S"); cmd.add(d.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        if (!NAV_GRAPHS.isEmpty()) {
            Path appR = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            for (String n : NAV_GRAPHS) nav.append("        public static final int ").append(n).append(" = R.xml.").append(n).append(";\n");
            String r = Files.readString(appR);
            Files.writeString(appR, r.substring(0, r.lastIndexOf('}')) + nav + "    }\n}\n");
        }

        // one R class per AAR package, holding that AAR's symbols (its R.txt) with the app's final ids
        Map<String, String> ids2 = new HashMap<>();            // "type name" -> value
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) ids2.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, Set<String>> symbolsByPkg = new TreeMap<>();
        for (Aar x : aars) {
            if (x.pkg() == null || x.pkg().equals(pkg) || x.rTxt().isBlank()) continue;
            Set<String> s = symbolsByPkg.computeIfAbsent(x.pkg(), k -> new TreeSet<>());
            for (String l : x.rTxt().split("\n")) {
                String[] f = l.trim().split(" ", 4);
                if (f.length == 4) s.add(f[1] + " " + f[2]);
            }
        }
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : symbolsByPkg.entrySet()) missing += writeR(rOut, e.getKey(), e.getValue(), ids2);
        if (missing > 0) System.out.println("AndroidPrep: WARNING " + missing + " library R symbols not in the app's table (set to 0)");

        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
        System.out.println("AndroidPrep: " + aars.size() + " AARs, " + (resDirs.size() - 2) + " with res/, R for "
                + pkg + " + " + symbolsByPkg.size() + " library packages");
    }

    static int writeR(Path rOut, String pkg, Set<String> symbols, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String s : symbols) {
            String[] tn = s.split(" ");
            String v = ids.get(s);
            boolean array = tn[0].equals("styleable") && (v == null ? !tn[1].contains("_") : v.startsWith("{"));
            if (v == null) { missing++; v = array ? "{ }" : "0"; }
            byType.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static final int").append(array ? "[] " : " ")
                    .append(tn[1]).append(" = ").append(v).append(";\n");
        }
        StringBuilder j = new StringBuilder("/* generated by AndroidPrep from the AAR's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            j.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, j.append("}\n"));
        return missing;
    }

    /** Each *.aar in dir: classes.jar and libs/*.jar into out; with resWork, res/ into resWork/NAME/res. */
    static List<Aar> unpackAars(Path dir, Path out, Path resWork) throws IOException {
        List<Aar> result = new ArrayList<>();
        if (!Files.isDirectory(dir)) return result;
        List<Path> files;
        try (Stream<Path> s = Files.list(dir)) { files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", ""), pkg = null, rTxt = "", manifest = "";
            Path res = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in, out); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        manifest = read(z, e);
                        Matcher m = Pattern.compile("\\bpackage=\"([^\"]+)\"").matcher(manifest);
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = read(z, e);
                    } else if (resWork != null && n.startsWith("res/")) {
                        Path t = resWork.resolve(name).resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                        res = resWork.resolve(name).resolve("res");
                    }
                }
            }
            result.add(new Aar(name, pkg, rTxt, res, manifest));
        }
        return result;
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // keep META-INF/*.kotlin_module: Kotlin needs them to see the AAR's top-level functions and extensions
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path t = out.resolve(n);
            if (Files.exists(t)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(zin, t);
        }
    }

    static final Pattern LSTAR = Pattern.compile("\\s+android:lStar=\"[^\"]*\"|\\s*<attr name=\"android:lStar\"\\s*/>|\\s*<item name=\"android:lStar\">[^<]*</item>");
    static final Pattern VIEW_ID = Pattern.compile("int (\\w+) = (0x7f0a[0-9a-f]{4});");
    static final Pattern LEFT_OUT = Pattern.compile("^- `src/main/java/([^`]+)`", Pattern.MULTILINE);

    /** src/main/java into out, less each file (or folder, ending in /) that the README's "Left out of the build" section names. */
    static void copySources(Path src, Path readme, Path out) throws IOException {
        String r = Files.readString(readme);
        int at = r.indexOf("## Left out of the build");
        Set<String> left = new HashSet<>();
        String section = at < 0 ? "" : r.substring(at);
        int end = section.indexOf("\n## ", 1);
        Matcher m = LEFT_OUT.matcher(end < 0 ? section : section.substring(0, end));
        while (m.find()) left.add(m.group(1));
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (left.contains(rel) || left.stream().anyMatch(d -> d.endsWith("/") && rel.startsWith(d))) continue;
                Files.createDirectories(out.resolve(rel).getParent());
                Files.copy(f, out.resolve(rel));
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /** Rewrite, in place, what aapt v1 rejects in resources written for aapt2. */
    static final Set<String> NAV_GRAPHS = new TreeSet<>();

    static void fixResources(List<Path> resDirs, Path idsRes, Path viewIds) throws IOException {
        // aapt v1 does not know res/navigation*: move those files to res/xml* (R.navigation is added back after aapt)
        for (Path d : resDirs) if (Files.isDirectory(d)) try (Stream<Path> s = Files.list(d)) {
            for (Path nav : s.filter(p -> p.getFileName().toString().matches("navigation(-.*)?")).collect(Collectors.toList())) {
                Path xmlDir = d.resolve(nav.getFileName().toString().replaceFirst("^navigation", "xml"));
                Files.createDirectories(xmlDir);
                try (Stream<Path> files = Files.list(nav)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        if (Files.exists(xmlDir.resolve(f.getFileName()))) throw new IllegalStateException("navigation and xml both have " + f);
                        Files.move(f, xmlDir.resolve(f.getFileName()));
                        NAV_GRAPHS.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
                    }
                }
                Files.delete(nav);
            }
        }
        // Debian's framework-res is API 29: library resources for API 31+ and android:lStar (API 31) are dropped
        for (Path d : resDirs.subList(1, resDirs.size())) if (Files.isDirectory(d)) try (Stream<Path> s = Files.list(d)) {
            for (Path q : s.filter(p -> p.getFileName().toString().matches(".*-v(3[1-9]|[4-9][0-9])(-.*)?")).collect(Collectors.toList())) deleteTree(q);
        }
        Map<String, String> macros = new HashMap<>();
        Set<String> ids = new TreeSet<>();
        List<Path> xml = new ArrayList<>();
        for (Path d : resDirs) if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) {
            s.filter(f -> f.toString().endsWith(".xml")).forEach(xml::add);
        }
        for (Path f : xml) {
            String t = Files.readString(f), o = t;
            t = LSTAR.matcher(t).replaceAll("");
            if (!NAV_GRAPHS.isEmpty()) t = t.replace("@navigation/", "@xml/");
            Matcher im = NEW_ID.matcher(t);
            while (im.find()) ids.add(im.group(1));
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                if (!t.equals(o)) Files.writeString(f, t);
                continue;
            }
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            t = MACRO.matcher(t).replaceAll("");
            t = ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            t = dedupeStyleableAttrs(t);
            // <attr name="android:x" format="..."/> would re-define a framework attribute for aapt v1: drop the format
            t = ATTR_TAG.matcher(t).replaceAll(r -> Matcher.quoteReplacement(
                    r.group().contains("name=\"android:") ? FORMAT.matcher(r.group()).replaceAll("") : r.group()));
            if (!t.equals(o)) Files.writeString(f, t);
        }
        // aapt v1 rejects @id/x before the @+id/x that creates it (aapt2 allows it): declare every id up front
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Matcher vm = VIEW_ID.matcher(Files.readString(viewIds));
        while (vm.find()) {
            ids.add(vm.group(1));
            idsXml.append("  <public type=\"id\" name=\"").append(vm.group(1)).append("\" id=\"").append(vm.group(2)).append("\"/>\n");
        }
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(idsRes.resolve("values"));
        Files.writeString(idsRes.resolve("values/ids.xml"), idsXml.append("</resources>\n"));
        if (macros.isEmpty()) return;
        for (Path f : xml) {
            String t = Files.readString(f), o = t;
            for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                t = MACRO_REF.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    static String dedupeStyleableAttrs(String t) {
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (am.find()) am.appendReplacement(body, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
            am.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static final String ANDROID = "http://schemas.android.com/apk/res/android", TOOLS = "http://schemas.android.com/tools";

    /** A small manifest merger: library components and permissions into the app manifest; tools:node="remove" honoured. */
    static void mergeManifests(Path appManifest, List<Aar> aars, String pkg, Path out) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(appManifest.toFile());
        Element root = doc.getDocumentElement();
        if (!root.hasAttribute("package")) root.setAttribute("package", pkg);   // AGP 8 keeps it in build.gradle (namespace)
        Element app = first(root, "application");
        if (app == null) app = (Element) root.appendChild(doc.createElement("application"));
        Map<String, Element> index = new HashMap<>();
        for (Element e : children(app)) index.put(key(e, pkg), e);
        for (Element e : children(root)) index.put(key(e, pkg), e);
        for (Aar x : aars) {
            if (x.manifest().isBlank()) continue;
            Element libRoot = f.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(x.manifest().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            List<Element> items = new ArrayList<>();
            for (Element e : children(libRoot))
                if (List.of("uses-permission", "permission").contains(e.getTagName())) items.add(e);
            Element libApp = first(libRoot, "application");
            if (libApp != null) items.addAll(children(libApp));
            for (Element e : items) {
                if (!e.hasAttributeNS(ANDROID, "name")) continue;
                String k = key(e, x.pkg());
                Element have = index.get(k);
                if (have == null) {
                    Element copy = (Element) doc.importNode(e, true);
                    copy.setAttributeNS(ANDROID, "android:name", qualify(e.getAttributeNS(ANDROID, "name"), x.pkg()));
                    (e.getParentNode() == libApp ? app : root).appendChild(copy);
                    index.put(k, copy);
                } else if (!"remove".equals(have.getAttributeNS(TOOLS, "node"))) {
                    Set<String> names = new HashSet<>();
                    for (Element c : children(have)) names.add(c.getTagName() + "|" + c.getAttributeNS(ANDROID, "name"));
                    for (Element c : children(e))
                        if (!c.getTagName().equals("meta-data") || names.add("meta-data|" + c.getAttributeNS(ANDROID, "name")))
                            have.appendChild(doc.importNode(c, true));
                }
            }
        }
        cleanTools(root, pkg);
        stripBlankText(root);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        Files.createDirectories(out.getParent());
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    static void stripBlankText(Node n) {
        for (Node c = n.getFirstChild(), next; c != null; c = next) {
            next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
            else stripBlankText(c);
        }
    }

    static void cleanTools(Element e, String pkg) {
        for (Element c : children(e)) {
            if ("remove".equals(c.getAttributeNS(TOOLS, "node")) || "removeAll".equals(c.getAttributeNS(TOOLS, "node"))) e.removeChild(c);
            else cleanTools(c, pkg);
        }
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) attrs.item(i);
            if (TOOLS.equals(at.getNamespaceURI())) e.removeAttributeNode(at);
            else at.setValue(at.getValue().replace("${applicationId}", pkg));
        }
    }

    static String key(Element e, String pkg) {
        return e.getTagName() + "|" + qualify(e.getAttributeNS(ANDROID, "name"), pkg);
    }

    static String qualify(String name, String pkg) {
        return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
    }

    static Element first(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element parent) {
        List<Element> l = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t); else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
