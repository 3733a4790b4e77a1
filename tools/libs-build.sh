#!/usr/bin/env bash
# android-libs and android-test-libs modules, run by exec-maven-plugin in generate-resources, after
# maven-dependency-plugin has copied every AAR to target/aar-files/compile/<groupId path>/<a>/<v>/*.aar
#
# 1. unzip each AAR to target/aar/compile/<groupId path>/<artifactId>/<version>/
# 2. their classes.jar (+ libs/*.jar) -> target/classes, the module's output, which app gets on its
#    class path as the module's artifact (in a reactor build: the folder itself)
# 3. aapt2 compile of each compile-scope AAR's res/ (a copy, with <macro> inlined and the configured
#    drops/strips applied) -> target/android/flat/<id>.zip
# 4. target/android/libraries.tsv: package, AAR folder, compiled res zip (or -) of every AAR, for app
#
# Writes only under target/; what has not changed is not redone.
set -euo pipefail

TARGET=${TARGET:?}
AAPT2=${AAPT2:-aapt2}
COMPILE_RES=${COMPILE_RES:-true}   # false: classes only (android-test-libs)
RES_DROP=${RES_DROP:-none}
RES_STRIP_ANDROID_ATTRS=${RES_STRIP_ANDROID_ATTRS:-none}
[ "$RES_STRIP_ANDROID_ATTRS" = none ] && RES_STRIP_ANDROID_ATTRS=

AAR_FILES=$TARGET/aar-files
AAR=$TARGET/aar
OUT=$TARGET/android
mkdir -p "$OUT/flat" "$OUT/res" "$TARGET/classes" "$TARGET/test-classes"

log() { echo "[libs-build] $*"; }
for tool in "$AAPT2" unzip; do
  command -v "$tool" >/dev/null || { echo "libs-build: $tool not found (apt-get install aapt unzip)" >&2; exit 1; }
done

