#!/usr/bin/env bash
# Compile app + library resources with aapt (v1) into a resources APK and R.java files.
# usage: aapt.sh <manifest> <app res dir> <unpacked aar dir> <framework-res.apk> <R out dir> <out .ap_>
set -euo pipefail
manifest=$1; appres=$2; aardir=$3; fw=$4; rdir=$5; out=$6
# aapt v1 compatibility fixes on the unpacked library resources (idempotent, in place):
#  - <id name="x"/> (aapt2-only shorthand, lifecycle 2.6 / savedstate 1.2) -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> inside declare-styleable (constraintlayout 2.1) -> drop the format
find "$aardir" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
# aapt v1 does not accept forward references (@id/x before @+id/x is seen): pre-declare every id
# named in the libraries' R.txt files and in the app's own resources.
genres=$(dirname "$rdir")/aapt-ids-res
mkdir -p "$genres/values"
{ cat "$aardir"/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$appres" 2>/dev/null | sed 's#@+id/##' || true
} | sort -u | awk 'BEGIN{print "<resources>"}{print "  <item type=\"id\" name=\""$1"\"/>"}END{print "</resources>"}' > "$genres/values/aapt_ids.xml"
args=(-S "$appres" -S "$genres")
pkgs=()
for d in "$aardir"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  # An R class is needed for every library whose code refers to its own R (R.txt non-empty).
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a package whose R the sources already hold keeps that one
    [ -n "$p" ] && [ ! -f "$(dirname "$manifest")/java/${p//.//}/R.java" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$rdir"; mkdir -p "$rdir"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" -I "$fw" -J "$rdir" \
  --extra-packages "$extra" -F "$out" \
  $( [ -d "$(dirname "$appres")/assets" ] && echo -A "$(dirname "$appres")/assets" )
