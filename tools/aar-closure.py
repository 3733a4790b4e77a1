#!/usr/bin/env python3
"""Compute a flat, Gradle-like ("highest version wins") dependency closure for
Android AAR/JAR libraries, so that Maven can consume it as an explicit list.

Why: AndroidX/Material POMs name AAR dependencies without <type>aar</type>
(Maven then looks for a .jar that does not exist) and use exact version ranges
like [1.7.0] that make Maven's own collector fail on conflicts.  This tool reads
the POMs itself, walks compile+runtime edges, applies per-path exclusions and
POM dependencyManagement as constraints, picks the highest requested version of
every groupId:artifactId, and prints <dependency> elements (type aar or jar,
all transitive deps excluded) ready to paste into pom.xml.

POMs are fetched with Maven itself (batch `dependency:resolve` of type=pom
dependencies into the local repository), so only the ordinary client is used.

usage: aar-closure.py [--repo DIR] [--pin g:a=v ...] [--drop g:a ...] g:a:v ...
"""
import argparse, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

NS = '{http://maven.apache.org/POM/4.0.0}'
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'

def vkey(v):
    """Rough Maven ComparableVersion: numbers compare numerically, qualifiers
    alpha < beta < rc < (release) ."""
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = p.lower()
            m = re.match(r'([a-z]+)(\d*)', q)
            rank = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'milestone': 1, 'm': 1, 'rc': 2, 'cr': 2,
                    'snapshot': 3}.get(m.group(1) if m else q, 4)
            out.append((1 if rank < 4 else 2, rank, int(m.group(2)) if m and m.group(2) else 0))
    # a release is bigger than any pre-release of the same numbers
    out.append((1.5, 0, ''))
    return out

def vmax(vs):
    return max(vs, key=vkey)

def range_floor(v):
    v = v.strip()
    if v and v[0] in '[(':
        inner = v[1:-1]
        lo = inner.split(',')[0].strip()
        return lo or inner.split(',')[-1].strip()
    return v

class Repo:
    def __init__(self, root):
        self.root = root
        self.cache = {}
        self.missing = set()

    def pom_path(self, g, a, v):
        return os.path.join(self.root, *g.split('.'), a, v, f'{a}-{v}.pom')

    def have(self, g, a, v):
        return os.path.exists(self.pom_path(g, a, v))

    def fetch(self, gavs, kind='pom'):
        """Resolve artifacts of `kind` (pom/aar/jar) into the local repo with Maven.
        Returns the set of gavs that could not be resolved."""
        gavs = sorted(set(gavs))
        if not gavs:
            return set()
        bad = set()
        if not self._mvn_resolve(gavs, kind):
            # find the culprits one by one
            for gav in gavs:
                if not self._mvn_resolve([gav], kind):
                    bad.add(gav)
        return bad

    def _mvn_resolve(self, gavs, kind):
        deps = ''.join(
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
            f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
        pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
               '<groupId>x</groupId><artifactId>closure-probe</artifactId><version>0</version>'
               f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, 'pom.xml'), 'w') as f:
                f.write(pom)
            r = subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={self.root}',
                                f'{DEP_PLUGIN}:resolve'], cwd=d,
                               stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
            return r.returncode == 0

    def model(self, g, a, v):
        """Parsed POM with parent properties/dependencyManagement merged (no profiles)."""
        key = (g, a, v)
        if key in self.cache:
            return self.cache[key]
        path = self.pom_path(g, a, v)
        if not os.path.exists(path):
            return None
        root = ET.parse(path).getroot()
        def t(el, name, default=None):
            x = el.find(NS + name)
            return x.text.strip() if x is not None and x.text else default
        props = {}
        mgmt = {}
        parent = root.find(NS + 'parent')
        if parent is not None:
            pg, pa, pv = t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version')
            pm = self.model(pg, pa, pv)
            if pm is None:
                self.missing.add((pg, pa, pv))
            else:
                props.update(pm['props'])
                mgmt.update(pm['mgmt'])
        gid = t(root, 'groupId') or (t(parent, 'groupId') if parent is not None else g)
        ver = t(root, 'version') or (t(parent, 'version') if parent is not None else v)
        props.update({'project.groupId': gid, 'project.version': ver, 'pom.version': ver,
                      'version': ver, 'project.artifactId': a})
        pr = root.find(NS + 'properties')
        if pr is not None:
            for p in pr:
                props[p.tag.replace(NS, '')] = (p.text or '').strip()
        def interp(s):
            if s is None:
                return None
            for _ in range(5):
                s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
                if s2 == s:
                    break
                s = s2
            return s
        def deps_of(container):
            out = []
            if container is None:
                return out
            for d in container.findall(NS + 'dependency'):
                excl = set()
                ex = d.find(NS + 'exclusions')
                if ex is not None:
                    for e in ex.findall(NS + 'exclusion'):
                        excl.add((interp(t(e, 'groupId')), interp(t(e, 'artifactId'))))
                out.append(dict(g=interp(t(d, 'groupId')), a=interp(t(d, 'artifactId')),
                                v=interp(t(d, 'version')), scope=t(d, 'scope', 'compile'),
                                type=t(d, 'type', 'jar'), classifier=t(d, 'classifier'),
                                optional=t(d, 'optional', 'false') == 'true', excl=excl))
            return out
        dm = root.find(NS + 'dependencyManagement')
        own_mgmt = deps_of(dm.find(NS + 'dependencies') if dm is not None else None)
        for d in own_mgmt:
            if d['scope'] == 'import' and d['type'] == 'pom':
                bm = self.model(d['g'], d['a'], d['v'])
                if bm is None:
                    self.missing.add((d['g'], d['a'], d['v']))
                else:
                    mgmt.update(bm['mgmt'])
            elif d['v']:
                mgmt[(d['g'], d['a'])] = d['v']
        deps = deps_of(root.find(NS + 'dependencies'))
        for d in deps:
            if not d['v']:
                d['v'] = mgmt.get((d['g'], d['a']))
        m = dict(packaging=t(root, 'packaging', 'jar'), props=props, mgmt=mgmt, deps=deps,
                 own_constraints={(d['g'], d['a']): d['v'] for d in own_mgmt
                                  if d['v'] and d['scope'] != 'import'})
        self.cache[key] = m
        return m

