#!/usr/bin/env python3
"""Build helper for the Android side of the Maven build.

  android.py aars TARGET [PREFIX]
                           unzip each AAR of TARGET/PREFIXaar-files into TARGET/PREFIXaars/NAME and
                           merge their classes.jar (and libs/*.jar) into TARGET/PREFIXandroid-libs.jar
  android.py res AARS OUT  compile src/main/res and the manifest, with each AAR's res/, by
                           Debian's aapt into R classes (OUT/r) and a resource package
                           (OUT/resources.ap_), and write the test_config.properties that
                           Robolectric reads to load them
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def aars(target, prefix=''):
    src = os.path.join(target, prefix + 'aar-files')
    dest = os.path.join(target, prefix + 'aars')
    shutil.rmtree(dest, ignore_errors=True)
    seen = set()
    with zipfile.ZipFile(os.path.join(target, prefix + 'android-libs.jar'), 'w', zipfile.ZIP_DEFLATED) as out:
        for name in sorted(os.listdir(src)):
            if not name.endswith('.aar'):
                continue
            d = os.path.join(dest, name[:-4])
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(d)
            jars = [os.path.join(d, 'classes.jar')]
            libs = os.path.join(d, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as j:
                    for entry in j.infolist():
                        n = entry.filename
                        if n in seen or n.endswith('/') or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n):
                            continue
                        seen.add(n)
                        out.writestr(n, j.read(n))


def readable_res(src, dest):
    """A copy of an AAR's res/ in the forms that this aapt reads: <id name=".."/> as an id item,
    the framework's attributes in a styleable without a format of their own, android:lStar
    (newer than the framework resources it links against) as a plain attribute of the same
    R name, and ids that a layout names before it declares them declared where they are named."""
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for folder in os.listdir(dest):
        for f in os.listdir(os.path.join(dest, folder)):
            path = os.path.join(dest, folder, f)
            if folder.startswith('layout') and f.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                fixed = text.replace('"@id/', '"@+id/')
                if fixed != text:
                    open(path, 'w', encoding='utf-8').write(fixed)
            if not folder.startswith('values'):
                continue
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            fixed = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', fixed)
            fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', fixed)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)
    return dest


def res(aar_dir, out):
    gen = os.path.join(out, 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res'), '-I', FRAMEWORK,
           '-F', os.path.join(out, 'resources.ap_')]
    packages = []
    for name in sorted(os.listdir(aar_dir)):
        d = os.path.join(aar_dir, name)
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            cmd += ['-S', readable_res(os.path.join(d, 'res'), os.path.join(out, 'res', name))]
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(out, 'config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(out, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=com.apps.expert.xzzm\n')


if __name__ == '__main__':
    if sys.argv[1] == 'aars':
        aars(*sys.argv[2:])
    else:
        res(sys.argv[2], sys.argv[3])