# --- 1. unzip the AARs -----------------------------------------------------------------------------
n=0
while IFS= read -r f; do
  rel=${f#"$AAR_FILES/"}; dir=$AAR/$(dirname "$rel")
  if [ ! -f "$dir/.unzipped" ] || [ "$f" -nt "$dir/.unzipped" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir" -x 'jni/*' 'proguard.txt' 'lint.jar' 'annotations.zip' 'baseline-prof.txt' 'META-INF/*'
    touch "$dir/.unzipped"; n=$((n + 1))
  fi
done < <(find "$AAR_FILES" -name '*.aar' 2>/dev/null | sort)
log "unzipped $n AARs (of $(find "$AAR_FILES" -name '*.aar' 2>/dev/null | wc -l))"

# --- 2. classes ---------------------------------------------------------------------------------------
# .kotlin_module files (Kotlin's index of top-level functions) would collide by name between
# libraries: each is stored under a unique name (kotlinc reads every META-INF/*.kotlin_module);
# META-INF/services files are merged line by line.
unpack_classes() {
  local scope=$1 dest=$2 stamp=$OUT/classes-$1.stamp
  [ -d "$AAR/$scope" ] || return 0
  # up to date: the same jars as last time (the stamp lists them; unzip keeps old dates) and none newer
  local jars; jars=$(find "$AAR/$scope" \( -name classes.jar -o -path '*/libs/*.jar' \) | sort)
  if [ -f "$stamp" ] && [ "$jars" = "$(cat "$stamp")" ] && [ -z "$(find "$AAR/$scope" -name '*.jar' -newer "$stamp" -print -quit)" ]; then
    log "library classes ($scope) up to date"; return 0
  fi
  local n=0 jar rel id f
  while IFS= read -r jar; do
    rel=${jar#"$AAR/$scope/"}; id=$(dirname "$rel" | tr '/' '_'); id=${id%_libs}
    unzip -q -o "$jar" -d "$dest" -x 'META-INF/*.kotlin_module' 'META-INF/services/*' 'module-info.class' \
      'META-INF/versions/*/module-info.class' 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
    while IFS= read -r f; do
      [ -n "$f" ] || continue
      case $f in
        META-INF/*.kotlin_module)
          mkdir -p "$dest/META-INF"; unzip -p "$jar" "$f" > "$dest/META-INF/${id}__$(basename "$f")" ;;
        META-INF/services/?*)
          mkdir -p "$dest/META-INF/services"
          { unzip -p "$jar" "$f"; echo; cat "$dest/$f" 2>/dev/null || true; } | grep -v '^[[:space:]]*$' | sort -u > "$dest/$f.tmp"
          mv "$dest/$f.tmp" "$dest/$f" ;;
      esac
    done < <(unzip -Z1 "$jar" 'META-INF/*' 2>/dev/null || true)
    n=$((n + 1))
  done < <(find "$AAR/$scope" \( -name classes.jar -o -path '*/libs/*.jar' \) | sort)
  printf '%s\n' "$jars" > "$stamp"
  log "library classes ($scope): $n jars unpacked into ${dest#"$TARGET/"}"
}
unpack_classes compile "$TARGET/classes"
unpack_classes test "$TARGET/test-classes"

[ "$COMPILE_RES" = true ] || exit 0

# --- 3. library resources ------------------------------------------------------------------------------
# aapt2 of Android 10 does not know <macro> (AGP 7+, used by material >= 1.6): inline every
# @macro/NAME as its value and drop the <macro> elements (in the copy only)
inline_macros() {
  local res=$1 sedf=$OUT/macros.sed files i
  # one sed command per macro, with \x01 as the delimiter (a value may hold / @ ? and |)
  { grep -rhE '^[[:space:]]*<macro name="[^"]+">[^<]*</macro>' "$res"/values* 2>/dev/null || true; } \
    | sed -E 's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>.*#\1 \2#' \
    | while read -r name value; do
        printf 's\001@macro/%s([^A-Za-z0-9_]|$)\001%s\\1\001g\n' "$name" "${value//&/\\&}"
      done > "$sedf"
  [ -s "$sedf" ] || return 0
  mapfile -t files < <(grep -rlE '@macro/|<macro ' "$res")
  sed -i -E '/^[[:space:]]*<macro name=/d' "${files[@]}"
  for i in 1 2 3 4 5; do   # a macro may name another macro
    mapfile -t files < <(grep -rl '@macro/' "$res" || true)
    [ ${#files[@]} -gt 0 ] || break
    sed -i -E -f "$sedf" "${files[@]}"
  done
  log "inlined $(wc -l < "$sedf") macros in ${res#"$TARGET/"}"
}

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

opts="$RES_DROP|$RES_STRIP_ANDROID_ATTRS"
tsv=$OUT/libraries.tsv.tmp
: > "$tsv"
compiled=0
while IFS= read -r dir; do
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  rel=${dir#"$AAR/compile/"}; id=$(echo "$rel" | tr '/' '_')
  zip=-
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip=$OUT/flat/$id.zip
    drop_file=$RES_DROP; [ -f "$drop_file" ] || drop_file=
    if [ ! -f "$zip" ] || [ "$(cat "$zip.opts" 2>/dev/null)" != "$opts" ] \
       || [ -n "$(find "$dir/res" $drop_file -newer "$zip" -print -quit 2>/dev/null)" ]; then
      rm -rf "$OUT/res/$id" "$zip"; mkdir -p "$OUT/res/$id"; cp -r "$dir/res/." "$OUT/res/$id/"
      if [ -n "$drop_file" ]; then
        while read -r line; do
          line=${line%%#*}; line=$(echo "$line" | xargs); [ -n "$line" ] || continue
          ga=${line%:*}; pattern=${line##*:}
          case "$rel" in
            "$(echo "$ga" | tr '.:' '//')"/*)
              # shellcheck disable=SC2086  # the pattern is a glob on purpose
              (cd "$OUT/res/$id" && rm -rf $pattern) && log "dropped $ga: $pattern" ;;
          esac
        done < "$drop_file"
      fi
      for a in $RES_STRIP_ANDROID_ATTRS; do
        mapfile -t files < <(grep -rl "android:$a\\b" "$OUT/res/$id" || true)
        [ ${#files[@]} -gt 0 ] || continue
        sed -i -E "/<attr name=\"android:$a\"\\/>/d; s/[[:space:]]android:$a=\"[^\"]*\"//g" "${files[@]}"
        log "stripped android:$a from ${#files[@]} files of $id"
      done
      inline_macros "$OUT/res/$id"
      "$AAPT2" compile --dir "$OUT/res/$id" -o "$zip.tmp" && mv "$zip.tmp" "$zip"   # only whole zips
      echo "$opts" > "$zip.opts"
      compiled=$((compiled + 1))
    fi
  fi
  printf '%s\t%s\t%s\n' "$pkg" "$dir" "$zip" >> "$tsv"
done < <(find "$AAR/compile" -mindepth 1 -name AndroidManifest.xml -printf '%h\n' 2>/dev/null | sort)
# replaced only when it changed: app relinks when it (or a compiled zip) is newer than its APK
if cmp -s "$tsv" "$OUT/libraries.tsv"; then rm "$tsv"; else mv "$tsv" "$OUT/libraries.tsv"; fi
log "resources: $compiled of $(grep -vc $'\t-$' "$OUT/libraries.tsv") libraries compiled with aapt2 (others up to date)"
