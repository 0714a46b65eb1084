#!/usr/bin/env python3
"""Builds target/build-src: a symlink for every file under src/main/java that the build list
(build-list.txt) does not keep out. Kotlin and javac compile that tree.
build-list.txt: one 'path: reason' a line, path relative to src/main/java; '#' starts a comment."""
import os, shutil, sys

base, build = sys.argv[1], sys.argv[2]
src, out = os.path.join(base, "src/main/java"), os.path.join(build, "build-src")
out_list = set()
for line in open(os.path.join(base, "build-list.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        path = line.split(":", 1)[0].strip()
        if not os.path.isfile(os.path.join(src, path)):
            sys.exit(f"build-list.txt: no such file src/main/java/{path}")
        out_list.add(path)
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel not in out_list:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(root, f), os.path.join(out, rel))
            n += 1
print(f"select-sources: {n} files built, {len(out_list)} kept out (build-list.txt)")
