#!/bin/bash
# usage: unpack-aars.sh AAR_FILES_DIR DEST_DIR -- unzips each *.aar into DEST_DIR/<file name without .aar>/
set -euo pipefail
SRC=$1; DEST=$2
mkdir -p "$DEST"
shopt -s nullglob
for f in "$SRC"/*.aar; do
  n=$(basename "$f" .aar); d="$DEST/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  fi
done
