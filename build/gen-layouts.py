#!/usr/bin/env python3
"""Writes a plain layout for each view binding in databinding/ whose layout src/main/res/layout lacks: the root
of the type the binding casts to, and each view it looks up, with the id and the type it casts to, one below the
other. Layouts written by hand are never touched. usage: python3 build/gen-layouts.py [BindingName ...]"""
import os, re, sys, glob
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
bdir = os.path.join(root, 'src/main/java/com/camera/scanner/app/databinding')
ldir = os.path.join(root, 'src/main/res/layout')
os.makedirs(ldir, exist_ok=True)
PLAIN = {'View', 'TextView', 'ImageView', 'LinearLayout', 'FrameLayout', 'RelativeLayout', 'EditText', 'Button',
         'ImageButton', 'ProgressBar', 'SeekBar', 'RatingBar', 'CheckBox', 'RadioButton', 'RadioGroup', 'ScrollView',
         'HorizontalScrollView', 'Space', 'WebView', 'Switch', 'ViewStub'}
TEXT = ('TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch')
rdir = os.path.join(root, 'src/main/java/com/camera/scanner/app')
numbers = {}
for t in ('layout', 'id'):
    for n, v in re.findall(r'int (\w+) = (\d+);', open(os.path.join(rdir, 'R$%s.java' % t), encoding='utf-8').read()):
        numbers[v] = 'R.%s.%s' % (t, n)
def words(name):
    name = re.sub(r'^(btn|tv|bt)(?=[A-Z])|^(btn|tv|bt)_', '', name)
    return re.sub(r'(?<!^)(?=[A-Z])', ' ', name).replace('_', ' ').strip().capitalize() or name
def write(path, binding):
    src = open(os.path.join(bdir, binding + '.java'), encoding='utf-8').read()
    src = re.sub(r'\b21\d{8}\b', lambda m: numbers.get(m.group(0), m.group(0)), src)
    imports = dict((m.split('.')[-1], m) for m in re.findall(r'^import ([\w.]+);', src, re.M))
    fq = lambda t: t if t in PLAIN else imports.get(t, 'com.camera.scanner.app.databinding.' + t)
    rtype = re.search(r'(?:private|public) final ([\w.]+) rootView;', src).group(1)
    rootid = re.search(r'(\w+) (\w+) = \(\w+\) rootView;', src)
    views = []
    for vid, vtype, var in re.findall(r'id = (?:[\w.]+\.)?R\.id\.(\w+);\s*\n(?:\s*//.*\n)*\s*([\w.]+) (\w+) =\s*(?:\([\w.]+\)\s*)?ViewBindings\.findChildViewById', src):
        inc = re.search(r'(\w+)Binding binding_%s = \w+\.bind\(%s\);' % (var, var), src)
        views.append((vid, vtype, inc.group(1) + 'Binding' if inc else None))
    layout = re.search(r'R\.layout\.(\w+)', src).group(1)
    out = os.path.join(ldir, layout + '.xml')
    if os.path.exists(out):
        return
    constraint = 'ConstraintLayout' in rtype
    relative = rtype.endswith('RelativeLayout')
    linear = rtype.endswith('LinearLayout') or rtype.endswith('LinearLayoutCompat') or rtype.endswith('RadioGroup')
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- The views that %s binds, one below the other. -->' % binding,
             '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % fq(rtype),
             '    xmlns:app="http://schemas.android.com/apk/res-auto"']
    lines.append('    android:layout_width="match_parent"')
    lines.append('    android:layout_height="%s"%s>' % ('match_parent' if binding.startswith(('Activity', 'Fragment')) else 'wrap_content',
                 '\n    android:orientation="vertical"' if linear else ''))
    prev = None
    for vid, vtype, inc in views:
        if rootid and vid == rootid.group(2):
            continue
        if inc:
            inc_layout = re.search(r'R\.layout\.(\w+)', open(os.path.join(bdir, inc + '.java'), encoding='utf-8').read()).group(1)
            attrs = ['<include', 'layout="@layout/%s"' % inc_layout, 'android:id="@+id/%s"' % vid,
                     'android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        else:
            big = vtype.endswith(('RecyclerView', 'ViewPager2', 'ViewPager', 'WebView', 'PhotoView', 'PhotoEditorView', 'CropImageView', 'PreviewView', 'FrameLayout', 'ScrollView'))
            img = vtype.endswith(('ImageView', 'ImageButton'))
            attrs = ['<%s' % fq(vtype), 'android:id="@+id/%s"' % vid,
                     'android:layout_width="%s"' % ('40dp' if img else 'match_parent' if big else 'wrap_content'),
                     'android:layout_height="%s"' % ('40dp' if img else '200dp' if big else 'wrap_content')]
            if vtype.endswith(TEXT) and not vtype.endswith(('EditText', 'ImageButton')):
                attrs.append('android:text="%s"' % words(vid))
            if vtype.endswith('EditText'):
                attrs.append('android:hint="%s"' % words(vid))
        if constraint:
            attrs.append('app:layout_constraintStart_toStartOf="parent"')
            attrs.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else 'app:layout_constraintTop_toTopOf="parent"')
        elif relative and prev:
            attrs.append('android:layout_below="@id/%s"' % prev)
        lines.append('\n'.join(['    ' + attrs[0]] + ['        ' + a for a in attrs[1:]]) + ' />')
        prev = vid
    lines.append('</%s>' % fq(rtype))
    open(out, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
names = sys.argv[1:] or [os.path.basename(f)[:-5] for f in glob.glob(os.path.join(bdir, '*Binding.java'))]
for n in names:
    write(n, n)
