#!/usr/bin/env bash
# Links src/main/res and the res/ of every unpacked AAR (../android-deps/target/aar) with Debian's
# aapt against framework-res.apk. The library's own R.java goes to the main sources, the AAR
# packages' R.java to the test sources (Compose and lifecycle read their ids at run time), and
# Robolectric's binary resource mode gets test_config.properties naming the manifest and the .ap_.
set -euo pipefail
here=$(pwd)
manifest="$here/src/test/AndroidManifest.xml"
res=(-S src/main/res)
pkgs=()
for d in ../android-deps/target/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf target/r target/generated-sources/r target/generated-test-sources/r
mkdir -p target/r target/generated-sources/r/com/dalrorex/sdk/core target/generated-test-sources \
  target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --non-constant-id -M "$manifest" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "$extra" \
  -J target/r -F target/resources.ap_
mv target/r/com/dalrorex/sdk/core/R.java target/generated-sources/r/com/dalrorex/sdk/core/
mv target/r target/generated-test-sources/r
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$here/target/resources.ap_
android_custom_package=com.dalrorex.sdk.core
PROPS
