#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that the R$*.java record names and that
src/main/res defines to the number the record gives it, and values/ids.xml: every id of R$id (an id that only a
layout's @+id/ creates can't be pinned). attr, anim and styleable keep aapt's numbers (see README).
Run it after adding resources: python3 build/gen-public.py"""
import os, re, glob
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
rdir = os.path.join(root, 'src/main/java/com/camera/scanner/app')
res = os.path.join(root, 'src/main/res')
pinned = ['array', 'color', 'dimen', 'drawable', 'id', 'integer', 'layout', 'mipmap', 'raw', 'string', 'style', 'xml']
record = {}
for t in pinned:
    text = open(os.path.join(rdir, 'R$%s.java' % t), encoding='utf-8').read()
    record[t] = re.findall(r'int (\w+) = (-?\d+);', text)
defined = {t: set() for t in pinned}
for d in glob.glob(os.path.join(res, '*')):
    kind = os.path.basename(d).split('-')[0]
    for f in glob.glob(os.path.join(d, '*')):
        name = os.path.basename(f).split('.')[0]
        if kind == 'values':
            if os.path.basename(f) in ('public.xml', 'ids.xml'):
                continue
            text = open(f, encoding='utf-8').read()
            for tag, n in re.findall(r'<(\w[\w-]*)[^>]*?\bname="([^"]+)"', text):
                t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                m = re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"|<item[^>]*name="%s"[^>]*type="(\w+)"' % (re.escape(n), re.escape(n)), text) if tag == 'item' else None
                if m:
                    t = m.group(1) or m.group(2)
                if t in defined:
                    defined[t].add(n.replace('.', '_'))
        elif kind in defined:
            defined[kind].add(name)
styles = {}
for f in glob.glob(os.path.join(res, 'values*/*.xml')):
    for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
        styles[n.replace('.', '_')] = n
ids = [n for n, _ in record['id']]
with open(os.path.join(res, 'values/ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/gen-public.py from R$id.java -->\n<resources>\n')
    out.writelines('    <item type="id" name="%s"/>\n' % n for n in ids)
    out.write('</resources>\n')
defined['id'].update(ids)
with open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/gen-public.py from the R$*.java record -->\n<resources>\n')
    for t in pinned:
        for n, v in record[t]:
            if n in defined[t]:
                out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, styles.get(n, n) if t == 'style' else n, int(v) & 0xffffffff))
    out.write('</resources>\n')
