#!/usr/bin/env python3
"""What the Android Gradle plugin would do before compiling, done for Maven (pom.xml runs this at
generate-sources):

1. stages src/main/java, less the README's list of what stays out of the build, into
   target/generated-sources/app (the compile's source root);
2. unpacks each library AAR that Maven copied into target/aars: its classes into target/classes
   (target/test-classes for androidx.test), its res/ for aapt;
3. runs Debian's aapt over the app's res/ and every library's res/ (rewritten where this aapt, which
   knows the API 29 framework, can't read them), giving R.java for the app and each library
   package and the resources apk that Robolectric loads;
4. writes Robolectric's test_config.properties.

Usage: android_build.py <project dir> <build dir>
       android_build.py bring <project dir> <file under src/main/java>...  (takes files off the list)
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # the API level of Debian's framework-res.apk
LIST_BEGIN, LIST_END = "<!-- left-out:begin -->", "<!-- left-out:end -->"


def left_out(readme):
    """The entries of the README's list: `path/` (a folder and all below it), a file, or a glob."""
    text = open(readme, encoding="utf-8").read()
    body = text[text.index(LIST_BEGIN) + len(LIST_BEGIN):text.index(LIST_END)]
    return [m.group(1) for m in re.finditer(r"^- `([^`]+)`", body, re.M)]


def is_left_out(path, entries, folders):
    if path in entries:
        return True
    parts = path.split("/")
    return any("/".join(parts[:i]) + "/" in folders for i in range(1, len(parts)))


def stage_sources(project, gen):
    src = os.path.join(project, "src/main/java")
    out = os.path.join(gen, "app")
    entries = set(left_out(os.path.join(project, "README.md")))
    folders = {e for e in entries if e.endswith("/")}
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(root, f), src)
            if not is_left_out(rel, entries, folders):
                wanted.add(rel)
    for root, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), out)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(out, rel)
        if os.path.exists(d) and os.path.samefile(s, d):
            continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        if os.path.exists(d):
            os.remove(d)
        try:
            os.link(s, d)
        except OSError:
            shutil.copy2(s, d)
    print(f"android_build: {len(wanted)} source files in the build")


def unpack_aars(build):
    aars = os.path.join(build, "aars")
    res_root = os.path.join(build, "aar-res")
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        stem = name[:-4]
        test = name.startswith("androidx.test")
        classes = os.path.join(build, "test-classes" if test else "classes")
        stamp = os.path.join(res_root, stem + ".stamp")
        lib = os.path.join(res_root, stem)
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(aars, name)):
            shutil.rmtree(lib, ignore_errors=True)
            os.makedirs(lib)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        extract_jar(z.read(entry), classes, stem)
                    elif entry.startswith("res/") or entry == "AndroidManifest.xml":
                        z.extract(entry, lib)
            open(stamp, "w").close()
        if not test and os.path.isdir(os.path.join(lib, "res")):
            manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            libs.append((stem, lib, package))
    return libs


def extract_jar(data, classes, stem):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/"):
                continue
            target = entry
            if entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                target = "META-INF/" + stem + "_" + os.path.basename(entry)
            elif entry.startswith("META-INF/") and not entry.startswith("META-INF/services/"):
                continue
            path = os.path.join(classes, target)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def framework_attrs():
    """Names of the attrs that the API 29 framework defines."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))


def rewrite_library_res(lib, known_attrs, removed):
    """Rewrites one library's res/ into a form that aapt (API 29) reads. Returns its res folder."""
    src = os.path.join(lib, "res")
    out = os.path.join(lib, "res-aapt")
    if os.path.isdir(out):
        shutil.rmtree(out)
    os.makedirs(out)
    macros = {}
    for folder in os.listdir(src):
        for f in os.listdir(os.path.join(src, folder)):
            if folder.startswith("values") and f.endswith(".xml"):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(out, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = rewrite_values(text, known_attrs, removed)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)
    return out


def rewrite_values(text, known_attrs, removed):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def styleable(m):
        name, body = m.group(1), m.group(2)
        seen = set()

        def attr(a):
            full = a.group(1)
            if full in seen:
                return ""
            seen.add(full)
            if full.startswith("android:") and full[8:] not in known_attrs:
                removed.setdefault(name, []).append(full[8:])
                return ""
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?name="([\w:]+)"[^>]*?(/>|>.*?</attr>)', attr, body, flags=re.S)
        return f'<declare-styleable name="{name}">{body}</declare-styleable>'
    return re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', styleable, text, flags=re.S)


def fix_r_java(rdir, removed):
    """Compiled library code reads R.styleable.X_android_attr for framework attrs that API 29
    lacks; aapt leaves them out, so each comes back as the index of X_attr (or 0)."""
    for root, _, files in os.walk(rdir):
        for f in files:
            if f != "R.java":
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            adds = []
            for styleable, attrs in removed.items():
                if re.search(rf"public static (final )?int\[\] {styleable}\s*=", text) is None:
                    continue
                for a in attrs:
                    field = f"{styleable}_android_{a}"
                    if re.search(rf"\bint {field}\s*=", text):
                        continue
                    own = re.search(rf"public static (?:final )?int {styleable}_{a}\s*=\s*(\d+);", text)
                    adds.append(f"        public static final int {field} = {own.group(1) if own else 0};")
            if adds:
                i = text.index("public static final class styleable {") + len("public static final class styleable {")
                text = text[:i] + "\n" + "\n".join(sorted(set(adds))) + text[i:]
                open(path, "w", encoding="utf-8").write(text)


