#!/usr/bin/env bash
# Regenerate the flat AAR/JAR dependency lists of android-libs/pom.xml and android-test-libs/pom.xml
# (between the "BEGIN generated" and "END generated" lines) from tools/roots-main.txt and
# tools/roots-test.txt: versions are chosen over both together; what only the test roots need goes to
# android-test-libs.
# Fetches POMs (and, to check them, the artifacts) with Maven into MAVEN_REPO (default ~/.m2/repository).
set -euo pipefail
cd "$(dirname "$0")/.."
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
KOTLIN=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml | head -n1)
args=(--repo "$REPO" --check)
for a in kotlin-stdlib kotlin-stdlib-jdk7 kotlin-stdlib-jdk8; do args+=(--pin "org.jetbrains.kotlin:$a=$KOTLIN"); done
while read -r r; do args+=(--test "$r"); done < <(grep -vE '^\s*(#|$)' tools/roots-test.txt)
mapfile -t roots < <(grep -vE '^\s*(#|$)' tools/roots-main.txt)
mkdir -p target
python3 tools/aar-closure.py "${args[@]}" "${roots[@]}" | grep -v '^<!-- skipped' | sed 's/^/    /' > target/closure.xml
python3 - <<'PY'
lines = open('target/closure.xml').read().splitlines(True)
parts = {'android-libs/pom.xml': [l for l in lines if '<scope>test</scope>' not in l],
         'android-test-libs/pom.xml': [l.replace('<scope>test</scope>', '') for l in lines if '<scope>test</scope>' in l]}
for path, deps in parts.items():
    pom = open(path).read()
    begin = pom.index('-->', pom.index('<!-- BEGIN generated')) + 4
    end = pom.index('    <!-- END generated -->')
    open(path, 'w').write(pom[:begin] + ''.join(deps) + pom[end:])
    print(f'{path}: {len(deps)} generated dependencies')
PY
