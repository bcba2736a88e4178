/*
 * AndroidResources.java - the "AGP resources" step of a Maven-only Android build.
 * Run by exec-maven-plugin in generate-sources as a JDK 11+ single-file program:
 *     java tools/AndroidResources.java --classpath <test class path> [options]
 *
 * 1. stages src/main/java into target/staged-src/main as symlinks, minus glob patterns listed in
 *    source-excludes.txt (kotlin-maven-plugin has no <excludes>; staging serves kotlinc and javac alike);
 * 2. finds the AARs unpacked by the aar-bridge extension (class path entries .../.aar-bridge/g/a/v/classes.jar);
 * 3. merges the library manifests into the app manifest (a small subset of AGP's manifest merger);
 * 4. copies app + library res/ and rewrites what Debian's aapt (v1, framework API 29) cannot compile:
 *    <macro> (inlined), <id> (-> <item type="id">), formats on android: attrs in declare-styleable,
 *    duplicate styleable attrs, forward @id refs (-> @+id), android:lStar (-> app:lStar),
 *    android: attributes/resources newer than API 29; whatever aapt still rejects is pruned (reported);
 * 5. runs aapt package -> resources.ap_ + R.txt;
 * 6. writes R.java for the app package (final ids) and for every library package (AGP-style,
 *    only the symbols in the library's R.txt, ids from the app's R.txt, styleables rebuilt with
 *    real framework attr ids taken from android-all; unresolvable symbols get unused ids);
 * 7. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
 */

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
    static final String TOOL_VERSION = "10";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final Map<String, String> opt = new LinkedHashMap<>();
    static final List<String> warnings = new ArrayList<>();
    static long t0 = System.currentTimeMillis();

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad arg " + args[i]);
            String k = args[i].substring(2);
            opt.put(k, i + 1 < args.length && !args[i + 1].startsWith("--") ? args[++i] : "true");
        }
        Path out = path("out");
        Files.createDirectories(out);

        if (opt.containsKey("java-src")) stageSources(path("java-src"), path("source-excludes"), path("staged-src"));

        List<String> cp = Arrays.asList(opt.getOrDefault("classpath", "").split(File.pathSeparator));
        List<Aar> aars = new ArrayList<>();
        for (String e : cp) {
            Path p = Paths.get(e);
            if (p.getFileName() != null && p.getFileName().toString().equals("classes.jar")
                    && Files.isRegularFile(p.resolveSibling(".complete")) && Files.isRegularFile(p.resolveSibling("AndroidManifest.xml")))
                aars.add(new Aar(p.getParent()));
        }
        Path androidAll = cp.stream().map(Paths::get).filter(p -> p.getFileName() != null
                && p.getFileName().toString().startsWith("android-all")).findFirst().orElse(null);

        String fp = fingerprint(aars);
        Path stamp = out.resolve("inputs.sha1");
        Path ap = out.resolve("resources.ap_");
        boolean upToDate = Files.isRegularFile(stamp) && Files.readString(stamp).equals(fp) && Files.isRegularFile(ap)
                && Files.isDirectory(path("r-src"));
        if (!upToDate) {
            build(out, aars, androidAll);
            Files.writeString(stamp, fp);
        } else {
            log("resources up to date (" + aars.size() + " AARs)");
        }
        writeTestConfig(out);
        if (!upToDate && !"false".equals(opt.get("check-duplicates"))) checkDuplicateClasses(cp);
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- build

    static void build(Path out, List<Aar> aars, Path androidAll) throws Exception {
        String pkg = opt.get("package");
        Framework fw = Framework.load(Paths.get(opt.get("framework-res")), out, androidAll);

        // manifest
        Path manifest = out.resolve("AndroidManifest.xml");
        mergeManifests(path("manifest"), aars, pkg, manifest, fw);

        // resources: app first (highest priority), then libraries in class path order
        Path resOut = out.resolve("res");
        deleteTree(resOut);
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> srcRes = new ArrayList<>();
        if (opt.containsKey("res")) for (String r : opt.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) srcRes.add(Paths.get(r));
        for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("res"))) srcRes.add(a.dir.resolve("res"));
        for (Path r : srcRes) collectMacros(r, macros);
        int n = 0;
        for (Path r : srcRes) {
            if (isEmptyDir(r)) continue;
            String name = r.getParent().getFileName().toString();
            if (r.toString().contains(".aar-bridge")) name = r.getParent().getParent().getFileName() + "-" + name;
            Path dst = resOut.resolve(String.format("%03d-%s", n++, name));
            new ResSanitizer(fw, macros).copy(r, dst);
            resDirs.add(dst);
        }
        // assets: app overrides libraries
        Path assets = out.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        List<Path> assetDirs = new ArrayList<>();
        for (Aar a : aars) assetDirs.add(a.dir.resolve("assets"));
        Collections.reverse(assetDirs);
        if (opt.containsKey("assets")) assetDirs.add(Paths.get(opt.get("assets")));
        for (Path d : assetDirs) if (Files.isDirectory(d)) copyTree(d, assets);

        // aapt, pruning what it still rejects
        Path rtxtDir = out.resolve("rtxt");
        Path rjavaTmp = out.resolve("aapt-r");
        for (int round = 0; ; round++) {
            deleteTree(rtxtDir);
            deleteTree(rjavaTmp);
            Files.createDirectories(rtxtDir);
            Files.createDirectories(rjavaTmp);
            List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "--no-crunch",
                    "--auto-add-overlay", "-M", manifest.toString(), "-I", opt.get("framework-res"),
                    "-A", assets.toString(), "-F", out.resolve("resources.ap_").toString(),
                    "-J", rjavaTmp.toString(), "--output-text-symbols", rtxtDir.toString(),
                    "--min-sdk-version", opt.getOrDefault("min-sdk", "21"),
                    "--target-sdk-version", opt.getOrDefault("target-sdk", "35")));
            for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
            ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
            long t = System.currentTimeMillis();
            Process pr = pb.start();
            String output = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = pr.waitFor();
            log("aapt package: exit " + rc + " in " + (System.currentTimeMillis() - t) + " ms (" + resDirs.size() + " res dirs)");
            if (rc == 0) break;
            Files.writeString(out.resolve("aapt-errors.log"), "--- round " + round + "\n" + output, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            int pruned = round < 60 ? Pruner.prune(output, resOut) : 0;
            if (pruned == 0) {
                System.err.println(output);
                throw new IllegalStateException("aapt failed (see above); nothing left to prune");
            }
        }
        deleteTree(rjavaTmp);

        // R classes
        RTxt app = RTxt.read(rtxtDir.resolve("R.txt"));
        Path rsrc = path("r-src");
        deleteTree(rsrc);
        RGen.writeApp(rsrc, pkg, app);
        for (String extra : opt.getOrDefault("extra-packages", "").split(","))
            if (!extra.isBlank()) RGen.writeApp(rsrc, extra.trim(), app);
        Map<String, RTxt> libs = new TreeMap<>();
        for (Aar a : aars) {
            Path rt = a.dir.resolve("R.txt");
            if (a.pkg == null || a.pkg.equals(pkg) || !Files.isRegularFile(rt) || Files.size(rt) == 0) continue;
            libs.computeIfAbsent(a.pkg, k -> new RTxt()).merge(RTxt.read(rt));
        }
        int[] fallback = {0};
        for (Map.Entry<String, RTxt> e : libs.entrySet()) RGen.writeLib(rsrc, e.getKey(), e.getValue(), app, fw, fallback);
        log("R classes: app " + pkg + " (" + app.count() + " symbols) + " + libs.size() + " library packages; "
                + fallback[0] + " library symbols not in the app table got unused ids");
        if (!Pruner.log.isEmpty()) {
            Files.write(out.resolve("pruned.txt"), Pruner.log);
            warn(Pruner.log.size() + " resources that aapt v1 cannot compile were left out: see " + out.resolve("pruned.txt"));
        }
        Files.write(out.resolve("warnings.txt"), warnings);
    }

    // ---------------------------------------------------------------- sources staging

    static void stageSources(Path src, Path excludesFile, Path staged) throws IOException {
        List<PathMatcher> excludes = new ArrayList<>();
        if (excludesFile != null && Files.isRegularFile(excludesFile)) {
            for (String l : Files.readAllLines(excludesFile)) {
                l = l.trim();
                if (l.contains(" #")) l = l.substring(0, l.indexOf(" #")).trim();
                if (l.isEmpty() || l.startsWith("#")) continue;
                if (l.endsWith("/")) l = l + "**";
                excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
            }
        }
        Files.createDirectories(staged);
        Set<Path> wanted = new HashSet<>();
        int[] counts = new int[3];
        if (Files.isDirectory(src)) Files.walkFileTree(src, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                Path rel = src.relativize(f);
                for (PathMatcher m : excludes) if (m.matches(rel)) { counts[1]++; return FileVisitResult.CONTINUE; }
                Path dst = staged.resolve(rel.toString());
                wanted.add(dst);
                counts[0]++;
                if (Files.isSymbolicLink(dst) && Files.readSymbolicLink(dst).equals(f.toAbsolutePath())) return FileVisitResult.CONTINUE;
                Files.createDirectories(dst.getParent());
                Files.deleteIfExists(dst);
                Files.createSymbolicLink(dst, f.toAbsolutePath());
                return FileVisitResult.CONTINUE;
            }
        });
        // drop links to files that were deleted or are now excluded (and directories left empty)
        try (Stream<Path> s = Files.walk(staged)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                if (p.equals(staged)) continue;
                if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)) {
                    try (Stream<Path> c = Files.list(p)) { if (c.findAny().isEmpty()) Files.delete(p); }
                } else if (!wanted.contains(p)) { Files.delete(p); counts[2]++; }
            }
        }
        log("staged " + counts[0] + " source files (" + counts[1] + " excluded by " + excludesFile + ", " + counts[2] + " stale links removed)");
    }

    // ---------------------------------------------------------------- manifests

    static void mergeManifests(Path appManifest, List<Aar> aars, String pkg, Path out, Framework fw) throws Exception {
        Document doc = parse(appManifest);
        Element root = doc.getDocumentElement();
        if (pkg == null || pkg.isEmpty()) { pkg = root.getAttribute("package"); opt.put("package", pkg); }
        root.setAttribute("package", pkg);
        Element app = child(root, "application");
        if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
        Set<String> have = new HashSet<>();
        for (Element e : children(root)) have.add(key(e, pkg));
        for (Element e : children(app)) have.add(key(e, pkg));
        int added = 0;
        if ("false".equals(opt.get("merge-manifests"))) aars = List.of();
        for (Aar a : aars) {
            Document ld = parse(a.dir.resolve("AndroidManifest.xml"));
            Element lr = ld.getDocumentElement();
            String lpkg = lr.getAttribute("package");
            for (Element e : children(lr)) {
                String tag = e.getTagName();
                if (tag.equals("application")) {
                    for (Attr at : attrs(e)) if (!app.hasAttributeNS(at.getNamespaceURI(), at.getLocalName()) && ANDROID_NS.equals(at.getNamespaceURI()))
                        app.setAttributeNS(ANDROID_NS, "android:" + at.getLocalName(), qualify(at.getValue(), lpkg, at.getLocalName()));
                    for (Element c : children(e)) {
                        if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) continue;
                        String k = key(c, lpkg);
                        if (have.add(k)) { app.appendChild(importFixed(doc, c, lpkg, pkg)); added++; }
                        else if (Set.of("provider", "service").contains(c.getTagName())) mergeMetaData(doc, app, c, lpkg, pkg);
                    }
                } else if (Set.of("uses-permission", "uses-permission-sdk-23", "permission", "uses-feature", "queries").contains(tag)) {
                    if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) continue;
                    if (have.add(key(e, lpkg))) root.insertBefore(importFixed(doc, e, lpkg, pkg), app);
                }
            }
        }
        if (child(root, "uses-sdk") == null) {
            Element us = doc.createElement("uses-sdk");
            us.setAttributeNS(ANDROID_NS, "android:minSdkVersion", opt.getOrDefault("min-sdk", "21"));
            us.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", opt.getOrDefault("target-sdk", "35"));
            root.insertBefore(us, root.getFirstChild());
        }
        stripForAapt(root, fw);
        removeBlankText(root);
        write(doc, out);
        log("manifest: merged " + added + " components from " + aars.size() + " AAR manifests -> " + out);
    }

    static void removeBlankText(Node n) {
        for (Node c = n.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().trim().isEmpty()) n.removeChild(c);
            else removeBlankText(c);
            c = next;
        }
    }

    static String key(Element e, String pkg) {
        String n = e.getAttributeNS(ANDROID_NS, "name");
        return e.getTagName() + ":" + (n.isEmpty() ? e.getTextContent().trim() : qualify(n, pkg, "name"));
    }

    static String qualify(String v, String pkg, String attr) {
        if (attr.equals("name") && v.startsWith(".")) return pkg + v;
        return v;
    }

    static Node importFixed(Document doc, Element e, String lpkg, String pkg) {
        Element c = (Element) doc.importNode(e, true);
        fixNames(c, lpkg, pkg);
        return c;
    }

    static void fixNames(Element e, String lpkg, String pkg) {
        for (Attr at : attrs(e)) {
            String v = at.getValue().replace("${applicationId}", pkg);
            if (ANDROID_NS.equals(at.getNamespaceURI()) && at.getLocalName().equals("name")
                    && Set.of("activity", "activity-alias", "service", "receiver", "provider", "application", "instrumentation").contains(e.getTagName()))
                v = qualify(v, lpkg, "name");
            at.setValue(v);
        }
        for (Element c : children(e)) fixNames(c, lpkg, pkg);
    }

    static void mergeMetaData(Document doc, Element app, Element provider, String lpkg, String pkg) {
        String name = qualify(provider.getAttributeNS(ANDROID_NS, "name"), lpkg, "name");
        for (Element p : children(app)) {
            if (!p.getTagName().equals(provider.getTagName()) || !qualify(p.getAttributeNS(ANDROID_NS, "name"), pkg, "name").equals(name)) continue;
            Set<String> metas = new HashSet<>();
            for (Element m : children(p)) metas.add(m.getAttributeNS(ANDROID_NS, "name"));
            for (Element m : children(provider))
                if (m.getTagName().equals("meta-data") && !"remove".equals(m.getAttributeNS(TOOLS_NS, "node"))
                        && metas.add(m.getAttributeNS(ANDROID_NS, "name")))
                    p.appendChild(importFixed(doc, m, lpkg, pkg));
        }
    }

    /** Drops tools: attributes and android: attributes that aapt's API-29 framework does not know. */
    static void stripForAapt(Element e, Framework fw) {
        for (Attr at : attrs(e)) {
            if (TOOLS_NS.equals(at.getNamespaceURI()) || ("xmlns".equals(at.getPrefix()) && "tools".equals(at.getLocalName())))
                e.removeAttributeNode(at);
            else if (ANDROID_NS.equals(at.getNamespaceURI()) && !fw.publicNames.contains("attr/" + at.getLocalName())) {
                warn("manifest: dropped android:" + at.getLocalName() + " (newer than aapt's framework) on <" + e.getTagName() + ">");
                e.removeAttributeNode(at);
            }
        }
        for (Element c : children(e)) stripForAapt(c, fw);
    }

    // ---------------------------------------------------------------- resources

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        Pattern p = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
            for (Path d : ds) try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    /** Copies one res/ tree, rewriting what aapt v1 (framework API 29) cannot compile. */
    static class ResSanitizer {
        // an attr declared by two libraries with different formats: the first (higher priority) format wins
        static final Map<String, String> ATTR_FORMATS = new HashMap<>();
        static void keepFirstFormat(Element a) {
            if (!a.hasAttribute("format")) return;
            String first = ATTR_FORMATS.putIfAbsent(a.getAttribute("name"), a.getAttribute("format"));
            if (first != null && !first.equals(a.getAttribute("format"))) a.removeAttribute("format");
        }
        static final Pattern FW_REF = Pattern.compile("([@?])\\*?android:(?:(\\w+)/)?([\\w.]+)");
        static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
        static final Pattern ANDROID_ATTR = Pattern.compile("(\\s)android:(\\w+)(\\s*=\\s*\"[^\"]*\")");
        static final Pattern FWD_ID = Pattern.compile("=\"@id/");
        final Framework fw;
        final Map<String, String> macros;

        ResSanitizer(Framework fw, Map<String, String> macros) { this.fw = fw; this.macros = macros; }

        static final Pattern VALID_FILE = Pattern.compile("[a-z0-9_.]+");
        static final Pattern RES_REF = Pattern.compile("@(\\+?)(\\w+)/([\\w$.-]+)");
        final Map<String, String> renames = new HashMap<>(); // "drawable/$avd__0" -> "_avd__0"

        /** aapt2 writes inline <aapt:attr> resources as "$name__0" files (apktool/jadx output keeps them);
         *  aapt v1 only accepts [a-z0-9_.] file names: rename them and rewrite the references. */
        void collectRenames(Path src) throws IOException {
            try (Stream<Path> s = Files.walk(src, 2)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String dir = f.getParent().getFileName().toString();
                    if (dir.startsWith("values") || f.getParent().equals(src)) continue;
                    String fn = f.getFileName().toString();
                    int dot = fn.indexOf('.');
                    String base = dot < 0 ? fn : fn.substring(0, dot);
                    if (VALID_FILE.matcher(base).matches()) continue;
                    String nb = base.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_.]", "_");
                    renames.put(dir.split("-")[0] + "/" + base, nb);
                }
            }
        }

        String applyRenames(String s) {
            if (renames.isEmpty() || s.indexOf('@') < 0) return s;
            Matcher m = RES_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String nn = renames.get(m.group(2) + "/" + m.group(3));
                m.appendReplacement(sb, Matcher.quoteReplacement(nn == null ? m.group() : "@" + m.group(1) + m.group(2) + "/" + nn));
            }
            m.appendTail(sb);
            return sb.toString();
        }

        String targetName(String dir, String fn) {
            int dot = fn.indexOf('.');
            String base = dot < 0 ? fn : fn.substring(0, dot);
            String nn = renames.get(dir.split("-")[0] + "/" + base);
            if (nn == null) return fn;
            Pruner.log.add(dir + "/" + fn + ": renamed to " + nn + (dot < 0 ? "" : fn.substring(dot)) + " (file name aapt v1 rejects)");
            return nn + (dot < 0 ? "" : fn.substring(dot));
        }

        void copy(Path src, Path dst) throws Exception {
            collectRenames(src);
            try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src)) {
                for (Path d : dirs) {
                    if (!Files.isDirectory(d)) continue;
                    String dn = d.getFileName().toString();
                    boolean newer = apiLevel(dn) > fw.api;
                    if (newer && !"true".equals(opt.get("keep-newer-api-dirs"))) {
                        // -v30+ resources only refine what lower API levels already define (libraries must run
                        // on old devices), and they are what references API 30+ framework resources
                        Pruner.log.add(d + ": directory left out (API " + apiLevel(dn) + " > aapt framework API " + fw.api + ")");
                        continue;
                    }
                    Path od = dst.resolve(dn);
                    Files.createDirectories(od);
                    try (DirectoryStream<Path> files = Files.newDirectoryStream(d)) {
                        for (Path f : files) {
                            String fn = f.getFileName().toString();
                            Path of = od.resolve(targetName(dn, fn));
                            if (!fn.endsWith(".xml")) { Files.copy(f, of); continue; }
                            if (dn.startsWith("values")) values(f, of);
                            else xmlFile(f, of, newer, dn.startsWith("raw"));
                        }
                    }
                }
            }
        }

        static int apiLevel(String dirName) {
            Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dirName);
            return m.find() ? Integer.parseInt(m.group(1)) : 0;
        }

        String inlineMacros(String s) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            return sb.toString();
        }

        /** first framework reference aapt's API-29 framework lacks, or null */
        String unknownFwRef(String s) {
            Matcher m = FW_REF.matcher(s);
            while (m.find()) {
                String type = m.group(2) == null ? "attr" : m.group(2);
                if (m.group(1).equals("?") && m.group(2) == null) type = "attr";
                String name = m.group(3);
                if (!fw.publicNames.contains(type + "/" + name) && !fw.allNames.contains(type + "/" + name)) return type + "/" + name;
            }
            return null;
        }

        void xmlFile(Path f, Path of, boolean newer, boolean raw) throws IOException {
            String s = Files.readString(f);
            if (raw) { Files.writeString(of, s); return; }
            s = applyRenames(inlineMacros(s));
            s = FWD_ID.matcher(s).replaceAll("=\"@+id/");
            if (s.contains("android:lStar")) {
                s = s.replace("android:lStar", "app:lStar");
                if (!s.contains("xmlns:app=")) s = s.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
            }
            Matcher m = ANDROID_ATTR.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                boolean known = fw.publicNames.contains("attr/" + m.group(2));
                if (!known) Pruner.log.add(of + ": dropped attribute android:" + m.group(2));
                m.appendReplacement(sb, Matcher.quoteReplacement(known ? m.group() : ""));
            }
            m.appendTail(sb);
            s = sb.toString();
            String unknown = unknownFwRef(s);
            if (unknown != null) {
                Pruner.log.add(of + ": file left out, references android:" + unknown);
                return;
            }
            Files.writeString(of, s);
        }

        void values(Path f, Path of) throws Exception {
            Document doc = renames.isEmpty() ? parse(f) : parseString(applyRenames(Files.readString(f)));
            Element root = doc.getDocumentElement();
            for (Element e : children(root)) {
                String tag = e.getTagName();
                switch (tag) {
                    case "macro": case "overlayable": case "staging-public-group": case "staging-public-group-final":
                        root.removeChild(e); continue;
                    case "id": {
                        Element it = doc.createElement("item");
                        it.setAttribute("type", "id");
                        it.setAttribute("name", e.getAttribute("name"));
                        root.replaceChild(it, e);
                        continue;
                    }
                    case "dimen": {
                        String v = e.getTextContent().trim();
                        if (v.endsWith("%") || v.endsWith("%p")) { // aapt2 accepts fractions as dimens, aapt v1 needs format="fraction"
                            Element it = doc.createElement("item");
                            it.setAttribute("type", "dimen");
                            it.setAttribute("name", e.getAttribute("name"));
                            it.setAttribute("format", "fraction");
                            it.setTextContent(v);
                            root.replaceChild(it, e);
                            continue;
                        }
                        break;
                    }
                    case "declare-styleable": {
                        Set<String> seen = new HashSet<>();
                        for (Element a : children(e)) {
                            String n = a.getAttribute("name");
                            if (!seen.add(n)) { e.removeChild(a); continue; }
                            if (n.startsWith("android:")) {
                                if (!fw.publicNames.contains("attr/" + n.substring(8))) { e.removeChild(a); continue; }
                                a.removeAttribute("format");
                                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                            } else keepFirstFormat(a);
                        }
                        continue;
                    }
                    case "attr": keepFirstFormat(e); break;
                    default:
                }
                // style items naming unknown android attrs, and values referencing unknown framework resources
                if (tag.equals("style")) {
                    String parent = e.getAttribute("parent");
                    if (!parent.isEmpty() && unknownFwRef(parent) != null) {
                        Pruner.log.add(of + ": style " + e.getAttribute("name") + " left out, parent " + parent);
                        root.removeChild(e);
                        continue;
                    }
                    for (Element it : children(e)) {
                        String n = it.getAttribute("name");
                        String txt = inlineMacros(it.getTextContent());
                        boolean badName = n.startsWith("android:") && !fw.publicNames.contains("attr/" + n.substring(8));
                        String bad = badName ? "attr/" + n.substring(8) : unknownFwRef(txt);
                        if (bad != null) {
                            Pruner.log.add(of + ": style " + e.getAttribute("name") + ": item " + n + " left out (android:" + bad + ")");
                            e.removeChild(it);
                            continue;
                        }
                        if (!txt.equals(it.getTextContent())) it.setTextContent(txt);
                    }
                    continue;
                }
                String txt = e.getTextContent();
                String inl = inlineMacros(txt);
                if (!inl.equals(txt) && children(e).isEmpty()) e.setTextContent(inl);
                else if (!inl.equals(txt)) for (Element it : children(e)) it.setTextContent(inlineMacros(it.getTextContent()));
                String bad = unknownFwRef(e.getTextContent());
                if (bad != null) {
                    Pruner.log.add(of + ": " + tag + " " + e.getAttribute("name") + " left out, references android:" + bad);
                    root.removeChild(e);
                }
            }
            Pruner.writeValues(doc, of);
        }
    }

    /** Reads aapt errors and removes the offending resource (values element or file). */
    static class Pruner {
        static final List<String> log = new ArrayList<>();
        static final Map<Path, TreeMap<Integer, Integer>> lineMaps = new HashMap<>(); // values file -> startLine -> element index

        static void writeValues(Document doc, Path of) throws Exception {
            Element root = doc.getDocumentElement();
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources");
            NamedNodeMap nm = root.getAttributes();
            for (int i = 0; i < nm.getLength(); i++) {
                Attr a = (Attr) nm.item(i);
                sb.append(' ').append(a.getName()).append("=\"").append(escapeAttr(a.getValue())).append('"');
            }
            sb.append(">\n");
            int line = 3;
            TreeMap<Integer, Integer> map = new TreeMap<>();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            int idx = 0;
            for (Element e : children(root)) {
                StringWriter w = new StringWriter();
                t.transform(new DOMSource(e), new StreamResult(w));
                String s = w.toString();
                map.put(line, idx++);
                sb.append(s).append('\n');
                line += s.split("\n", -1).length;
            }
            sb.append("</resources>\n");
            Files.createDirectories(of.getParent());
            Files.writeString(of, sb.toString());
            lineMaps.put(of.toAbsolutePath().normalize(), map);
        }

        static int prune(String aaptOutput, Path resOut) throws Exception {
            Pattern err = Pattern.compile("^(/[^:]+?):(\\d+): error: (.*)$", Pattern.MULTILINE);
            Pattern badDir = Pattern.compile("^(/[^:]+?): error: Invalid resource directory name", Pattern.MULTILINE);
            Map<Path, Set<Integer>> valueErrors = new HashMap<>();
            Set<Path> files = new LinkedHashSet<>();
            Matcher m = err.matcher(aaptOutput);
            while (m.find()) {
                Path p = Paths.get(m.group(1)).toAbsolutePath().normalize();
                if (!p.startsWith(resOut.toAbsolutePath())) continue;
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    valueErrors.computeIfAbsent(p, k -> new TreeSet<>()).add(Integer.parseInt(m.group(2)));
                    log.add(p + ":" + m.group(2) + ": " + m.group(3));
                } else {
                    files.add(p);
                    log.add(p + ": file left out: " + m.group(3));
                }
            }
            Matcher d = badDir.matcher(aaptOutput);
            int n = 0;
            while (d.find()) {
                Path p = Paths.get(d.group(1)).toAbsolutePath().normalize();
                if (p.startsWith(resOut.toAbsolutePath()) && Files.isDirectory(p)) { deleteTree(p); log.add(p + ": directory left out (qualifier unknown to aapt)"); n++; }
            }
            for (Path f : files) if (Files.deleteIfExists(f)) n++;
            for (Map.Entry<Path, Set<Integer>> e : valueErrors.entrySet()) {
                TreeMap<Integer, Integer> map = lineMaps.get(e.getKey());
                if (map == null) continue;
                Document doc = parse(e.getKey());
                List<Element> els = children(doc.getDocumentElement());
                Set<Integer> drop = new TreeSet<>(Comparator.reverseOrder());
                for (int line : e.getValue()) { Map.Entry<Integer, Integer> fl = map.floorEntry(line); if (fl != null) drop.add(fl.getValue()); }
                for (int i : drop) if (i < els.size()) { doc.getDocumentElement().removeChild(els.get(i)); n++; }
                writeValues(doc, e.getKey());
            }
            log("pruned " + n + " resources/files that aapt rejected; retrying");
            return n;
        }
    }

    // ---------------------------------------------------------------- R classes

    static class RTxt {
        // type -> name -> value ("0x7f010000" or "{ 0x.., .. }"); styleable children: array name -> ordered child names
        final Map<String, Map<String, String>> ints = new TreeMap<>();
        final Map<String, List<String>> styleables = new TreeMap<>();

        static RTxt read(Path p) throws IOException {
            RTxt r = new RTxt();
            String current = null;
            for (String l : Files.readAllLines(p)) {
                String[] f = l.trim().split("\\s+", 4);
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) {
                    current = f[2];
                    r.styleables.computeIfAbsent(current, k -> new ArrayList<>());
                    r.ints.computeIfAbsent("styleable[]", k -> new LinkedHashMap<>()).put(f[2], f[3]);
                } else if (f[1].equals("styleable")) {
                    String owner = current != null && f[2].startsWith(current + "_") ? current : null;
                    if (owner == null) for (String s : r.styleables.keySet())
                        if (f[2].startsWith(s + "_") && (owner == null || s.length() > owner.length())) owner = s;
                    if (owner != null) r.styleables.get(owner).add(f[2].substring(owner.length() + 1));
                    r.ints.computeIfAbsent("styleable", k -> new LinkedHashMap<>()).put(f[2], f[3]);
                } else {
                    r.ints.computeIfAbsent(f[1], k -> new LinkedHashMap<>()).put(f[2], f[3]);
                }
            }
            return r;
        }

        void merge(RTxt o) {
            o.ints.forEach((t, m) -> ints.computeIfAbsent(t, k -> new LinkedHashMap<>()).putAll(m));
            o.styleables.forEach((s, c) -> {
                List<String> l = styleables.computeIfAbsent(s, k -> new ArrayList<>());
                for (String x : c) if (!l.contains(x)) l.add(x);
            });
        }

        int count() { return ints.values().stream().mapToInt(Map::size).sum(); }
    }

    static class RGen {
        static final int FALLBACK_BASE = 0x7f7f0000;

        static void writeApp(Path dir, String pkg, RTxt r) throws IOException {
            StringBuilder sb = header(pkg);
            for (Map.Entry<String, Map<String, String>> t : r.ints.entrySet()) {
                if (t.getKey().equals("styleable[]") || t.getKey().equals("styleable")) continue;
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> e : t.getValue().entrySet())
                    sb.append("    public static final int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
                sb.append("  }\n");
            }
            Map<String, int[]> arrays = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : r.ints.getOrDefault("styleable[]", Map.of()).entrySet())
                arrays.put(e.getKey(), parseArray(e.getValue()));
            Map<String, Integer> indexes = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : r.ints.getOrDefault("styleable", Map.of()).entrySet())
                indexes.put(e.getKey(), Integer.decode(e.getValue()));
            styleable(sb, arrays, indexes);
            sb.append("}\n");
            write(dir, pkg, sb);
        }

        static void writeLib(Path dir, String pkg, RTxt lib, RTxt app, Framework fw, int[] fallback) throws IOException {
            StringBuilder sb = header(pkg);
            Map<String, Integer> appAttrs = new HashMap<>();
            app.ints.getOrDefault("attr", Map.of()).forEach((k, v) -> appAttrs.put(k, Integer.decode(v)));
            for (Map.Entry<String, Map<String, String>> t : lib.ints.entrySet()) {
                String type = t.getKey();
                if (type.equals("styleable[]") || type.equals("styleable")) continue;
                Map<String, String> appType = app.ints.getOrDefault(type, Map.of());
                sb.append("  public static final class ").append(type).append(" {\n");
                for (String name : t.getValue().keySet()) {
                    String v = appType.get(name);
                    if (v == null) v = String.format("0x%08x", FALLBACK_BASE + fallback[0]++);
                    sb.append("    public static final int ").append(name).append(" = ").append(v).append(";\n");
                }
                sb.append("  }\n");
            }
            Map<String, int[]> arrays = new LinkedHashMap<>();
            Map<String, Integer> indexes = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> s : lib.styleables.entrySet()) {
                List<long[]> kids = new ArrayList<>(); // {id, original position}
                List<String> names = s.getValue();
                for (int i = 0; i < names.size(); i++) {
                    String c = names.get(i);
                    Integer id = c.startsWith("android_") ? fw.attrIds.get(c.substring(8)) : appAttrs.get(c);
                    if (id == null) id = appAttrs.get(c);
                    if (id == null) { id = FALLBACK_BASE - 0x10000 + fallback[0]++; }
                    kids.add(new long[]{Integer.toUnsignedLong(id), i});
                }
                kids.sort(Comparator.comparingLong(k -> k[0]));
                int[] arr = new int[kids.size()];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = (int) kids.get(i)[0];
                    indexes.put(s.getKey() + "_" + names.get((int) kids.get(i)[1]), i);
                }
                arrays.put(s.getKey(), arr);
            }
            styleable(sb, arrays, indexes);
            sb.append("}\n");
            write(dir, pkg, sb);
        }

        static StringBuilder header(String pkg) {
            return new StringBuilder("/* generated by tools/AndroidResources.java from aapt's R.txt - do not edit */\npackage ")
                    .append(pkg).append(";\n\n@SuppressWarnings(\"all\")\npublic final class R {\n  private R() {}\n");
        }

        /** int[] fields are filled in helper methods so that no method exceeds the JVM's 64 KB code limit */
        static void styleable(StringBuilder sb, Map<String, int[]> arrays, Map<String, Integer> indexes) {
            if (arrays.isEmpty() && indexes.isEmpty()) return;
            sb.append("  public static final class styleable {\n");
            for (String a : arrays.keySet()) sb.append("    public static int[] ").append(a).append(";\n");
            for (Map.Entry<String, Integer> e : indexes.entrySet())
                sb.append("    public static final int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
            StringBuilder init = new StringBuilder();
            int method = 0, size = Integer.MAX_VALUE;
            List<String> calls = new ArrayList<>();
            for (Map.Entry<String, int[]> e : arrays.entrySet()) {
                if (size > 2500) {
                    if (method > 0) init.append("    }\n");
                    calls.add("init" + method);
                    init.append("    private static void init").append(method++).append("() {\n");
                    size = 0;
                }
                init.append("      ").append(e.getKey()).append(" = new int[] {");
                int[] v = e.getValue();
                for (int i = 0; i < v.length; i++) init.append(i == 0 ? " " : ", ").append(String.format("0x%08x", v[i]));
                init.append(" };\n");
                size += v.length + 1;
            }
            if (method > 0) init.append("    }\n");
            sb.append("    static {");
            for (String c : calls) sb.append(' ').append(c).append("();");
            sb.append(" }\n").append(init).append("  }\n");
        }

        static int[] parseArray(String v) {
            String s = v.replaceAll("[{}\\s]", "");
            if (s.isEmpty()) return new int[0];
            return Arrays.stream(s.split(",")).mapToInt(x -> Integer.decode(x)).toArray();
        }

        static void write(Path dir, String pkg, StringBuilder sb) throws IOException {
            Path f = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    // ---------------------------------------------------------------- framework tables

    static class Framework {
        int api = 29;
        final Set<String> publicNames = new HashSet<>(); // "attr/lStar" style names that aapt's framework exports
        final Set<String> allNames = new HashSet<>();
        final Map<String, Integer> attrIds = new HashMap<>();  // android attr ids of the runtime (android-all)

        static Framework load(Path frameworkRes, Path out, Path androidAll) throws Exception {
            Framework f = new Framework();
            Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", frameworkRes.toString())
                    .redirectErrorStream(true).start();
            Pattern spec = Pattern.compile("spec resource 0x01(\\w+) android:(\\w+)/([\\w.]+): flags=0x(\\w+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(l);
                    if (!m.find()) continue;
                    String n = m.group(2) + "/" + m.group(3);
                    f.allNames.add(n);
                    if ((Long.parseLong(m.group(4), 16) & 0x40000000L) != 0) f.publicNames.add(n);
                }
            }
            p.waitFor();
            Process b = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "badging", frameworkRes.toString()).redirectErrorStream(true).start();
            Matcher pm = Pattern.compile("platformBuildVersionCode='(\\d+)'|versionCode='(\\d+)'").matcher(new String(b.getInputStream().readAllBytes()));
            b.waitFor();
            if (pm.find()) {
                String v = pm.group(1) != null ? pm.group(1) : pm.group(2);
                int api = Integer.parseInt(v);
                if (api > 20 && api < 100) f.api = api;
            }
            if (androidAll != null) {
                try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
                    Class<?> c = Class.forName("android.R$attr", false, cl);
                    for (Field fd : c.getFields()) if (fd.getType() == int.class) f.attrIds.put(fd.getName(), fd.getInt(null));
                }
            }
            log("framework: aapt knows " + f.publicNames.size() + " public android resources (API " + f.api + "); android-all has "
                    + f.attrIds.size() + " attrs");
            return f;
        }
    }

    // ---------------------------------------------------------------- misc

    static class Aar {
        final Path dir;
        final String pkg;

        Aar(Path dir) throws IOException {
            this.dir = dir;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            pkg = m.find() ? m.group(1) : null;
        }
    }

    static void writeTestConfig(Path out) throws IOException {
        Path f = path("test-config");
        if (f == null) return;
        Files.createDirectories(f.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", out.resolve("AndroidManifest.xml").toAbsolutePath().toString());
        p.setProperty("android_merged_resources", out.resolve("res").toAbsolutePath().toString());
        p.setProperty("android_merged_assets", out.resolve("assets").toAbsolutePath().toString());
        p.setProperty("android_resource_apk", out.resolve("resources.ap_").toAbsolutePath().toString());
        String pkg = opt.get("package");
        if (pkg == null) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
            pkg = m.find() ? m.group(1) : "";
        }
        p.setProperty("android_custom_package", pkg);
        try (Writer w = Files.newBufferedWriter(f)) { p.store(w, "generated by tools/AndroidResources.java"); }
    }

    static void checkDuplicateClasses(List<String> cp) throws IOException {
        Map<String, String> owner = new HashMap<>();
        Map<String, Integer> dupPairs = new TreeMap<>();
        for (String e : cp) {
            Path p = Paths.get(e);
            String fn = p.getFileName() == null ? "" : p.getFileName().toString();
            if (!fn.endsWith(".jar") || fn.startsWith("android-all") || !Files.isRegularFile(p)) continue;
            String label = p.toString().contains(".aar-bridge") ? p.getParent().getParent().getFileName() + ":" + p.getParent().getFileName() : fn;
            try (ZipFile z = new ZipFile(p.toFile())) {
                for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                    String n = en.nextElement().getName();
                    if (!n.endsWith(".class") || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                    String prev = owner.putIfAbsent(n, label);
                    if (prev != null && !prev.equals(label)) dupPairs.merge(prev + " <-> " + label, 1, Integer::sum);
                }
            } catch (IOException ex) { /* not a zip */ }
        }
        for (Map.Entry<String, Integer> e : dupPairs.entrySet())
            warn("duplicate classes on the class path: " + e.getKey() + " (" + e.getValue() + " classes; the first wins)");
    }

    static String fingerprint(List<Aar> aars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(TOOL_VERSION.getBytes());
        for (String k : List.of("package", "min-sdk", "target-sdk", "aapt", "framework-res", "merge-manifests")) md.update(String.valueOf(opt.get(k)).getBytes());
        for (Aar a : aars) md.update(a.dir.toString().getBytes());
        List<Path> inputs = new ArrayList<>();
        inputs.add(path("manifest"));
        if (opt.containsKey("res")) for (String r : opt.get("res").split(",")) inputs.add(Paths.get(r));
        if (opt.containsKey("assets")) inputs.add(path("assets"));
        for (Path in : inputs) {
            if (in == null || !Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                for (Path f : s.sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes());
                    md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes());
                    md.update(Long.toString(Files.size(f)).getBytes());
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte x : md.digest()) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static Path path(String k) { return opt.containsKey(k) ? Paths.get(opt.get(k)) : null; }

    static void log(String s) { System.out.println("[android-resources] " + s); }

    static void warn(String s) { warnings.add(s); System.out.println("[android-resources] WARNING " + s); }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
    }

    static Document parse(Path p) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(p.toFile());
    }

    static Document parseString(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
    }

    static void write(Document d, Path p) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        Files.createDirectories(p.getParent());
        t.transform(new DOMSource(d), new StreamResult(p.toFile()));
    }

    static Element child(Element e, String tag) {
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static List<Attr> attrs(Element e) {
        List<Attr> l = new ArrayList<>();
        NamedNodeMap m = e.getAttributes();
        for (int i = 0; i < m.getLength(); i++) l.add((Attr) m.item(i));
        return l;
    }

    static String escapeAttr(String s) { return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); }

    static void copyTree(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path t = dst.resolve(src.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (p == null || !Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
