#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml). Debian's aapt stands in for the Android Gradle plugin:
# - unpacks each AAR of target/aar (classes into target/classes, res into target/aar-res/<name>), and the test
#   AARs of target/aar-test into target/test-classes;
# - fixes the libraries' res for aapt v1: <id name="x"/> in values, format="..." on android: attrs in
#   declare-styleable, "@id/ in layouts;
# - runs aapt once: R.java for the app and for each library package, and the resource APK target/app.ap_;
# - writes Robolectric's test_config.properties.
set -euo pipefail
framework=$1
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

unpack_classes() { # aar, destination folder
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
  rm -rf "$tmp"
}

packages=()
res_args=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" "$t/classes"
  dir="$t/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr\b[^>]*name="android:[^>]*>)#$1 =~ s/\s+format="[^"]*"//r#ge' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
for aar in "$t"/aar-test/*.aar; do
  [ -f "$aar" ] && unpack_classes "$aar" "$t/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/app.ap_"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=$app_package
EOF
