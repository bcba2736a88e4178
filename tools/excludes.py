#!/usr/bin/env python3
"""Dev-time helper: grows source-excludes.txt until `mvn compile` passes.
usage: python3 tools/excludes.py [repo] [--rounds N] [--offline]
Each round: compile; every file with an error is excluded with its first error as the reason;
then files that import a class declared only in excluded files are excluded too (cascade)."""
import os, re, subprocess, sys, collections

repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 and not sys.argv[1].startswith('--') else '.')
rounds = int(sys.argv[sys.argv.index('--rounds') + 1]) if '--rounds' in sys.argv else 30
offline = ['-o'] if '--offline' in sys.argv else []
SRC = os.path.join(repo, 'src/main/java')
EX = os.path.join(repo, 'source-excludes.txt')

def read_ex():
    d = collections.OrderedDict()
    if os.path.exists(EX):
        for l in open(EX):
            s = l.rstrip('\n')
            if not s.strip() or s.lstrip().startswith('#'):
                d.setdefault('#' + str(len(d)), s); continue
            p = s.split(' #')[0].strip()
            d[p] = s
    return d

def write_ex(d):
    with open(EX, 'w') as f:
        for k, v in d.items(): f.write(v + '\n')

def excluded(d, rel):
    import fnmatch
    for p in d:
        if p.startswith('#'): continue
        if p.endswith('/') and rel.startswith(p): return True
        if p == rel: return True
        if ('*' in p or '?' in p) and fnmatch.fnmatch(rel, p): return True
    return False

DECL = re.compile(r'^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|abstract|open|final|sealed|data|enum|annotation|inline|value|fun)\s+)*(?:class|interface|object)\s+`?([\w$]+)', re.M)
def decls():
    m = collections.defaultdict(set)  # fqn -> files
    for root, _, files in os.walk(SRC):
        for fn in files:
            if not fn.endswith(('.kt', '.java')): continue
            path = os.path.join(root, fn); rel = os.path.relpath(path, SRC)
            try: txt = open(path, encoding='utf-8', errors='replace').read()
            except OSError: continue
            pk = re.search(r'^\s*package\s+([\w.]+)', txt, re.M)
            pkg = pk.group(1) if pk else ''
            names = set(DECL.findall(txt)) if fn.endswith('.kt') else {fn[:-5]}
            if fn.endswith('.kt'):
                names |= set(re.findall(r'^(?:public |internal )?(?:inline )?fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)\s*\(', txt, re.M))
                names |= set(re.findall(r'^(?:public |internal )?(?:const )?va[lr]\s+(?:[\w.<>?, ]+\.)?(\w+)\s*[:=]', txt, re.M))
                names |= set(re.findall(r'^(?:public |internal )?typealias\s+(\w+)', txt, re.M))
            for n in names: m[(pkg + '.' + n) if pkg else n].add(rel)
    return m

def imports(rel):
    txt = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
    return re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', txt, re.M)

ERR = re.compile(r'(?:staged-src/main|src/main/java)/([\w/$.\-]+?\.(?:kt|java))[:\[ (](.*)')

def compile_once():
    r = subprocess.run(['mvn', '-B'] + offline + ['clean', 'compile', '-Dcheck-duplicates=false'], cwd=repo, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/excl-last.log', 'w').write(out)
    errs = collections.OrderedDict()
    for line in out.splitlines():
        if not (line.startswith('[ERROR]') or line.startswith('e: ')): continue
        m = ERR.search(line)
        if m:
            msg = re.sub(r'^[\d:,\]\[ ]+', '', m.group(2)).strip()
            errs.setdefault(m.group(1), msg[:150])
    return r.returncode, errs, out

for rnd in range(rounds):
    rc, errs, out = compile_once()
    if rc == 0:
        print('compile OK after', rnd, 'rounds'); break
    d = read_ex()
    if not errs:
        print(out[-3000:]); print('failed without file errors'); sys.exit(1)
    for f, msg in errs.items():
        d[f] = f'{f} # {msg}'
    # cascade through imports
    m = decls()
    changed = True; cascaded = 0
    while changed:
        changed = False
        dead = {}
        for fqn, files in m.items():
            if all(excluded(d, f) for f in files): dead[fqn] = next(iter(files))
        for root, _, files in os.walk(SRC):
            for fn in files:
                if not fn.endswith(('.kt', '.java')): continue
                rel = os.path.relpath(os.path.join(root, fn), SRC)
                if excluded(d, rel): continue
                for imp in imports(rel):
                    hit = imp if imp in dead else next((k for k in [imp.rsplit('.', 1)[0]] if k in dead), None)
                    if hit:
                        d[rel] = f'{rel} # needs {hit.rsplit(".",1)[-1]} (kept out)'
                        changed = True; cascaded += 1; break
    write_ex(d)
    print(f'round {rnd}: {len(errs)} files with errors, {cascaded} by cascade; excluded now {sum(1 for k in d if not k.startswith("#"))}', flush=True)
