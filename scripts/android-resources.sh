#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes into the class output
# folder (Maven puts no AAR on a class path), and links src/main/res with every AAR's res/ through
# Debian's aapt2 into target/app.apk (what Robolectric loads), generating R for com.main and each
# library package. An AAR already unpacked is not unpacked again.
# Usage: android-resources.sh <target dir> <android jar that aapt2 links against> <classes dir>
set -euo pipefail
target="$1"
android="$2"
classes="$3"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"
flat="$target/res-flat"
mkdir -p "$aars" "$classes" "$flat" "$target/generated-sources/r"
packages=""
overlays=()
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  if [ ! -d "$aars/$name" ]; then
    unzip -qo "$aar" -d "$aars/$name"
    for jar in "$aars/$name"/classes.jar "$aars/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$name/AndroidManifest.xml" | head -n1)"
  [ -n "$pkg" ] && packages="${packages:+$packages:}$pkg"
  if [ -d "$aars/$name/res" ] && [ -n "$(ls -A "$aars/$name/res")" ]; then
    aapt2 compile --dir "$aars/$name/res" -o "$flat/$name.zip"
    overlays+=(-R "$flat/$name.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
aapt2 link -I "$android" --manifest "$base/src/main/AndroidManifest.xml" -o "$target/app.apk" \
  "${overlays[@]}" -R "$flat/app.zip" --auto-add-overlay \
  --java "$target/generated-sources/r" --custom-package com.main --extra-packages "$packages"
