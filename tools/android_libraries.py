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
import io, os, re, shutil, struct, subprocess, sys, zipfile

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

# The code numbers its resources as the original build did: attr is type 0x04 and anim 0x01. aapt 10
# wants attr as type 0x01, so the app's public ids of the two are swapped for aapt and the swap is
# undone in the package it writes (permute_types).
TYPE_IDS = {'anim': 0x01, 'array': 0x03, 'attr': 0x04, 'color': 0x06, 'dimen': 0x07, 'drawable': 0x08,
            'font': 0x09, 'id': 0x0b, 'integer': 0x0c, 'layout': 0x0e, 'menu': 0x10, 'navigation': 0x12,
            'plurals': 0x13, 'raw': 0x14, 'string': 0x15, 'style': 0x16, 'xml': 0x18}
AAPT_SWAP = {0x01: 0x04, 0x04: 0x01}
# aapt 10 knows no res/navigation: navigation graphs are compiled as the type transition, which no
# library and no code uses, and that type is named navigation again in the package (permute_types).
CARRIER = 'transition'


def copy_app_res():
    dst = os.path.join(target, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(app_res, dst)
    values = os.path.join(dst, 'values')
    for f in os.listdir(values) if os.path.isdir(values) else []:
        if f.startswith('public'):
            path = os.path.join(values, f)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'(type="(?:attr|anim)"[^>]*id="0x7f)([0-9a-fA-F]{2})',
                          lambda m: m.group(1) + '%02x' % AAPT_SWAP.get(int(m.group(2), 16), int(m.group(2), 16)), text)
            open(path, 'w', encoding='utf-8').write(text)
    nav = os.path.join(dst, 'navigation')
    if os.path.isdir(nav):
        os.rename(nav, os.path.join(dst, CARRIER))
        for root, _, files in os.walk(dst):
            for f in files:
                if f.endswith('.xml'):
                    path = os.path.join(root, f)
                    text = open(path, encoding='utf-8').read()
                    if '@navigation/' in text:
                        open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@' + CARRIER + '/'))
    return dst


