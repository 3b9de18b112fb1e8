#!/usr/bin/env python3
"""Android build step run by Maven in generate-sources: unpacks the AAR dependencies onto the class
path, merges their manifests into the app's, and runs aapt to make R and the resources package that
Robolectric loads.

Usage: android.py TARGET_DIR FRAMEWORK_RES_APK
"""
import os
import re
import subprocess
import sys
import zipfile

APP_PACKAGE = 'id.evrivan.nikkaapp'


def aar_list(target, name):
    path = os.path.join(target, name)
    with open(path) as f:
        text = f.read().strip()
    return [p for p in text.split(os.pathsep) if p]


def unpack_dir(target, aar):
    # group/artifact/version folders, so that two artifacts with one file name stay apart
    parts = os.path.dirname(aar).split(os.sep)
    name = '_'.join(parts[-4:])
    return os.path.join(target, 'aars', name)


def unpack(target, aar, classes):
    folder = unpack_dir(target, aar)
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
    marker = os.path.join(folder, '.classes-' + os.path.basename(classes))
    if not os.path.exists(marker) or not os.path.isdir(classes):
        jars = [os.path.join(folder, 'classes.jar')]
        libs = os.path.join(folder, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('.class'):
                            z.extract(entry, classes)
        open(marker, 'w').close()
    return folder


def manifest_package(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml')) as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def application_children(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml')) as f:
        text = f.read()
    match = re.search(r'<application[^>]*?(?<!/)>(.*?)</application>', text, re.S)
    if not match:
        return ''
    package = manifest_package(folder)
    body = match.group(1).replace('${applicationId}', APP_PACKAGE)
    return re.sub(r'android:name="\.', 'android:name="' + package + '.', body)


def main():
    target, framework = sys.argv[1], sys.argv[2]
    compile_aars = aar_list(target, 'aar-compile.txt')
    test_aars = [a for a in aar_list(target, 'aar-test.txt') if a not in compile_aars]
    folders = [unpack(target, a, os.path.join(target, 'classes')) for a in compile_aars]
    for aar in test_aars:
        unpack(target, aar, os.path.join(target, 'test-classes'))

    with open('src/main/AndroidManifest.xml') as f:
        manifest = f.read()
    merged = ''.join(application_children(folder) for folder in folders)
    manifest = manifest.replace('</application>', merged + '</application>', 1)
    merged_dir = os.path.join(target, 'merged')
    os.makedirs(merged_dir, exist_ok=True)
    merged_manifest = os.path.join(merged_dir, 'AndroidManifest.xml')
    with open(merged_manifest, 'w') as f:
        f.write(manifest)

    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', merged_manifest,
               '-I', framework, '-S', 'src/main/res']
    packages = []
    for folder in folders:
        res = os.path.join(folder, 'res')
        r_txt = os.path.join(folder, 'R.txt')
        has_res = os.path.isdir(res) and os.listdir(res)
        if has_res:
            command += ['-S', res]
        if has_res or (os.path.exists(r_txt) and os.path.getsize(r_txt) > 0):
            package = manifest_package(folder)
            if package not in packages and package != APP_PACKAGE:
                packages.append(package)
    generated = os.path.join(target, 'generated-sources', 'r')
    os.makedirs(generated, exist_ok=True)
    command += ['-J', generated, '-F', os.path.join(target, 'resources.ap_')]
    if packages:
        command += ['--extra-packages', ':'.join(packages)]
    subprocess.run(command, check=True)


if __name__ == '__main__':
    main()
