#!/usr/bin/env bash
# Bring only a chosen part of src/main/java into the build: mirror the selected .kt/.java files into
# target/selected-src (hard links, or copies across file systems), which is the one source root that
# kotlinc and javac see (pom.xml: <sourceDirectory>). Run by exec-maven-plugin in generate-sources.
#
# tools/sources.txt: one rule a line, "+ PATTERN" to take, "- PATTERN" to leave out, "#" comments.
# PATTERN is a bash pattern on the path relative to src/main/java; '*' also crosses '/'.
# Rules apply in order and the last one that matches a file decides; with no '+' rule at all,
# every file is taken unless a '-' rule matches it.
set -euo pipefail
BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
TARGET=${TARGET:-$BASEDIR/target}
SRC=${SRC:-$BASEDIR/src/main/java}
DEST=${DEST:-$TARGET/selected-src}
LIST=${SOURCES_LIST:-$BASEDIR/tools/sources.txt}
# stubs/: stand-ins for outside code (see README), always compiled, mirrored under the same root
STUBS=${STUBS:-}

signs=(); pats=()
if [ -f "$LIST" ]; then
  while read -r sign pat; do
    case $sign in +|-) signs+=("$sign"); pats+=("$pat") ;; esac
  done < <(sed -e 's/#.*//' "$LIST")
fi
default=take
for sign in "${signs[@]}"; do [ "$sign" = + ] && default=skip; done

mkdir -p "$TARGET"
selected=$TARGET/selected-sources.txt
: > "$selected"
total=0
while IFS= read -r f; do
  total=$((total + 1))
  verdict=$default
  for i in "${!pats[@]}"; do
    # shellcheck disable=SC2053  # a pattern on purpose
    if [[ $f == ${pats[i]} ]]; then [ "${signs[i]}" = + ] && verdict=take || verdict=skip; fi
  done
  [ $verdict = take ] && echo "$f"
done < <(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | LC_ALL=C sort) > "$selected"

# rebuild the mirror only when the selection or a selected file changed
stamp=$TARGET/selected-src.stamp
stubs=()
# a stub is left out only by a "- stubs/PATH" rule (stubs that use app classes still left out)
if [ -n "$STUBS" ] && [ -d "$STUBS" ]; then
  while IFS= read -r f; do
    verdict=take
    for i in "${!pats[@]}"; do
      # shellcheck disable=SC2053
      if [[ stubs/$f == ${pats[i]} ]]; then [ "${signs[i]}" = + ] && verdict=take || verdict=skip; fi
    done
    [ $verdict = take ] && stubs+=("$f")
  done < <(cd "$STUBS" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | LC_ALL=C sort)
fi
[ ${#stubs[@]} -eq 0 ] || printf 'stubs/%s\n' "${stubs[@]}" >> "$selected"
if [ -f "$stamp" ] && cmp -s "$selected" "$stamp" && [ -z "$(cd "$SRC" && find . -type f -newer "$stamp" -print -quit)" ] \
   && [ -z "$([ ${#stubs[@]} -eq 0 ] || (cd "$STUBS" && find . -type f -newer "$stamp" -print -quit))" ]; then
  echo "[select-sources] $(wc -l < "$selected") of $total source files (unchanged)"
  exit 0
fi
# kotlinc and javac never delete the classes of a source that left the build: when the list itself
# changed, empty target/classes and the compilers' incremental state
if [ -f "$stamp" ] && ! cmp -s "$selected" "$stamp"; then
  rm -rf "$TARGET/classes" "$TARGET/kotlin-ic" "$TARGET/maven-status"
  echo "[select-sources] selection changed: target/classes emptied"
fi
rm -rf "$DEST"; mkdir -p "$DEST"
if [ -s "$selected" ]; then
  grep -v '^stubs/' "$selected" > "$TARGET/selected-main.txt" || true
  (cd "$SRC" && xargs -r -d '\n' cp -l --parents -t "$DEST" < "$TARGET/selected-main.txt" 2>/dev/null) \
    || (cd "$SRC" && xargs -r -d '\n' cp --parents -t "$DEST" < "$TARGET/selected-main.txt")
fi
if [ ${#stubs[@]} -gt 0 ]; then
  (cd "$STUBS" && printf '%s\n' "${stubs[@]}" | xargs -d '\n' cp -l --parents -t "$DEST" 2>/dev/null) \
    || (cd "$STUBS" && printf '%s\n' "${stubs[@]}" | xargs -d '\n' cp --parents -t "$DEST")
fi
cp "$selected" "$stamp"
echo "[select-sources] $(wc -l < "$selected") of $total source files -> ${DEST#"$BASEDIR/"}"
