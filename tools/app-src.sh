#!/usr/bin/env bash
# The sources in the build: src/main/java less the files named in tools/left-out.txt (one path a line, relative to
# src/main/java; '#' starts a comment), copied to the folder the pom compiles (target/app-src).
#   app-src.sh BASEDIR OUTDIR
set -euo pipefail
base=$1 out=$2
mkdir -p "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^#/#' "$base/tools/left-out.txt" > "$out.excludes"
rsync -a --delete --delete-excluded --exclude-from="$out.excludes" "$base/src/main/java/" "$out/"