def app_res(project, build):
    """The app's res/ for aapt. This aapt knows no navigation/ folder, so its graphs go in as xml/
    resources (NavInflater reads any XML resource); navigation_r names them in R.navigation."""
    src = os.path.join(project, "src/main/res")
    if not os.path.isdir(os.path.join(src, "navigation")):
        return src
    out = os.path.join(build, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(src, out, ignore=shutil.ignore_patterns("navigation"))
    os.makedirs(os.path.join(out, "xml"), exist_ok=True)
    for f in os.listdir(os.path.join(src, "navigation")):
        text = open(os.path.join(src, "navigation", f), encoding="utf-8").read()
        # one pass: a graph's references to later destinations must create their ids
        open(os.path.join(out, "xml", f), "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
    return out


def navigation_r(project, gen_r):
    """Adds R.navigation to the app's R.java: one field per graph, with its xml resource's id."""
    nav = os.path.join(project, "src/main/res/navigation")
    if not os.path.isdir(nav):
        return
    path = os.path.join(gen_r, "com/welmebex/android/R.java")
    text = open(path, encoding="utf-8").read()
    fields = []
    for f in sorted(os.listdir(nav)):
        name = os.path.splitext(f)[0]
        m = re.search(rf"public static final class xml \{{.*?public static final int {name}=(0x[0-9a-f]+);", text, re.S)
        fields.append(f"        public static final int {name}={m.group(1)};")
    i = text.rindex("}")
    text = text[:i] + "    public static final class navigation {\n" + "\n".join(fields) + "\n    }\n" + text[i:]
    open(path, "w", encoding="utf-8").write(text)


def inputs_digest(project, libs):
    h = hashlib.sha1()
    for base in ["src/main/res", "src/main/assets", "src/main/AndroidManifest.xml"]:
        p = os.path.join(project, base)
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(root, f)
                if os.path.exists(fp):
                    st = os.stat(fp)
                    h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}".encode())
    for stem, _, _ in libs:
        h.update(stem.encode())
    return h.hexdigest()


def resources(project, build, libs):
    gen_r = os.path.join(build, "generated-sources/r")
    apk = os.path.join(build, "resources.ap_")
    digest = inputs_digest(project, libs)
    stamp = os.path.join(build, "resources.digest")
    if os.path.exists(apk) and os.path.exists(stamp) and open(stamp).read() == digest:
        print("android_build: resources up to date")
        return apk
    known = framework_attrs()
    removed = {}
    res_dirs = [rewrite_library_res(lib, known, removed) for _, lib, _ in libs]
    packages = sorted({p for _, _, p in libs} - {"com.welmebex.android"})
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(project, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", app_res(project, build)]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(project, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages), "-J", gen_r, "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("android_build: aapt failed")
    fix_r_java(gen_r, removed)
    navigation_r(project, gen_r)
    open(stamp, "w").write(digest)
    print(f"android_build: aapt made R for {len(packages) + 1} packages")
    return apk


def main(project, build):
    gen = os.path.join(build, "generated-sources")
    stage_sources(project, gen)
    libs = unpack_aars(build)
    apk = resources(project, build, libs)
    config = os.path.join(build, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={project}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package=com.welmebex.android\n")


def bring(project, paths):
    """Takes files off the README's list; a folder entry that holds one is split into its parts."""
    readme = os.path.join(project, "README.md")
    text = open(readme, encoding="utf-8").read()
    begin, end = text.index(LIST_BEGIN) + len(LIST_BEGIN), text.index(LIST_END)
    lines = [l for l in text[begin:end].split("\n") if l.strip()]
    entries = {re.match(r"- `([^`]+)`", l).group(1): l for l in lines}
    src = os.path.join(project, "src/main/java")
    for path in paths:
        path = os.path.relpath(os.path.abspath(path), src) if os.path.exists(path) else path
        entries.pop(path, None)
        while True:
            holder = next((e for e in entries if e.endswith("/") and path.startswith(e)), None)
            if holder is None:
                break
            reason = entries.pop(holder).split("` ", 1)[1]
            for child in sorted(os.listdir(os.path.join(src, holder))):
                rel = holder + child + ("/" if os.path.isdir(os.path.join(src, holder, child)) else "")
                if rel != path:
                    entries[rel] = f"- `{rel}` {reason}"
    body = "\n".join(entries[k] for k in sorted(entries))
    open(readme, "w", encoding="utf-8").write(text[:begin] + "\n" + body + "\n" + text[end:])


if __name__ == "__main__":
    if sys.argv[1] == "bring":
        bring(os.path.abspath(sys.argv[2]), sys.argv[3:])
    else:
        main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
