#!/usr/bin/env python3
"""Find the largest set of source files (src/main/java and stubs/) that compiles together, and write
tools/sources.txt: the files left out, grouped by part (tools/parts.tsv), first-commit files apart
from new ones. Fixpoint: compile everything with kotlinc (then javac), drop the files that have
errors, compile again, until both pass. FITOUT/drops.txt gives each dropped file's first error, in
the order they were dropped (the first ones are the root causes).
usage: python3 tools/fit-sources.py      (after one `mvn -B test-compile`; FITOUT, default /tmp/fit)
"""
import os, re, subprocess, sys, glob, collections
ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
os.chdir(ROOT)
OUT = os.environ.get('FITOUT', '/tmp/fit')
REPO = os.path.expanduser('~/.m2/repository')
K = '2.2.21'
M = 'sms/app/messages/app/message/box/message/'

def jar(pat):
    c = sorted(glob.glob(REPO + '/' + pat))
    return c[-1]
KC = ':'.join([f'{REPO}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{K}/kotlin-compiler-embeddable-{K}.jar',
               f'{REPO}/org/jetbrains/kotlin/kotlin-stdlib/{K}/kotlin-stdlib-{K}.jar',
               f'{REPO}/org/jetbrains/kotlin/kotlin-script-runtime/{K}/kotlin-script-runtime-{K}.jar',
               f'{REPO}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{K}/kotlin-daemon-embeddable-{K}.jar',
               jar('org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*[0-9].jar'),
               jar('org/jetbrains/intellij/deps/trove4j/*/trove4j-*[0-9].jar'),
               jar('org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.1/kotlinx-coroutines-core-jvm-1.8.1.jar'),
               jar('org/jetbrains/annotations/*/annotations-*[0-9].jar')])
CP = open('app/target/compile-cp.txt').read().strip()
R = OUT + '/res/generated-sources/r'

def run_res():
    env = dict(os.environ, BASEDIR=ROOT, TARGET=OUT + '/res', LIBS='android-libs/target/android',
               ANDROID_ALL=CP.split(':')[0], FRAMEWORK_RES='/usr/share/android-framework-res/framework-res.apk')
    subprocess.run(['bash', 'tools/app-build.sh'], env=env, check=True, capture_output=True)

def all_files():
    fs = []
    for base in ('src/main/java', 'stubs'):
        for root, ds, names in os.walk(base):
            for n in names:
                if n.endswith(('.kt', '.java')):
                    fs.append(os.path.join(root, n))
    return sorted(fs)

rfiles = None
DROPS = []
def errors_of(log):
    bad = set()
    lines = log.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'^(?:\./)?([^ :]+\.(?:kt|java)):\d+(?::\d+)?: error: ', line)
        if m:
            f = m.group(1)
            if f.startswith(ROOT + '/'):
                f = f[len(ROOT) + 1:]
            if f not in bad:
                extra = lines[i + 3].strip() if i + 3 < len(lines) and 'symbol' in lines[i + 3] else ''
                DROPS.append(f + '\t' + line.split('error: ', 1)[1][:200] + ' ' + extra)
            bad.add(f)
    return bad

def kotlinc(files):
    subprocess.run(['rm', '-rf', OUT + '/k'])
    os.makedirs(OUT + '/k')
    open(OUT + '/k.args', 'w').write('\n'.join(files + rfiles))
    p = subprocess.run(['java', '-Xmx4g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                        '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:ignore',
                        '-nowarn', '-cp', CP, '-d', OUT + '/k', '@' + OUT + '/k.args'], capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr

def javac(files):
    subprocess.run(['rm', '-rf', OUT + '/j'])
    os.makedirs(OUT + '/j')
    open(OUT + '/j.args', 'w').write('\n'.join([f for f in files if f.endswith('.java')] + rfiles))
    p = subprocess.run(["javac", '-J-Xmx3g', '-encoding', 'UTF-8', '-proc:none', '-nowarn', '-Xmaxerrs', '100000',
                        '-d', OUT + '/j', '-cp', OUT + '/k:' + CP, '@' + OUT + '/j.args'], capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr

def main():
    global rfiles
    os.makedirs(OUT, exist_ok=True)
    run_res()
    rfiles = sorted(glob.glob(R + '/**/*.java', recursive=True))
    S = all_files()
    stubs = [f for f in S if f.startswith('stubs/')]
    it = 0
    while True:
        it += 1
        rc, log = kotlinc(S)
        if rc != 0:
            bad = errors_of(log)
            if not bad:
                print(log[-3000:]); sys.exit('kotlinc failed with no file errors')
            bad_stub = [b for b in bad if b.startswith('stubs/')]
            if bad_stub:
                print('stub errors (kotlinc):', bad_stub)
            S = [f for f in S if f not in bad]
            print(f'[{it}] kotlinc: -{len(bad)} -> {len(S)}', flush=True)
            continue
        rc, log = javac(S)
        if rc != 0:
            bad = errors_of(log)
            if not bad:
                print(log[-3000:]); sys.exit('javac failed with no file errors')
            bad_stub = [b for b in bad if b.startswith('stubs/')]
            if bad_stub:
                print('stub errors (javac):', bad_stub)
            S = [f for f in S if f not in bad]
            print(f'[{it}] javac: -{len(bad)} -> {len(S)}', flush=True)
            continue
        break
    print('compiling files:', len(S))
    open(OUT + '/drops.txt', 'w').write('\n'.join(DROPS) + '\n')
    allf = all_files()
    left = [f for f in allf if f not in set(S)]
    open(OUT + '/left.txt', 'w').write('\n'.join(left) + '\n')
    left_stubs = [f for f in left if f.startswith('stubs/')]
    if left_stubs:
        print('STUBS THAT DO NOT COMPILE:', left_stubs)
    # write tools/sources.txt
    parts = {}
    for line in open('tools/parts.tsv').read().splitlines()[1:]:
        f = line.split('\t')
        parts[f[0] if f[0].startswith(('com/', 'androidx/')) else M + f[0]] = f[1]
    first = subprocess.run(['git', 'ls-tree', '-r', '--name-only', '060d0d56f42c8eaba7d0fa1c0f48e85d7a087d9a', 'src/main/java'],
                           capture_output=True, text=True).stdout.split()
    orig = set(f[len('src/main/java/'):] for f in first)
    by = collections.defaultdict(list)
    for f in left:
        if f.startswith('stubs/'):
            by['stubs (use app classes still left out)'].append(f)
            continue
        rel = f[len('src/main/java/'):]
        p = parts.get(os.path.dirname(rel), 'other')
        by[p if rel in orig else p + ' (new files)'].append(rel)
    head = [l for l in open('tools/sources.txt').read().splitlines() if l.startswith('#') and not l.startswith('# P')][:4]
    out = head[:]
    for p in sorted(by):
        out += ['', '# ' + p] + ['- ' + f for f in sorted(by[p])]
    open('tools/sources.txt', 'w').write('\n'.join(out) + '\n')
    print({p: len(v) for p, v in sorted(by.items())})

main()
