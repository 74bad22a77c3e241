#!/usr/bin/env bash
# Makes R.java (the app's and each Android library's) and the resource package with Debian's aapt,
# and writes the test config through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
aars=target/aar
gen=target/generated-sources/r
out=target/res
mkdir -p "$gen" "$out" target/test-classes/com/android/tools
args=(-S src/main/res)
pkgs=()
for d in "$aars"/*/; do
    if [ -d "$d/res" ]; then
        args+=(-S "$d/res")
    fi
    if [ -f "$d/AndroidManifest.xml" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_resource_apk=$base/$out/resources.ap_
android_custom_package=com.zalnemex.stu
PROPS
