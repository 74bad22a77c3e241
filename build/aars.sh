#!/usr/bin/env bash
# Maven puts no AAR on a class path: copies the Android libraries (AARs) to target/aar and unpacks
# each into its own folder, whose classes.jar the pom names as a system dependency. Run before mvn.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q initialize
for f in target/aar/*.aar; do
    d=${f%.aar}
    if [ ! -f "$d/classes.jar" ]; then
        mkdir -p "$d"
        unzip -q -o "$f" -d "$d"
    fi
done
