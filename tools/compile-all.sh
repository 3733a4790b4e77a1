#!/usr/bin/env bash
# Compile the whole tree, the files still left out of the build (tools/sources.txt) included, and
# print the number of errors per part (tools/parts.tsv) and in total. Nothing of the build changes:
# the output goes to app/target/all (or $OUT).
#
# usage: [PASSES=N] [KOTLIN_FROM=DIR] tools/compile-all.sh [PART ...]     (after one `mvn -B test-compile`, which makes the class
#        path, the R classes and the library classes; PART limits the error list to those parts)
# writes $OUT/errors.txt: one line an error, "part<TAB>file:line: message", file relative to the root
#
# kotlinc first (it reads the .java files for their symbols); javac then has on its class path the
# Kotlin classes of the .kt files that compile (the Kotlin errors are those of kotlinc's first pass).
set -uo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
cd "$ROOT"
OUT=${OUT:-$ROOT/app/target/all}
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
KOTLIN=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml | head -n1)
CP_FILE=app/target/compile-cp.txt
[ -s "$CP_FILE" ] && [ -d android-libs/target/android ] || { echo "compile-all: run 'mvn -B test-compile' once first" >&2; exit 1; }
CP=$(cat "$CP_FILE")
ANDROID_ALL=${CP%%:*}

