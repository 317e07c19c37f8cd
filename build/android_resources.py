#!/usr/bin/env python3
"""Builds the Android side of the app for Maven: unpacks the AARs that maven-dependency-plugin copied
into target/aars (their classes into target/classes, their resources into a form Debian's aapt v1
reads), links all resources with aapt (R classes, resources.ap_ with the assets) and writes the
test_config.properties that Robolectric reads in its binary resource mode.

usage: android_resources.py <project dir> <target dir> <application id>

The source manifest's package is the namespace (R, BuildConfig, the classes); the linked manifest, as
Android's manifest merger writes it, carries the application id and names its components in full.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_R = 'androidx.cardview'  # src/main/java/androidx/cardview/R.java is the project's own
ATTR_TYPE = 4  # the attr type id that file gives

project, target, application_id = sys.argv[1], sys.argv[2], sys.argv[3]
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aar-res')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


KNOWN = framework_attrs()


def drop_unknown_android(text):
    """Drops what names an android attribute that API 29's framework-res lacks."""
    def unknown(name):
        return name not in KNOWN
    # <attr name="android:x" .../> inside styleables; drop format= on the known ones
    text = re.sub(r'<attr [^>]*?name="android:(\w+)"[^>]*?/>',
                  lambda m: '' if unknown(m.group(1)) else '<attr name="android:%s"/>' % m.group(1), text)
    # style items
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # attributes in layouts, drawables and colour lists
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def convert_res(src, dst):
    """Copies a library's res/ folder, rewritten for aapt v1."""
    files = {}
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > 29:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            files[(folder, name)] = open(os.path.join(src, folder, name), 'rb').read()
    macros = {}
    for (folder, name), data in files.items():
        if folder.startswith('values') and name.endswith('.xml'):
            for m in re.finditer(rb'<macro name="(\w+)">([^<]*)</macro>', data):
                macros[m.group(1).decode()] = m.group(2).decode()
    for (folder, name), data in files.items():
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        path = os.path.join(dst, folder, name)
        if not name.endswith('.xml'):
            open(path, 'wb').write(data)
            continue
        text = data.decode('utf-8')
        text = re.sub(r'<macro name="\w+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
        if folder.startswith('values'):
            text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="(\w+)"\s*>([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
            text = re.sub(r'<dimen name="(\w+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        text = drop_unknown_android(text)
        open(path, 'w', encoding='utf-8').write(text)


def swap_word(word):
    if word >> 16 in (0x7f01, 0x7f00 | ATTR_TYPE):
        return word ^ (0x0001 ^ ATTR_TYPE) << 16
    return word


def swap_words(data, start, end):
    """Swaps type 1 and ATTR_TYPE in every resource id among the 32-bit words of data[start:end]."""
    words = struct.unpack_from('<%dI' % ((end - start) // 4), data, start)
    struct.pack_into('<%dI' % len(words), data, start, *[swap_word(w) for w in words])


def swap_chunks(data, start, end):
    """Walks the chunks of a resource table or binary XML, leaving string pools alone."""
    while start < end:
        kind, header, size = struct.unpack_from('<HHI', data, start)
        if kind == 0x0200:  # package: its type string pool names type 1 and ATTR_TYPE
            type_strings = start + struct.unpack_from('<I', data, start + 268)[0]
            index = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
            a, b = struct.unpack_from('<II', data, index)[0], struct.unpack_from('<I', data, index + 4 * (ATTR_TYPE - 1))[0]
            struct.pack_into('<I', data, index, b)
            struct.pack_into('<I', data, index + 4 * (ATTR_TYPE - 1), a)
            swap_chunks(data, start + header, start + size)
        elif kind in (0x0201, 0x0202):  # type and type spec: their id byte, then the entries
            if data[start + 8] in (1, ATTR_TYPE):
                data[start + 8] ^= 1 ^ ATTR_TYPE
            swap_words(data, start + header, start + size)
        elif kind == 0x0003:  # binary XML: its children
            swap_chunks(data, start + header, start + size)
        elif kind != 0x0001:  # all but string pools
            swap_words(data, start + header, start + size)
        start += size


def swap_types(apk):
    """The project's androidx.cardview.R gives attrs type 4, which aapt v1 can't: it links them as
    type 1 and this swaps the two types in the table, the compiled XML and the R classes."""
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = bytearray(src.read(info.filename))
            if info.filename == 'resources.arsc':
                swap_chunks(data, 12, len(data))
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                swap_chunks(data, 0, len(data))
            dst.writestr(info, bytes(data))
    os.replace(tmp, apk)
    for source in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(source).read()
        text = re.sub(r'0x7f0[0-9a-f]{5}', lambda m: '0x%08x' % swap_word(int(m.group(0), 16)), text)
        open(source, 'w').write(text)


def add_lstar(text):
    """Puts API 31's android:lStar (0x01010647), which API 29's framework-res lacks, back into
    ColorStateListItem, as androidx.core reads it from every colour state list."""
    m = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return text
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(1))]
    at = len([v for v in ids if v < 0x01010647])
    ids.insert(at, 0x01010647)
    text = text[:m.start(1)] + ', '.join('0x%08x' % v for v in ids) + text[m.end(1):]
    text = re.sub(r'(int ColorStateListItem_\w+)\s*=\s*(\d+);',
                  lambda n: '%s=%d;' % (n.group(1), int(n.group(2)) + (int(n.group(2)) >= at)), text)
    return text.replace('public static final int ColorStateListItem_android_alpha',
                        'public static final int ColorStateListItem_android_lStar=%d;\n'
                        '        public static final int ColorStateListItem_android_alpha' % at)


def add_dropped(text, r_txt):
    """Gives names a library's R.txt lists and this link lacks (resources only newer API levels or
    older versions define) the id 0, so its classes link; using one is a missing resource."""
    for kind, name in re.findall(r'^int (\w+) (\w+) ', r_txt, re.M):
        if kind == 'styleable' or re.search(r' %s\s*=' % name, text):
            continue
        block = re.search(r'public static final class %s \{' % kind, text)
        if block is None:
            text = text.replace('public final class R {', 'public final class R {\n    public static final class %s {\n    }' % kind, 1)
            block = re.search(r'public static final class %s \{' % kind, text)
        text = text[:block.end()] + '\n        public static final int %s=0;' % name + text[block.end():]
    return text


def public_xml(dst):
    """Pins the ids written in the project's own androidx.cardview.R."""
    own = open(os.path.join(project, 'src/main/java/androidx/cardview/R.java')).read()
    lines = []
    for kind, body in re.findall(r'static final class (\w+) \{(.*?)\n    private', own, re.S):
        if kind == 'styleable':
            continue
        for name, value in re.findall(r'int (\w+) = (\d+);', body):
            if kind == 'style':
                name = name.replace('_', '.')
            value = int(value)
            if kind == 'attr':  # aapt v1 keeps attr as the first type; swap_types() moves it
                value = value & 0xff00ffff | 1 << 16
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    open(os.path.join(dst, 'values', 'public.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def main():
    shutil.rmtree(unpacked, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, r_txts = [], [], {}
    for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                with z.open(jar) as f, zipfile.ZipFile(f) as inner:
                    for entry in inner.namelist():
                        if entry.endswith(('.class', '.kotlin_module')) and not entry.endswith('module-info.class'):
                            inner.extract(entry, classes)
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([\w.]+)"', manifest).group(1)
            r_txt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
            if r_txt.strip() and package != OWN_R:
                packages.append(package)
                r_txts[package] = r_txts.get(package, '') + r_txt
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                raw = os.path.join(target, 'aar-raw', name)
                shutil.rmtree(raw, ignore_errors=True)
                z.extractall(raw, [n for n in names if n.startswith('res/')])
                convert_res(os.path.join(raw, 'res'), os.path.join(unpacked, name))
                res_dirs.append(os.path.join(unpacked, name))
    public_xml(os.path.join(unpacked, 'cardview-1.0.0'))

    manifest_in = open(os.path.join(project, 'src/main/AndroidManifest.xml')).read()
    app_package = re.search(r'package="([\w.]+)"', manifest_in).group(1)
    merged = re.sub(r'(android:name=")\.', r'\g<1>%s.' % app_package, manifest_in)
    merged = merged.replace('package="%s"' % app_package, 'package="%s"' % application_id)
    manifest = os.path.join(target, 'AndroidManifest.xml')
    open(manifest, 'w').write(merged.replace('${packageName}', application_id))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '--custom-package', app_package, '-I', FRAMEWORK, '-S', os.path.join(project, 'src/main/res'),
           ]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', os.path.join(project, 'src/main/assets'), '-J', gen, '-F', apk,
            '--extra-packages', ':'.join(sorted(set(packages)))]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')

    swap_types(apk)
    for package, r_txt in r_txts.items():
        source = os.path.join(gen, *package.split('.'), 'R.java')
        text = open(source).read()
        open(source, 'w').write(add_dropped(add_lstar(text), r_txt))
    sources = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources, check=True)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (manifest, apk, app_package))


main()
