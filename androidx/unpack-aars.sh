#!/usr/bin/env bash
# Unpacks each AAR's classes.jar into target/classes and writes an R.java for each AAR with resources.
set -euo pipefail
target=$1
classes=$target/classes
rdir=$target/generated-sources/r
mkdir -p "$classes" "$rdir"
n=0
for aar in "$target"/aar/*.aar; do
  work=$target/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$work"; mkdir -p "$work"
  unzip -q -o "$aar" -d "$work"
  if [ -f "$work/classes.jar" ]; then (cd "$classes" && unzip -q -o "$work/classes.jar" -x 'META-INF/MANIFEST.MF'); fi
  if [ -s "$work/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$work/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    out=$rdir/${pkg//.//}
    mkdir -p "$out"
    awk -v pkg="$pkg" -v base=$((0x7e000000 + n * 0x10000)) '
      BEGIN { print "package " pkg ";"; print "public final class R {"; i = 0 }
      { if (!($2 in types)) { types[$2] = 1; order[++nt] = $2 }
        if ($1 == "int[]") {
          vals = ""; for (k = 4; k <= NF; k++) { v = $k; gsub(/[{},]/, "", v); if (v != "") { vals = vals (vals == "" ? "" : ",") (base + i); i++ } }
          body[$2] = body[$2] "    public static final int[] " $3 " = {" vals "};\n"
        } else if ($2 == "styleable") {
          body[$2] = body[$2] "    public static final int " $3 " = " $4 ";\n"
        } else {
          body[$2] = body[$2] "    public static final int " $3 " = " (base + i) ";\n"; i++
        } }
      END { for (t = 1; t <= nt; t++) { print "  public static final class " order[t] " {"; printf "%s", body[order[t]]; print "  }" } print "}" }
    ' "$work/R.txt" > "$out/R.java"
    n=$((n + 1))
  fi
done
