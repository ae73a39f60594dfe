#!/usr/bin/env python3
"""Makes the Android libraries (AARs) usable by the build, and compiles the app's resources with theirs.

Usage: android_libraries.py BASEDIR TARGET_DIR
- Each AAR that Maven copied to TARGET/aar-files is unpacked to TARGET/aar/<name>, and the classes of its
  classes.jar and libs/*.jar go into TARGET/classes, so that they stand on the compile and test class
  paths; those of TARGET/aar-test-files go into TARGET/test-classes.
- Each library's res/ is copied to TARGET/lib-res/<artifact>/res, less what
  Debian's aapt (Android 10 framework) cannot read, and given to aapt after src/main/res.
- aapt (with -I the Android 10 framework-res.apk) writes TARGET/resources.ap_ and the symbol table.
- The R classes are written under TARGET/generated-sources/r: one for the manifest's package and for
  each package the sources import an R class from (all symbols), and one for each library package
  (the symbols its R.txt names), all with the ids of the one merged table.
"""
import io, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1:3]
aar_dir = os.path.join(target, 'aar')


def unzip_classes(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/versions/') or n.endswith('module-info.class'):
                continue
            if n.endswith('.class') or n.startswith('META-INF/') or '/' in n:
                out = os.path.join(dest, n)
                if not os.path.exists(out):
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(n))


