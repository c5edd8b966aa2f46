#!/usr/bin/env bash
# Build step run by Maven (initialize): what the Android Gradle plugin would do.
#  1. extracts the AARs that dependency:copy put in target/aar-files (Maven has no unarchiver for
#     them) into target/aar/<name>, whose classes.jar are the pom's system dependencies,
#  2. prepares the resources of the extracted AARs so that Debian's aapt (v1) reads them,
#  3. compiles the app's and the libraries' resources with aapt: R.java for the app and for every
#     library package, and the resource apk that Robolectric loads,
#  4. writes BuildConfig.java from its template, with GIPHY_BASE_URL from the build property,
#  5. writes Robolectric's test_config.properties.
# Usage: build-resources.sh <project dir> <giphy base url>
set -euo pipefail
base=$1
giphy_url=$2
target=$base/target
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
prepared=$target/aar-res
rm -rf "$gen" "$prepared"
mkdir -p "$gen" "$prepared" "$target/test-classes/com/android/tools"

for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  if [ ! -d "$aars/$name" ] || [ "$file" -nt "$aars/$name" ]; then
    rm -rf "$aars/$name" && mkdir -p "$aars/$name" && unzip -q -o "$file" -d "$aars/$name"
    # an AAR without code still needs the jar that the pom names
    [ -f "$aars/$name/classes.jar" ] || (cd "$aars/$name" && mkdir -p empty && jar cf classes.jar -C empty .)
  fi
done

res_dirs=()
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  case "$name" in test-*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$prepared/$name"
  res_dirs+=(-S "$prepared/$name")
done

# aapt v1 does not know aapt2's forms and rejects what API 29 lacks:
find "$prepared" -name '*.xml' -path '*/values*' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
  -e '/<attr name="android:lStar"\s*\/>/d' {} +
find "$prepared" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

extra=$(printf '%s\n' "${packages[@]}" | grep -v -x androidx.test.core | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"

# aapt writes no directory entries for assets; without them Robolectric's asset listing returns
# nested files as if they were children, where a device lists the folders.
python3 - "$target/resources.ap_" <<'PY'
import sys, zipfile
apk = zipfile.ZipFile(sys.argv[1], 'a')
names = set(apk.namelist())
dirs = {'/'.join(n.split('/')[:i]) + '/' for n in names if n.startswith('assets/')
        for i in range(2, n.count('/') + 1)}
for d in sorted(dirs - names):
    apk.writestr(zipfile.ZipInfo(d), '')
apk.close()
PY

# androidx.core reads R.styleable.ColorStateListItem_android_lStar at run time (SDK 35): put the
# attribute dropped above back into its styleable, in sorted place.
python3 - "$gen/androidx/core/R.java" <<'PY'
import re, sys
path = sys.argv[1]
src = open(path).read()
array = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\}', src)
old = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', array.group(1))]
new = sorted(old + [0x01010647])
src = src.replace(array.group(1), '\n            ' + ', '.join('0x%08x' % i for i in new) + '\n        ')
shift = lambda m: '%s%d;' % (m.group(1), new.index(old[int(m.group(2))]))
src = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);', shift, src)
src = src.replace('public static final int ColorStateListItem_alpha =',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        '
                  'public static final int ColorStateListItem_alpha =' % new.index(0x01010647), 1)
open(path, 'w').write(src)
PY

mkdir -p "$target/generated-sources/buildconfig/com/dalvero/stickermakerpro"
sed -e "s#GIPHY_BASE_URL = \"[^\"]*\"#GIPHY_BASE_URL = \"$giphy_url\"#" \
  "$base/src/main/buildconfig/BuildConfig.java" \
  > "$target/generated-sources/buildconfig/com/dalvero/stickermakerpro/BuildConfig.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.dalvero.stickermakerpro
PROPS
