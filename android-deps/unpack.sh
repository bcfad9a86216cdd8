#!/usr/bin/env bash
# Unzips each AAR that maven-dependency-plugin copied to target/aars into target/aar/<name>, with
# the two newer res constructs rewritten for Debian's aapt v1, and its classes.jar and libs/*.jar
# into target/classes. Runs once per clean build.
set -euo pipefail
cd target
[ -f classes/.unpacked ] && exit 0
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  d="aar/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
done
touch classes/.unpacked
