#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go
# to target/classes (test AARs to target/test-classes), their resources to aapt, which writes R
# for the app and for each library package into target/generated-sources/r and packs
# target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$target/.." && pwd)

unpack() {  # $1 aar dir, $2 classes dir
    local aar name dir
    mkdir -p "$2"
    for aar in "$target/aar/$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$target/aar/unpacked/$name"
        if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir" && mkdir -p "$dir"
            unzip -qo "$aar" -d "$dir"
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] || continue
            unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]  # 11: nothing to leave out
        done
        if [ "$1" = main ] && [ -d "$dir/res" ]; then
            res+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
            fi
        fi
    done
}

res=()
pkgs=()
unpack main "$target/classes"
unpack test "$target/test-classes"

out="$target/generated-sources/r"
rm -rf "$out" && mkdir -p "$out"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res[@]}" \
    -J "$out" --custom-package com.eltelix.tykywebhall \
    ${extra:+--extra-packages "$extra"} \
    -F "$target/resources.ap_"
