#!/usr/bin/env python3
"""Build step (Maven's generate-sources): puts the AARs' classes on the class paths and compiles the
app's and the AARs' resources with Debian's aapt 1 into target/resources.ap_ and the R classes.

The committed R classes (com.syrotia.android, androidx.recyclerview) are the ones compiled: aapt's
ids for them are checked against the committed ones, which res/values/public.xml pins."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

T = os.path.abspath('target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_PACKAGE = 'com.syrotia.android'
COMMITTED_R = {R_PACKAGE: 'src/main/java/com/syrotia/android/R.java',
               'androidx.recyclerview': 'src/main/java/androidx/recyclerview/R.java'}
GEN = f'{T}/generated-sources/r'
STAGE = f'{T}/res'


def inputs():
    files = glob.glob(f'{T}/aars/*.aar') + glob.glob('src/main/res/**', recursive=True) + list(COMMITTED_R.values())
    files += glob.glob('src/main/assets/**', recursive=True) + ['src/main/AndroidManifest.xml', __file__]
    return '\n'.join(f'{f} {os.path.getmtime(f)}' for f in sorted(files) if os.path.isfile(f))


def patch(path, library):
    """Rewrites what aapt 1 can't read. It has no navigation type: navigation/ is staged as transition/.
    Its framework lacks android:lStar (API 31): core's styleable gets a package attr of the field name it reads."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    text = text.replace('@navigation/', '@transition/').replace('type="navigation"', 'type="transition"').replace(
        '<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    if library and '/layout' in path:
        text = text.replace('"@id/', '"@+id/')
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def stage(src, dest, library):
    shutil.copytree(src, dest)
    if os.path.isdir(f'{dest}/navigation'):
        os.rename(f'{dest}/navigation', f'{dest}/transition')
    for path in glob.glob(f'{dest}/**/*.xml', recursive=True):
        patch(path, library)


def unpack_aars():
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(f'{T}/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        test = name.startswith('androidx.test.')
        with zipfile.ZipFile(aar) as z:
            for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n)]:
                with zipfile.ZipFile(z.open(jar)) as classes_jar:
                    classes_jar.extractall(f'{T}/test-classes' if test else f'{T}/classes')
            if test:
                continue
            manifest = z.read('AndroidManifest.xml').decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if any(n.startswith('res/') for n in z.namelist()):
                z.extractall(f'{T}/aar-res/{name}', [n for n in z.namelist() if n.startswith('res/')])
                stage(f'{T}/aar-res/{name}/res', f'{STAGE}/{name}', True)
                res_dirs.append(f'{STAGE}/{name}')
    return packages, res_dirs


def fields(java):
    """{'class.field': value} of an R file's int fields and int[] styleables."""
    found, cls = {}, None
    for line in java.splitlines():
        m = re.search(r'class (\w+) \{', line)
        if m:
            cls = 'navigation' if m.group(1) == 'transition' else m.group(1)
        m = re.search(r'int(\[\])? (\w+)\s*=\s*(.+?);', line)
        if m and cls:
            found[f'{cls}.{m.group(2)}'] = [int(n, 0) for n in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(3))]
    return found


def check_committed_ids():
    for package, committed in COMMITTED_R.items():
        generated = f'{GEN}/{package.replace(".", "/")}/R.java'
        with open(generated) as f:
            made = fields(f.read())
        with open(committed) as f:
            kept = fields(f.read())
        wrong = [f'{k}: committed {v}, aapt {made[k]}' for k, v in kept.items() if k in made and made[k] != v]
        if wrong:
            sys.exit(f'{committed} and the compiled resources disagree:\n' + '\n'.join(wrong))
        os.remove(generated)


def main():
    stamp, current = f'{T}/resources.stamp', inputs()
    if os.path.exists(stamp) and open(stamp).read() == current:
        return
    for d in (STAGE, f'{T}/aar-res', GEN):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(GEN)
    packages, res_dirs = unpack_aars()
    stage('src/main/res', f'{STAGE}/app', False)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-I', FRAMEWORK, '-S', f'{STAGE}/app'] + [a for d in res_dirs for a in ('-S', d)]
    command += ['-A', 'src/main/assets', '--custom-package', R_PACKAGE,
                '--extra-packages', ':'.join(sorted(set(packages) | {'com.support.library'})),
                '-J', GEN, '-F', f'{T}/resources.ap_']
    subprocess.run(command, check=True)
    for path in glob.glob(f'{GEN}/**/R.java', recursive=True):
        with open(path) as f:
            text = re.sub(r'/\*.*?\*/', '', f.read(), flags=re.S)
        with open(path, 'w') as f:
            f.write(text)
    check_committed_ids()
    config = f'{T}/test-classes/com/android/tools'
    os.makedirs(config, exist_ok=True)
    with open(f'{config}/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                f'android_resource_apk={T}/resources.ap_\nandroid_custom_package={R_PACKAGE}\n')
    with open(stamp, 'w') as f:
        f.write(current)


if __name__ == '__main__':
    main()