def unpack(files_dir, classes_dir, keep):
    if not os.path.isdir(files_dir):
        return
    for f in sorted(os.listdir(files_dir)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        d = os.path.join(aar_dir, name)
        if os.path.isdir(d):
            continue
        with zipfile.ZipFile(os.path.join(files_dir, f)) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unzip_classes(z.read(n), classes_dir)
                elif keep and (n in ('AndroidManifest.xml', 'R.txt') or n.startswith('res/')) and not n.endswith('/'):
                    z.extract(n, d)
        os.makedirs(d, exist_ok=True)


unpack(os.path.join(target, 'aar-files'), os.path.join(target, 'classes'), True)
unpack(os.path.join(target, 'aar-test-files'), os.path.join(target, 'test-classes'), False)
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
assets = os.path.join(base, 'src/main/assets')
r_dir = os.path.join(target, 'generated-sources/r')
lib_res_root = os.path.join(target, 'lib-res')

# Framework attributes that Android 10's framework-res.apk (aapt's -I) defines; the libraries' resources
# name newer ones too, which aapt 10 cannot link: they are dropped from the copies it reads, and put back
# into the styleables of the R classes with their ids from the SDK that Robolectric runs (android.R.attr).
dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
KNOWN = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+):', dump))
android_jar = sys.argv[3] if len(sys.argv) > 3 else None
NEWER, ANDROID_ATTRS = {}, {}
if android_jar:
    out = subprocess.run(['javap', '-constants', '-classpath', android_jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ANDROID_ATTRS = {n: int(v) for n, v in re.findall(r'int (\w+) = (\d+);', out)}
    NEWER = {n: v for n, v in ANDROID_ATTRS.items() if n not in KNOWN}


def strip_newer(text):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in KNOWN else m.group(0), text)
    return re.sub(r'\s*<(item|attr) name="android:(\w+)"[^>]*?(/>|>.*?</\1>)',
                  lambda m: '' if m.group(2) not in KNOWN else m.group(0), text, flags=re.S)


MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
macros = {}


def dedupe_attrs(m):
    seen, out = set(), []
    for part in re.split(r'(?=<attr\b)', m.group(2)):
        name = re.match(r'<attr name="([^"]+)"', part)
        if name and name.group(1) in seen:
            part = re.sub(r'^<attr\b.*?(/>|</attr>)', '', part, flags=re.S)
        elif name:
            seen.add(name.group(1))
        out.append(part)
    return m.group(1) + ''.join(out) + m.group(3)


def fix_xml(text, values):
    """Writes newer resource syntax in the form aapt 10 reads: no macros, no <id> tags, no attribute
    twice in one styleable, nothing that Android 10 does not define."""
    text = strip_newer(MACRO.sub('', text))
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'(<attr) format="[^"]*"( name="android:[^"]+")', r'\1\2', text)
    if not values:
        text = re.sub(r'="@id/', '="@+id/', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return STYLEABLE.sub(dedupe_attrs, text)


def copy_filtered(src, dst):
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        qual = os.path.basename(root)
        # Folders for API levels above 29 are left out.
        m = re.search(r'-v(\d+)$', qual)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if f.endswith('.xml'):
                open(d, 'w', encoding='utf-8').write(fix_xml(open(s, encoding='utf-8').read(), qual.startswith('values')))
            else:
                shutil.copyfile(s, d)


# Macros are read from every library first: a style in one library may name another's macro.
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    values = os.path.join(aar_dir, name, 'res', 'values', 'values.xml')
    if os.path.isfile(values):
        macros.update(MACRO.findall(open(values, encoding='utf-8').read()))
libs = []  # (artifact dir, package, R.txt path)
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    d = os.path.join(aar_dir, name)
    man = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(man):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    if os.path.isdir(os.path.join(d, 'res')):
        dst = os.path.join(lib_res_root, name, 'res')
        stamp = os.path.join(lib_res_root, name, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(dst, ignore_errors=True)
            copy_filtered(os.path.join(d, 'res'), dst)
            open(stamp, 'w').close()
    if pkg:
        libs.append((name, pkg.group(1), os.path.join(d, 'R.txt')))

aapt_out = os.path.join(target, 'aapt')
os.makedirs(aapt_out, exist_ok=True)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FRAMEWORK,
       '-F', os.path.join(target, 'resources.ap_'), '-J', aapt_out, '--output-text-symbols', aapt_out]
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
for name, _, _ in libs:
    if os.path.isdir(os.path.join(lib_res_root, name, 'res')):
        cmd += ['-S', os.path.join(lib_res_root, name, 'res')]
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit('aapt failed')

# The merged symbol table: "int type name 0x7f..." and "int[] styleable Name { ... }".
symbols = {}
order = []
for line in open(os.path.join(aapt_out, 'R.txt'), encoding='utf-8'):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        key = (parts[1], parts[2])
        symbols[key] = (parts[0], parts[3].strip())
        order.append(key)


def restore_newer_attrs():
    """Puts the framework attributes that aapt 10 could not link back into the styleables that the
    libraries declare them in, so that each index field of a library's R class points where its code
    expects (arrays sorted by id, as aapt writes them)."""
    wanted = {}
    for _, _, rtxt in libs:
        if os.path.isfile(rtxt):
            for t, name in re.findall(r'^int styleable (\w+)_android_(\w+) \d+$', open(rtxt, encoding='utf-8').read(), re.M):
                if name in NEWER:
                    wanted.setdefault(t, set()).add(name)
    for (typ, sty), (jt, val) in list(symbols.items()):
        if typ != 'styleable' or jt != 'int[]':
            continue
        adds = {n for base in wanted for n in wanted[base] if base == sty}
        if not adds:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', val)]
        fields = {}
        for (t2, n2), (j2, v2) in symbols.items():
            if t2 == 'styleable' and j2 == 'int' and n2.startswith(sty + '_'):
                rest = n2[len(sty) + 1:]
                aid = ANDROID_ATTRS.get(rest[8:]) if rest.startswith('android_') else None
                if aid is None and ('attr', rest) in symbols:
                    aid = int(symbols[('attr', rest)][1], 16)
                i = int(v2)
                if aid is not None and i < len(ids) and ids[i] == aid:
                    fields[n2] = aid
        for n in adds:
            fields[f'{sty}_android_{n}'] = NEWER[n]
            ids.append(NEWER[n])
        ids = sorted(set(ids))
        symbols[(typ, sty)] = (jt, '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
        for n2, aid in fields.items():
            if ('styleable', n2) not in symbols:
                order.append(('styleable', n2))
            symbols[('styleable', n2)] = ('int', str(ids.index(aid)))


restore_newer_attrs()


def write_r(pkg, keys, final):
    by_type = {}
    for k in keys:
        by_type.setdefault(k[0], []).append(k)
    mod = 'public static final' if final else 'public static'
    out = [f'/* Written by tools/resources.py from the merged resource table. */\npackage {pkg};\n\npublic final class R {{']
    for t in sorted(by_type):
        out.append(f'  public static final class {t} {{')
        for k in by_type[t]:
            jt, val = symbols[k]
            out.append(f'    {mod} {jt} {k[1]} = {val};')
        out.append('  }')
    out.append('}\n')
    path = os.path.join(r_dir, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    text = '\n'.join(out)
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        open(path, 'w', encoding='utf-8').write(text)


app_pkgs = {re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)}
src = os.path.join(target, 'src-in')
imp = re.compile(r'^import\s+([\w.]+)\.R;?\s*$', re.M)
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith(('.kt', '.java')):
            app_pkgs.update(imp.findall(open(os.path.join(root, f), encoding='utf-8', errors='replace').read()))
lib_pkgs = {}
for name, pkg, rtxt in libs:
    if pkg in app_pkgs or not os.path.isfile(rtxt):
        continue
    keys = lib_pkgs.setdefault(pkg, [])
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in symbols:
            keys.append((parts[1], parts[2]))
shutil.rmtree(r_dir, ignore_errors=True)
for pkg in sorted(app_pkgs):
    write_r(pkg, order, True)
for pkg, keys in sorted(lib_pkgs.items()):
    write_r(pkg, list(dict.fromkeys(keys)), False)
