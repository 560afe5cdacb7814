#!/usr/bin/env bash
# Build step for the Android parts that Maven has no plugin for (called by pom.xml with the target
# directory): unpacks each AAR's classes into target/classes and its resources beside it, runs
# Debian's aapt for R and the resource table, writes the Robolectric test config, and rewrites the
# kotlin-android-extensions compiler plugin so that the plain Kotlin compiler loads it.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar-unpacked
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$aars"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -rf "$target/classes/META-INF/MANIFEST.MF"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -0 wav -0 ogg -0 mp3 -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=superapp.flagsquiz
CONFIG

plugin=$target/plugin
if [ ! -f "$plugin/kotlin-android-extensions.jar" ]; then
  java -cp "$plugin/asm.jar:$plugin/asm-commons.jar" "$base/tools/RemapPlugin.java" \
    "$plugin/embeddable.jar" "$plugin/kotlin-android-extensions.jar"
fi
