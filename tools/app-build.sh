#!/usr/bin/env bash
# app module, run by exec-maven-plugin in generate-sources (after tools/select-sources.sh).
#
# 1. aapt2 compile of src/main/res; one aapt2 link of every library's compiled res (from
#    android-libs/target/android/libraries.tsv, as overlays) + the app's (last, so it wins) against the
#    framework table -> target/android/resources.apk (binary resources + assets, for Robolectric),
#    target/android/R.txt, target/generated-sources/r/<app package>/R.java (every resource)
# 2. R.java of every library package, holding the symbols of that AAR's own R.txt with the final ids
# 3. target/test-classes/com/android/tools/test_config.properties (what Robolectric reads)
#
# Writes only under target/; when no input changed, nothing is redone.
set -euo pipefail

BASEDIR=${BASEDIR:?}
TARGET=${TARGET:-$BASEDIR/target}
LIBS=${LIBS:?path of android-libs/target/android}
FRAMEWORK_RES=${FRAMEWORK_RES:?}
ANDROID_ALL=${ANDROID_ALL:?the android-all jar that runs the tests}
AAPT2=${AAPT2:-aapt2}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}
TOOLS=$(cd "$(dirname "$0")" && pwd)
# resource ids that the code writes as literals (attribute arrays read by position) keep their values:
# "package:type/name = 0x7f......" lines, passed to aapt2 link --stable-ids
STABLE_IDS=${STABLE_IDS:-$TOOLS/stable-ids.txt}

OUT=$TARGET/android
GEN=$TARGET/generated-sources/r
mkdir -p "$OUT/flat" "$GEN" "$TARGET/test-classes"
log() { echo "[app-build] $*"; }

command -v "$AAPT2" >/dev/null || { echo "app-build: $AAPT2 not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$LIBS/libraries.tsv" ] || { echo "app-build: $LIBS/libraries.tsv missing: build from the reactor root (mvn test, or mvn -pl app -am test)" >&2; exit 1; }
[ -f "$MANIFEST" ] || { echo "app-build: no manifest at $MANIFEST" >&2; exit 1; }

# FRAMEWORK_RES: an APK holding the framework's resources.arsc, or a folder with resources.arsc +
# AndroidManifest.xml (unpacked from an org.robolectric:android-all jar), which is zipped into one
if [ -d "$FRAMEWORK_RES" ]; then
  fw=$OUT/framework.apk
  if [ ! -f "$fw" ] || [ "$FRAMEWORK_RES/resources.arsc" -nt "$fw" ]; then
    rm -f "$fw"
    "${JAVA_HOME:+$JAVA_HOME/bin/}jar" --create --no-manifest --no-compress --file "$fw" \
      -C "$FRAMEWORK_RES" resources.arsc -C "$FRAMEWORK_RES" AndroidManifest.xml
  fi
  FRAMEWORK_RES=$fw
fi
[ -f "$FRAMEWORK_RES" ] || { echo "app-build: framework resources $FRAMEWORK_RES not found" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP_PKG=$(manifest_package "$MANIFEST")
[ -n "$APP_PKG" ] || { echo "app-build: no package= in $MANIFEST" >&2; exit 1; }

# --- 1. app resources + link -----------------------------------------------------------------------
APP_ZIP=$OUT/flat/app.zip
if [ -d "$APP_RES" ] && { [ ! -f "$APP_ZIP" ] || [ -n "$(find "$APP_RES" -newer "$APP_ZIP" -print -quit)" ]; }; then
  rm -f "$APP_ZIP"
  "$AAPT2" compile --dir "$APP_RES" -o "$APP_ZIP.tmp" && mv "$APP_ZIP.tmp" "$APP_ZIP"
fi

overlays=()
while IFS=$'\t' read -r pkg dir zip; do
  [ "$zip" = - ] || overlays+=(-R "$zip")
done < "$LIBS/libraries.tsv"
[ -f "$APP_ZIP" ] && overlays+=(-R "$APP_ZIP")

APK=$OUT/resources.apk
inputs=("$MANIFEST" "$FRAMEWORK_RES" "$LIBS/libraries.tsv" "$TOOLS/r-for-library.awk" "$STABLE_IDS")
[ -f "$APP_ZIP" ] && inputs+=("$APP_ZIP")
[ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
for ((i = 1; i < ${#overlays[@]}; i += 2)); do inputs+=("${overlays[i]}"); done
if [ -f "$APK" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  log "resources up to date"
else
  assets=()
  [ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")
  rm -rf "$GEN" "$APK"; mkdir -p "$GEN"
  "$AAPT2" link -o "$APK.tmp" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" \
    --auto-add-overlay --no-version-vectors --stable-ids "$STABLE_IDS" \
    --java "$GEN" --output-text-symbols "$OUT/R.txt" \
    "${assets[@]}" "${overlays[@]}" 2> >(grep -v "Unknown chunk type '200'" >&2)

  # framework attribute ids of the SDK that runs the app (android.R.attr in android-all)
  ATTRS=$OUT/android-attrs.txt
  if [ ! -s "$ATTRS" ] || [ "$ANDROID_ALL" -nt "$ATTRS" ]; then
    "${JAVA_HOME:+$JAVA_HOME/bin/}javap" -cp "$ANDROID_ALL" -constants 'android.R$attr' \
      | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' \
      | while read -r name id; do printf '%s 0x%08x\n' "$name" "$id"; done > "$ATTRS.tmp"
    mv "$ATTRS.tmp" "$ATTRS"
  fi

  # --- 2. library R classes (aapt2 --extra-packages would copy all ~7000 symbols into each of
  # ~30 packages: 110 MB of Java and 10 s more javac; AGP also writes each from the AAR's R.txt)
  declare -A rtxt=()
  while IFS=$'\t' read -r pkg dir zip; do
    [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP_PKG" ] && rtxt[$pkg]+="$dir/R.txt"$'\n'
  done < "$LIBS/libraries.tsv"
  for pkg in "${!rtxt[@]}"; do
    f=$GEN/$(echo "$pkg" | tr . /)/R.java
    mkdir -p "$(dirname "$f")"
    mapfile -t files < <(printf '%s' "${rtxt[$pkg]}")   # AARs that share a package get one R
    awk -v pkg="$pkg" -f "$TOOLS/r-for-library.awk" "$OUT/R.txt" "$ATTRS" "${files[@]}" > "$f"
  done
  mv "$APK.tmp" "$APK"   # last: an interrupted run is redone
  log "linked $((${#overlays[@]} / 2)) resource sets -> ${APK#"$BASEDIR/"}; R.java for $APP_PKG + ${#rtxt[@]} library packages"
fi

# --- 3. Robolectric's build-system configuration (binary resources) -------------------------------
CFG=$TARGET/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
