#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the aars that maven-dependency-plugin listed (their classes go to target/classes, those of
test-only aars to target/test-classes), rewrites the aapt2-only syntax in their res/values that
aapt v1 rejects, compiles the app's res with every aar's res into target/resources.ap_ with
Debian's aapt, keeps the R classes of the library packages (the committed R.java stays the app's
R), moves anim to type 0x01 as the committed R.java numbers it, and writes Robolectric's config.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main')
TARGET = os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.welratia.nigeriaindependenceframes'
ATTR, ANIM = 0x01, 0x02
# Res_value types whose data is a resource id
REFERENCES = (0x01, 0x02, 0x07, 0x08)


def listed(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    dest = os.path.join(TARGET, 'aars', os.path.basename(aar)[:-4])
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in glob.glob(os.path.join(dest, 'classes.jar')) + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    return dest


def fix_values(res):
    """aapt v1 wants <item type="id"> and no format on android: attrs inside declare-styleable."""
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), fixed)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)


def swap_type(value):
    """Swaps package-0x7f ids of type attr and anim; every other value is returned as it is."""
    if value >> 24 == 0x7f and (value >> 16) & 0xff in (ATTR, ANIM):
        return value ^ ((ATTR ^ ANIM) << 16)
    return value


def swap_words(data, start, end):
    """Swaps the ids in data[start:end], leaving plain values (a colour, say) that only look alike."""
    for off in range(start, end - 3, 4):
        value = struct.unpack_from('<I', data, off)[0]
        swapped = swap_type(value)
        plain = off - 4 >= start and data[off - 4:off - 2] == b'\x08\x00' and data[off - 1] not in REFERENCES
        if swapped != value and not plain:
            struct.pack_into('<I', data, off, swapped)


def swap_xml(data):
    """Compiled XML: every chunk but the string pool holds ids (resource map, attribute values)."""
    off = struct.unpack_from('<H', data, 2)[0]
    while off < len(data):
        kind, header, size = struct.unpack_from('<HHI', data, off)
        if kind != 0x0001:
            swap_words(data, off + header, off + size)
        off += size


def swap_arsc(data):
    """resources.arsc: swaps the two type names, the type chunks' ids and every id in the entries."""
    off = struct.unpack_from('<H', data, 2)[0]
    while off < len(data):
        kind, header, size = struct.unpack_from('<HHI', data, off)
        if kind == 0x0200:
            type_strings = off + struct.unpack_from('<I', data, off + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
            first, second = struct.unpack_from('<II', data, offsets)
            struct.pack_into('<II', data, offsets, second, first)
            chunk = off + header
            while chunk < off + size:
                c_kind, c_header, c_size = struct.unpack_from('<HHI', data, chunk)
                if c_kind in (0x0201, 0x0202) and data[chunk + 8] in (ATTR, ANIM):
                    data[chunk + 8] ^= ATTR ^ ANIM
                if c_kind == 0x0201:
                    swap_words(data, chunk + c_header, chunk + c_size)
                chunk += c_size
        off += size


def move_anim_to_type_1():
    """aapt v1 always gives attr type 0x01, so anim is pinned at 0x02 and the two are swapped."""
    moved = APK + '.tmp'
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(moved, 'w') as out:
        for item in src.infolist():
            data = bytearray(src.read(item))
            if item.filename == 'resources.arsc':
                swap_arsc(data)
            elif item.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                swap_xml(data)
            out.writestr(item, bytes(data))
    os.replace(moved, APK)
    for path in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        with open(path) as f:
            text = f.read()
        text = re.sub(r'0x7f0([12])([0-9a-f]{4})', lambda m: '0x7f0%d%s' % (3 - int(m.group(1)), m.group(2)), text)
        with open(path, 'w') as f:
            f.write(text)


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = listed('aars.txt')
    res_dirs, packages, ids = [], [], set()
    for aar in main_aars:
        dest = unpack(aar, classes)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_values(res)
            res_dirs.append(res)
            with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
            for layout in glob.glob(os.path.join(res, '*', '*.xml')):
                with open(layout, encoding='utf-8') as f:
                    ids.update(re.findall(r'"@id/([\w.]+)"', f.read()))
    for aar in listed('test-aars.txt'):
        if aar not in main_aars:
            unpack(aar, test_classes)
    # Some aars use @id/x before any @+id/x; aapt v1 needs those ids declared first.
    id_res = os.path.join(TARGET, 'res-ids')
    os.makedirs(os.path.join(id_res, 'values'), exist_ok=True)
    with open(os.path.join(id_res, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', os.path.join(MAIN, 'AndroidManifest.xml'), '-S', os.path.join(MAIN, 'res')]
    for res in res_dirs + [id_res]:
        command += ['-S', res]
    command += ['-A', os.path.join(MAIN, 'assets'), '-I', FRAMEWORK,
                '--extra-packages', ':'.join(packages), '-J', GEN, '-F', APK]
    subprocess.run(command, check=True)
    os.remove(os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java'))
    move_anim_to_type_1()
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n'
                'android_custom_package=%s\n' % (os.path.join(MAIN, 'AndroidManifest.xml'),
                                                 os.path.join(MAIN, 'assets'), APK, APP_PACKAGE))


if __name__ == '__main__':
    main()