jar_of() { ls "$REPO/$1"/*/"$2"-*.jar 2>/dev/null | grep -v sources | sort -V | tail -n1; }
KC="$REPO/org/jetbrains/kotlin/kotlin-compiler-embeddable/$KOTLIN/kotlin-compiler-embeddable-$KOTLIN.jar"
for j in "$REPO/org/jetbrains/kotlin/kotlin-stdlib/$KOTLIN/kotlin-stdlib-$KOTLIN.jar" \
         "$REPO/org/jetbrains/kotlin/kotlin-script-runtime/$KOTLIN/kotlin-script-runtime-$KOTLIN.jar" \
         "$REPO/org/jetbrains/kotlin/kotlin-daemon-embeddable/$KOTLIN/kotlin-daemon-embeddable-$KOTLIN.jar" \
         "$(jar_of org/jetbrains/kotlin/kotlin-reflect kotlin-reflect)" \
         "$(jar_of org/jetbrains/intellij/deps/trove4j trove4j)" \
         "$(jar_of org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm kotlinx-coroutines-core-jvm)" \
         "$(jar_of org/jetbrains/annotations annotations)"; do
  KC=$KC:$j
done

rm -rf "$OUT/kotlin" "$OUT/java"; mkdir -p "$OUT/kotlin" "$OUT/java"
# the resources as they are now, linked into $OUT (R classes of the app and of each library)
BASEDIR=$ROOT TARGET=$OUT/res LIBS=android-libs/target/android ANDROID_ALL=$ANDROID_ALL \
  FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk} \
  bash tools/app-build.sh > "$OUT/res.log" 2>&1 || { cat "$OUT/res.log"; echo "compile-all: resources do not link" >&2; exit 1; }
R_DIR=$OUT/res/generated-sources/r
roots=(src/main/java "$R_DIR")
[ -d stubs ] && roots+=(stubs)

# kotlinc: the errors of the first pass are reported; then the .kt files with errors are dropped until
# kotlinc passes (at most PASSES passes, default 8), so that javac sees the Kotlin classes that compile
find src/main/java stubs -name '*.kt' 2>/dev/null | sort > "$OUT/kt-files.txt"
find "${roots[@]}" -name '*.java' > "$OUT/java-files.txt"
pass=0; : > "$OUT/kotlinc.log"; : > "$OUT/kotlinc-passes.log"
# KOTLIN_FROM=DIR: no kotlinc; javac takes the Kotlin classes of an earlier run's $OUT/kotlin (Java-only loop)
[ -n "${KOTLIN_FROM:-}" ] && { cp -r "$KOTLIN_FROM"/. "$OUT/kotlin"; kotlin_ok=1; }
while [ -z "${KOTLIN_FROM:-}" ]; do
  pass=$((pass + 1))
  rm -rf "$OUT/kotlin"; mkdir -p "$OUT/kotlin"
  echo "[compile-all] kotlinc, pass $pass: $(wc -l < "$OUT/kt-files.txt") Kotlin files" >&2
  cat "$OUT/kt-files.txt" "$OUT/java-files.txt" > "$OUT/kotlinc-args.txt"
  java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xnullability-annotations=@android.annotation:ignore -nowarn -cp "$CP" -d "$OUT/kotlin" \
    @"$OUT/kotlinc-args.txt" > "$OUT/kotlinc-pass.log" 2>&1
  kotlin_rc=$?
  { echo "== pass $pass"; cat "$OUT/kotlinc-pass.log"; } >> "$OUT/kotlinc-passes.log"
  [ $pass = 1 ] && { cp "$OUT/kotlinc-pass.log" "$OUT/kotlinc.log"; kotlin_ok=$kotlin_rc; }
  [ $kotlin_rc = 0 ] && break
  [ $pass -ge "${PASSES:-8}" ] && break
  sed -n 's#^\(\./\)\?\([^ :]*\.kt\):[0-9]*:[0-9]*: error: .*#\2#p' "$OUT/kotlinc-pass.log" | sort -u > "$OUT/kt-bad.txt"
  [ -s "$OUT/kt-bad.txt" ] || { echo "[compile-all] kotlinc failed with no file error" >&2; break; }
  grep -vxF -f "$OUT/kt-bad.txt" "$OUT/kt-files.txt" > "$OUT/kt-files.tmp"; mv "$OUT/kt-files.tmp" "$OUT/kt-files.txt"
done

echo "[compile-all] javac ..." >&2
javac -J-Xmx2g -encoding UTF-8 -proc:none -nowarn -Xmaxerrs 100000 -d "$OUT/java" \
  -cp "$OUT/kotlin:$CP" @"$OUT/java-files.txt" > "$OUT/javac.log" 2>&1
java_ok=$?

# part of a file: its folder's row in tools/parts.tsv (folders under the app package, or com/, androidx/)
awk -F'\t' -v M=sms/app/messages/app/message/box/message/ '
  FILENAME == ARGV[1] { if (FNR > 1) part[($1 ~ /^(com|androidx)\//) ? $1 : M $1] = $2; next }
  {
    line = $0; sub(/^\.\//, "", line)
    if (!match(line, /^[^ :]+\.(kt|java):[0-9]+(:[0-9]+)?: error: /)) next
    f = substr(line, 1, RSTART + RLENGTH - 1); sub(/:[0-9]+(:[0-9]+)?: error: $/, "", f)
    d = f; sub(/^(src\/main\/java|stubs)\//, "", d); sub(/\/[^\/]*$/, "", d)
    p = (f ~ /^stubs\//) ? "stubs" : (f ~ /^app\/target\//) ? "generated" : (d in part) ? part[d] : "other"
    print p "\t" line
  }' tools/parts.tsv "$OUT/kotlinc.log" "$OUT/javac.log" | sed 's#\t'"$ROOT"'/#\t#' > "$OUT/errors.txt"

echo "errors per part (kotlinc $([ $kotlin_ok = 0 ] && echo passed || echo "failed; javac saw the Kotlin classes of the $(wc -l < "$OUT/kt-files.txt") files that compile"), javac $([ $java_ok = 0 ] && echo passed || echo failed)):"
if [ $# -gt 0 ]; then
  pat=$(printf '%s|' "$@"); grep -E "^(${pat%|})" "$OUT/errors.txt" > "$OUT/errors-selected.txt" || true
fi
cut -f1 "$OUT/errors.txt" | sort | uniq -c | awk '{ printf "  %-16s %6d\n", $2, $1; n += $1 } END { printf "  %-16s %6d\n", "total", n }'
echo "(list: ${OUT#"$ROOT/"}/errors.txt)"