def closure(repo, roots, pins, drops, include_constraints=True):
    sel = {(g, a): v for g, a, v in roots}
    sel.update({ga: v for ga, v in pins.items() if ga in sel})
    for rnd in range(50):
        reqs = defaultdict(set)
        cons = defaultdict(set)
        need = set()
        seen = set()
        stack = [((g, a), frozenset()) for g, a, v in roots]
        for g, a, v in roots:
            reqs[(g, a)].add(v)
        order = []
        while stack:
            ga, excl = stack.pop()
            if (ga, excl) in seen:
                continue
            seen.add((ga, excl))
            if ga not in order:
                order.append(ga)
            v = sel[ga]
            m = repo.model(ga[0], ga[1], v)
            if m is None:
                need.add((ga[0], ga[1], v))
                continue
            for cga, cv in m['own_constraints'].items():
                cons[cga].add(range_floor(cv))
            for d in m['deps']:
                if d['optional'] or d['scope'] not in ('compile', 'runtime'):
                    continue
                dga = (d['g'], d['a'])
                if dga in drops or dga in excl or (d['g'], '*') in excl or ('*', '*') in excl:
                    continue
                if not d['v']:
                    print(f'warning: no version for {dga} in {ga}:{v}', file=sys.stderr)
                    continue
                dv = range_floor(d['v'])
                reqs[dga].add(dv)
                if dga not in sel:
                    sel[dga] = dv
                stack.append((dga, excl | frozenset(d['excl'])))
        need |= repo.missing
        repo.missing = set()
        if need:
            bad = repo.fetch(need, 'pom')
            if bad:
                sys.exit(f'cannot resolve POMs: {sorted(bad)}')
            continue
        new = {}
        for ga in order:
            vs = set(reqs[ga])
            if include_constraints:
                vs |= cons.get(ga, set())
            new[ga] = pins.get(ga) or vmax(vs)
        if new == {ga: sel[ga] for ga in order}:
            return [(ga[0], ga[1], new[ga], repo.model(ga[0], ga[1], new[ga])['packaging'])
                    for ga in order], reqs
        sel.update(new)
    sys.exit('no fixpoint')

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--repo', default=os.path.expanduser('~/.m2/repository'))
    ap.add_argument('--pin', action='append', default=[], help='g:a=version')
    ap.add_argument('--drop', action='append', default=[], help='g:a to leave out everywhere')
    ap.add_argument('--scope', default=None, help='scope to write on every dependency')
    ap.add_argument('--check', action='store_true', help='also resolve every artifact file')
    ap.add_argument('--test', action='append', default=[],
                    help='g:a:v of a test-only root: versions are chosen over main+test roots together, '
                         'and what only test roots need is written with <scope>test</scope>')
    ap.add_argument('roots', nargs='+', help='g:a:v')
    o = ap.parse_args()
    repo = Repo(o.repo)
    roots = [tuple(r.split(':')[:3]) for r in o.roots]
    troots = [tuple(r.split(':')[:3]) for r in o.test]
    pins = {tuple(p.split('=')[0].split(':')): p.split('=')[1] for p in o.pin}
    drops = {tuple(d.split(':')) for d in o.drop}
    res, reqs = closure(repo, roots + troots, pins, drops)
    test_only = set()
    if troots:
        allv = {(g, a): v for g, a, v, p in res}
        main_res, _ = closure(repo, [(g, a, allv[(g, a)]) for g, a, v in roots], allv, drops)
        main_gas = {(g, a) for g, a, v, p in main_res}
        test_only = {(g, a) for g, a, v, p in res if (g, a) not in main_gas}
    res.sort(key=lambda r: ((r[0], r[1]) in test_only, r[0], r[1]))
    out = []
    skipped = []
    if o.check:
        aars = [(g, a, v) for g, a, v, p in res if p == 'aar']
        jars = [(g, a, v) for g, a, v, p in res if p not in ('aar', 'pom')]
        bad = repo.fetch(aars, 'aar') | repo.fetch(jars, 'jar')
    else:
        bad = set()
    for g, a, v, p in res:
        t = 'aar' if p == 'aar' else ('pom' if p == 'pom' else 'jar')
        if (g, a, v) in bad or t == 'pom':
            skipped.append(f'{g}:{a}:{v} ({p}: no artifact file, POM only: its dependencies are listed)')
            continue
        others = sorted(reqs[(g, a)] - {v}, key=vkey)
        note = f' <!-- also asked: {" ".join(others)} -->' if others else ''
        sc = 'test' if (g, a) in test_only else o.scope
        scope = f'<scope>{sc}</scope>' if sc else ''
        typ = '<type>aar</type>' if t == 'aar' else ''
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                   f'<version>{v}</version>{typ}{scope}<exclusions><exclusion><groupId>*</groupId>'
                   f'<artifactId>*</artifactId></exclusion></exclusions></dependency>{note}')
    print('\n'.join(out))
    for s in skipped:
        print(f'<!-- skipped {s} -->')

if __name__ == '__main__':
    main()
