#!/usr/bin/env bash
# Makes R (for the app and every AAR's package) and the resource apk with Debian's aapt, unpacks the
# AARs' classes.jar into the classes folder, and writes Robolectric's test_config.properties.
# Usage: android-resources.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # unpack <aar folder> <to>
  for file in "$1"/*.aar; do
    [ -f "$file" ] || continue
    name=$(basename "$file" .aar)
    rm -rf "$2/$name"
    mkdir -p "$2/$name"
    unzip -qo "$file" classes.jar AndroidManifest.xml 'res/*' -d "$2/$name" 2>/dev/null || true
  done
}
unpack "$out/aar-files" "$out/aars"
unpack "$out/test-aar-files" "$out/test-aars"

res_args=()
packages=()
mkdir -p "$out/classes"
for aar in "$out"/aars/*/; do
  aar=${aar%/}
  if [ -f "$aar/classes.jar" ]; then
    (cd "$out/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*')
  fi
  if [ -d "$aar/res" ]; then
    # aapt1 can't read <id name="x"/> in values files.
    rm -rf "$aar/res-aapt"
    cp -r "$aar/res" "$aar/res-aapt"
    { grep -rlE '<id name=' "$aar/res-aapt" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$aar/res-aapt")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
  fi
done

rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$out/generated-sources/r" "${extra[@]}" \
  -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.ixnolio.multicalculator
PROPS
