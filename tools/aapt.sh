#!/usr/bin/env bash
# Called by the Maven build. Unpacks each AAR copied to target/aar, puts its classes into target/classes
# (Maven has no class path entry for them), and makes R (the app's and each library's package) and the
# binary resource package target/resources.ap_ from src/main/res and the res/ of each AAR.
set -euo pipefail
base=$1
aar=$base/target/aar
gen=$base/target/generated-sources/r
mkdir -p "$gen"
mkdir -p "$base/target/classes"
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$f")
    if [ -f "$d/classes.jar" ]; then (cd "$base/target/classes" && jar xf "$d/classes.jar" && { [ ! -d META-INF ] || find META-INF -type f ! -name "*.kotlin_module" -delete; }); fi
    touch "$d/.done"
  fi
done
# android:lStar is an API 31 attribute that the API 29 framework resources lack: core's styleable gets a
# stand-in attribute in its place, renamed below to the field name core's classes read (it is never set)
sed -i 's/<attr name="android:lStar"\/>/<attr name="lStarFramework" format="float"\/>/' "$aar/core/res/values/values.xml"
res=()
pkgs=()
for d in "$aar"/*/; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # aapt (v1) reads an id declared as <item type="id">, not as <id>
  sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml 2>/dev/null || true
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" -S "$base/src/main/res" "${res[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$base/target/resources.ap_"
sed -i 's/ColorStateListItem_lStarFramework/ColorStateListItem_android_lStar/' "$gen/androidx/core/R.java"
