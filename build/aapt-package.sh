#!/bin/bash
# usage: aapt-package.sh MANIFEST RES ASSETS AARDIR RDIR OUT_AP
# Links the app's res/ with every unpacked AAR's res/ using aapt v1 (Debian's aapt), writes R.java
# for the app package and for each AAR package into RDIR, and the resources apk to OUT_AP.
set -euo pipefail
MANIFEST=$1; RES=$2; ASSETS=$3; AARS=$4; RDIR=$5; OUT=$6
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$RDIR"
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" -J "$RDIR" -F "$OUT")
[ -d "$RES" ] && args+=(-S "$RES")
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
# aapt v1 refuses a format on a framework attr inside declare-styleable (constraintlayout 2.x):
# drop such formats in the unpacked copies. It also knows no <id> tag (lifecycle 2.3): write it as <item type="id">.
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g'
pkgs=()
# material first (on overlays the first -S wins), then the rest in name order
for d in $(ls -d "$AARS"/*/ | sort | awk '/material-/{print; next} {rest=rest $0 "\n"} END{printf "%s", rest}'); do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt "${args[@]}"
