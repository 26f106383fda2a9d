#!/usr/bin/env python3
"""Recomputes not-in-build.txt from scratch for the repo in the current directory (or argv[1]):
empties the list, compiles (mvn -o compile), adds every file the compiler reports, repeats until the
build passes; then writes the list by folder and the README's "Not yet in the build" table, a row per file.
Logs go to target/build-list/iterN.log. Takes a few minutes."""
import re,subprocess,sys,os,time,collections,glob
repo=os.path.abspath(sys.argv[1] if len(sys.argv)>1 else '.')
os.chdir(repo)
HDR='''# Files of src/main/java that are not yet in the build, one path a line (a folder ends in /).
# android-res.sh links every other .kt and .java file into target/src-build, which pom.xml compiles.
# Each stays out because it needs a class, member or resource that a later issue brings (README,
# "Not yet in the build"); drop its line once it compiles.
'''
logdir='/tmp/build-list-'+re.sub(r'\W','_',repo); os.makedirs(logdir,exist_ok=True)
# a section that starts with KEEP stays as it is: files kept out for good (second copies of a class)
KEEP='# Kept out for good'
old=open('not-in-build.txt').read()
kept=old[old.index(KEEP):] if KEEP in old else ''
keptfiles=[l.strip() for l in kept.splitlines()[1:] if l.strip() and not l.startswith('#')]
for f in glob.glob(logdir+'/iter*.log'): os.remove(f)
bad_all=set()
open('not-in-build.txt','w').write(HDR+''.join(f+'\n' for f in keptfiles))
it=0
while True:
    it+=1; t=time.time()
    subprocess.run('rm -rf target/classes',shell=True)  # no class of an earlier round may stand in for a file that is out now
    r=subprocess.run('mvn -o -B compile',shell=True,capture_output=True,text=True)
    log=r.stdout+r.stderr; open(f'{logdir}/iter{it}.log','w').write(log)
    errlines='\n'.join(l for l in log.splitlines() if 'ERROR' in l or l.startswith('e: '))
    bad=set(m.group(1) for m in re.finditer(r'target/src-build/([^\s:\[]+\.(?:kt|java))',errlines))
    print(f'iter {it}: rc={r.returncode} new-bad={len(bad)} {time.time()-t:.0f}s',flush=True)
    if r.returncode==0: break
    if not bad: print(log[-4000:]); sys.exit(1)
    bad_all|=bad
    open('not-in-build.txt','a').write(''.join(b+'\n' for b in sorted(bad)))
allf=[os.path.relpath(os.path.join(dp,f),'src/main/java') for dp,_,fs in os.walk('src/main/java') for f in fs if f.endswith(('.kt','.java'))]
ex=sorted(bad_all-set(keptfiles))
dirs=collections.defaultdict(list)
for f in allf:
    d=os.path.dirname(f)
    while d:
        dirs[d].append(f); d=os.path.dirname(d)
exs=set(ex)
full=set(d for d,fs in dirs.items() if all(f in exs for f in fs))
top=set(d for d in full if not any(d.startswith(o+'/') for o in full))
lines=sorted([d+'/' for d in top]+[f for f in ex if not any(f.startswith(d+'/') for d in top)])
open('not-in-build.txt','w').write(HDR+'\n'.join(lines)+'\n'+('\n'+kept if kept else ''))
# README table
reasons=collections.defaultdict(collections.Counter)
for log in glob.glob(logdir+'/iter*.log'):
    for m in re.finditer(r'target/src-build/([^\s:\[]+\.(?:kt|java))\S*\s+(?:error: )?(.*)',open(log).read()):
        f,msg=m.groups()
        r=re.search(r"Unresolved reference '(\w+)'|package ([\w.]+) does not exist|symbol:\s+\w+ (\w+)",msg)
        if r: reasons[f][next(g for g in r.groups() if g)]+=1
rows=[]
for f in ex:
    top4=', '.join(f'`{k}`' for k,_ in reasons[f].most_common(4)) or 'a class that is out of the build'
    rows.append(f'| `{f}` | {top4} |')
readme=open('README.md').read()
i=readme.index('| file | names it misses (the first four) |')
j=readme.index('\n',readme.index('\n',i)+1)+1
k=j
while k<len(readme) and readme[k]=='|': k=readme.index('\n',k)+1 if '\n' in readme[k:] else len(readme)
readme=readme[:j]+'\n'.join(rows)+'\n'+readme[k:]
open('README.md','w').write(readme)
print(f'{len(allf)-len(ex)-len(keptfiles)} of {len(allf)} files in the build; {len(lines)} lines in not-in-build.txt')
