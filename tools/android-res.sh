#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# $1/aar (classes into $1/classes), lets Debian's aapt make R for the app and every library package and
# the resource APK Robolectric loads, writes Robolectric's test_config.properties and builds the nk stand-in.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$top/target}
fw=/usr/share/android-framework-res/framework-res.apk
javac_bin=$(readlink -f "$(command -v javac)")
jhome=${JAVA_HOME:-$(dirname "$(dirname "$javac_bin")")}
sig=$( (ls "$out/aar"; cat "$top/src/main/AndroidManifest.xml"; find "$top/src/main/res" -type f -exec md5sum {} + | sort) | md5sum)
if [ "$sig" = "$(cat "$out/res.sig" 2>/dev/null)" ] && [ -f "$out/resources.apk" ]; then
  rm -rf "$out/aar"; skip_res=1
fi
if [ -z "${skip_res:-}" ]; then
rm -rf "$out/aar-x" "$out/gen"
mkdir -p "$out/aar-x" "$out/gen" "$out/classes" "$out/test-classes/com/android/tools" "$out/native"
res_args=(-S "$top/src/main/res")
pkgs=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$out/aar"
# aapt v1 reads none of these newer resource forms: rewrite the unpacked copies (never the project's files).
python3 - "$out/aar-x" <<'PY'
import os, re, shutil, sys
root = sys.argv[1]
for lib in os.listdir(root):
    res = os.path.join(root, lib, 'res')
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for p in files:
        s = open(p, encoding='utf-8').read()
        for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[name] = val.strip()
    for p in files:
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        if os.sep + 'layout' in p:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
PY
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" --auto-add-overlay \
  -I "$fw" --extra-packages "$extra" -J "$out/gen" -F "$out/resources.apk"
# MaterialButton reads ColorStateListItem_android_lStar, whose attribute aapt v1 had to drop.
find "$out/gen" -name R.java -print0 | xargs -0 sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar\s*=\s*\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/'
find "$out/gen" -name R.java > "$out/gen/sources.txt"
"$jhome/bin/javac" -nowarn -encoding UTF-8 -d "$out/classes" @"$out/gen/sources.txt"
echo "$sig" > "$out/res.sig"
fi
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.prirelia.notify
PROPS
if [ -f "$top/stubs/nk/nk.c" ]; then
  gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" -o "$out/native/libnk.so" "$top/stubs/nk/nk.c"
fi