def permute_types(apk, rtxt):
    """Gives each resource type of the package the type id of the original numbering (TYPE_IDS), in
    resources.arsc, in every compiled XML file of the package and in the symbol table."""
    with zipfile.ZipFile(apk) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    arsc = bytearray(dict((i.filename, d) for i, d in entries)['resources.arsc'])
    u16 = lambda b, o: struct.unpack_from('<H', b, o)[0]
    u32 = lambda b, o: struct.unpack_from('<I', b, o)[0]
    # The package chunk follows the table header and the global string pool.
    pos = u16(arsc, 2)
    pos += u32(arsc, pos + 4)
    pkg = pos
    pkg_header = u16(arsc, pkg + 2)
    type_pool = pkg + u32(arsc, pkg + 8 + 4 + 256)
    count = u32(arsc, type_pool + 8)
    utf8 = u32(arsc, type_pool + 16) & (1 << 8)
    strings_start = type_pool + u32(arsc, type_pool + 20)
    offsets = [u32(arsc, type_pool + 28 + 4 * i) for i in range(count)]

    def pool_string(off):
        o = strings_start + off
        if utf8:
            o += 2 if arsc[o] & 0x80 else 1
            n = arsc[o]
            if n & 0x80:
                n = ((n & 0x7f) << 8) | arsc[o + 1]; o += 2
            else:
                o += 1
            return bytes(arsc[o:o + n]).decode('utf-8')
        n = u16(arsc, o)
        return bytes(arsc[o + 2:o + 2 + 2 * n]).decode('utf-16-le')
    names = ['navigation' if n == CARRIER else pool_string(o) for o in offsets for n in [pool_string(o)]]
    actual = {n: i + 1 for i, n in enumerate(names) if n}
    perm = {}
    for name, want in TYPE_IDS.items():
        if name in actual and actual[name] != want:
            perm[actual[name]] = want
    taken = set(perm.values())
    free = [i for i in perm if i not in taken]
    for i in sorted(set(range(1, count + 1)) - set(perm)):
        if i in taken:
            perm[i] = free.pop(0)
    if not perm and 'navigation' not in names:
        return {}
    # The type string pool names type id i at index i-1: it is written anew in the new order.
    new_names = ['<empty>'] * max([count] + list(perm.values()))
    for i, n in enumerate(names):
        new_names[perm.get(i + 1, i + 1) - 1] = n

    def enc_len(n):
        return bytes([n]) if n < 0x80 else bytes([0x80 | (n >> 8), n & 0xff])
    data = b''
    offs = []
    for n in new_names:
        offs.append(len(data))
        b = n.encode('utf-8')
        data += enc_len(len(n)) + enc_len(len(b)) + b + b'\0'
    data += b'\0' * (-len(data) % 4)
    head = 28 + 4 * len(new_names)
    pool = struct.pack('<HHIIIIII', 0x0001, 28, head + len(data), len(new_names), 0, 1 << 8, head, 0)
    pool += b''.join(struct.pack('<I', x) for x in offs) + data
    old_size = u32(arsc, type_pool + 4)
    delta = len(pool) - old_size
    arsc[type_pool:type_pool + old_size] = pool
    key_off = pkg + 8 + 4 + 256 + 8  # keyStrings offset in the package header
    if u32(arsc, key_off) > type_pool - pkg:
        struct.pack_into('<I', arsc, key_off, u32(arsc, key_off) + delta)
    struct.pack_into('<I', arsc, pkg + 4, u32(arsc, pkg + 4) + delta)
    struct.pack_into('<I', arsc, 4, u32(arsc, 4) + delta)

    def ref(v):
        if v >> 24 == 0x7f and (v >> 16) & 0xff in perm:
            return (v & 0xff00ffff) | (perm[(v >> 16) & 0xff] << 16)
        return v

    def value(buf, o):  # Res_value: size u16, res0 u8, dataType u8, data u32
        if buf[o + 3] in (0x01, 0x02, 0x07, 0x08):
            struct.pack_into('<I', buf, o + 4, ref(u32(buf, o + 4)))
    # The type spec and type chunks, with their entries.
    o = pkg + pkg_header
    end = pkg + u32(arsc, pkg + 4)
    groups, order_ = {}, []
    body_start = None
    while o < end:
        ctype, hsize, csize = u16(arsc, o), u16(arsc, o + 2), u32(arsc, o + 4)
        if ctype in (0x0202, 0x0201):
            if body_start is None:
                body_start = o
            tid = arsc[o + 8]
            arsc[o + 8] = perm.get(tid, tid)
            if ctype == 0x0201:
                flags, n, estart = arsc[o + 9], u32(arsc, o + 12), u32(arsc, o + 16)
                sparse = flags & 0x01
                for k in range(n):
                    if sparse:
                        eo = u16(arsc, o + hsize + 4 * k + 2) * 4
                    else:
                        eo = u32(arsc, o + hsize + 4 * k)
                        if eo == 0xffffffff:
                            continue
                    e = o + estart + eo
                    esize, eflags = u16(arsc, e), u16(arsc, e + 2)
                    if eflags & 0x0001:  # map entry: parent, count, then name + value pairs
                        struct.pack_into('<I', arsc, e + 8, ref(u32(arsc, e + 8)))
                        m = e + esize
                        for _ in range(u32(arsc, e + 12)):
                            struct.pack_into('<I', arsc, m, ref(u32(arsc, m)))
                            value(arsc, m + 4)
                            m += 12
                    else:
                        value(arsc, e + esize)
            groups.setdefault(arsc[o + 8], []).append(bytes(arsc[o:o + csize]))
            order_.append(o)
        elif body_start is not None:
            break
        o += csize
    # Type chunks in the order of their new ids, as aapt writes them.
    if body_start is not None:
        body = b''.join(c for t in sorted(groups) for c in groups[t])
        arsc[body_start:body_start + len(body)] = body

    def xml(buf):
        buf = bytearray(buf)
        if len(buf) < 8 or u16(buf, 0) != 0x0003:
            return bytes(buf)
        o = u16(buf, 2)
        while o < len(buf):
            ctype, hsize, csize = u16(buf, o), u16(buf, o + 2), u32(buf, o + 4)
            if ctype == 0x0180:
                for k in range((csize - hsize) // 4):
                    struct.pack_into('<I', buf, o + hsize + 4 * k, ref(u32(buf, o + hsize + 4 * k)))
            elif ctype == 0x0102:
                a = o + hsize
                astart, asize, acount = u16(buf, a + 8), u16(buf, a + 10), u16(buf, a + 12)
                for k in range(acount):
                    value(buf, a + astart + k * asize + 12)
            elif ctype == 0x0104:
                value(buf, o + hsize + 4)
            o += csize
        return bytes(buf)
    tmp = apk + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = bytes(arsc)
            elif info.filename.endswith('.xml'):
                data = xml(data)
            z.writestr(info, data)
    os.replace(tmp, apk)
    text = open(rtxt, encoding='utf-8').read()
    text = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % ref(int(m.group(0), 16)), text)
    text = re.sub(r'^int ' + CARRIER + ' ', 'int navigation ', text, flags=re.M)
    open(rtxt, 'w', encoding='utf-8').write(text)
    return perm


aapt_out = os.path.join(target, 'aapt')
os.makedirs(aapt_out, exist_ok=True)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FRAMEWORK,
       '-F', os.path.join(target, 'resources.ap_'), '-J', aapt_out, '--output-text-symbols', aapt_out]
if os.path.isdir(app_res):
    cmd += ['-S', copy_app_res()]
for name, _, _ in libs:
    if os.path.isdir(os.path.join(lib_res_root, name, 'res')):
        cmd += ['-S', os.path.join(lib_res_root, name, 'res')]
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit('aapt failed')
permute_types(os.path.join(target, 'resources.ap_'), os.path.join(aapt_out, 'R.txt'))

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
