#!/bin/bash
# Compiles the manifest and src/main/res with Debian's aapt2 against the unpacked AARs' resources.
# Writes R.java for the app package and, with the same ids, for each library package and the other
# R packages the code imports; the resource APK that Robolectric loads; and Robolectric's
# test_config.properties that names it. The ids in the checked-in com.example.zones.R are kept.
set -e
AARS=$1; TARGET=$2; ROOT=$(pwd)
FLAT=$TARGET/aapt2; GEN=$TARGET/generated-sources/r
mkdir -p "$FLAT" "$ROOT/src/main/assets"; rm -rf "$GEN"; mkdir -p "$GEN"
LIBS=(); PKGS=(com.example.maps com.sbrzezinski.blev2 zendesk.answerbot)
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] || continue
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    # android:attr/lStar (API 31) is not in the API 29 framework resources linked against: a
    # library styleable that names it gets the same R field from an own attribute instead
    sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' "$d/res/values/values.xml" 2>/dev/null || true
    [ "$FLAT/$n.zip" -nt "$d/R.txt" ] || aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
    LIBS+=(-R "$FLAT/$n.zip")
  fi
  PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
rm -f "$FLAT/app.zip"; aapt2 compile --dir src/main/res -o "$FLAT/app.zip"
# keep the numeric ids that the checked-in com.example.zones.R gives
awk '/public static final class/ {t=$5} /public static final int/ {gsub(";","",$7); printf "com.melsario.myzoneble:%s/%s = 0x%08x\n", t, $5, $7}' \
  src/main/java/com/example/zones/R.java > "$FLAT/stable-ids.txt"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt2 link -o "$TARGET/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay --warn-manifest-validation \
  --stable-ids "$FLAT/stable-ids.txt" --extra-packages "$EXTRA" "${LIBS[@]}" -R "$FLAT/app.zip" \
  -A src/main/assets --java "$GEN"
CONF=$TARGET/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<CONF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.melsario.myzoneble
CONF
