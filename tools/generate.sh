#!/usr/bin/env bash
# Writes every binary resource under src/main/resources from the readable sources in tools/.
set -e
cd "$(dirname "$0")/.."
out=$(mktemp -d)
javac -encoding UTF-8 -d "$out" tools/*.java
for gen in GenTables GenArt GenAudio GenWorld; do
  java -cp "$out" "$gen" src/main/resources
done
rm -rf "$out"
