#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put the AARs into target/aar-files.
#  1. unzips every AAR into target/aar/<name>/ and its classes.jar + libs/*.jar into target/classes
#  2. aapt (v1) packages src/main/res + every AAR's res/ into target/resources.ap_ (app ids pinned by
#     res/values/public.xml) and writes R.java for the library packages, never the app's, into target/generated-sources/r
#  3. writes com/android/tools/test_config.properties, which Robolectric reads, into target/test-classes
set -euo pipefail
BASE=$1; OUT=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aar; GEN=$OUT/generated-sources/r; RES=$OUT/res-app; APK=$OUT/resources.ap_
rm -rf "$AARS" "$GEN" "$RES"; mkdir -p "$AARS" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"
resargs=(); pkgs=()
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$OUT/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt v1 rejects: <id name=".."/>, and a format on android: attrs in declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' {} +
    resargs+=(-S "$d/res")
  fi
  # a library whose R.txt is not empty has code that reads its own R class
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt v1 knows no res/navigation/: move graphs to res/xml/ and alias them as <item type="navigation">
cp -r "$BASE/src/main/res" "$RES"
if [ -d "$RES/navigation" ]; then
  mkdir -p "$RES/xml"
  { echo '<resources>'
    for g in "$RES"/navigation/*.xml; do n=$(basename "$g" .xml)
      mv "$g" "$RES/xml/navigation_$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"
    done
    echo '</resources>'; } > "$RES/values/navigation-aliases.xml"
  rmdir "$RES/navigation"
fi
# R.java is the app's only R class: pin each of its ids whose resource exists here (ids always) in public.xml
python3 - "$BASE/src/main/java/com/zenrilio/android/R.java" "$RES" <<'PY'
import os, re, sys
rjava, res = sys.argv[1], sys.argv[2]
have = set()
for d in os.listdir(res):
    t = d.split('-')[0]
    if t != 'values':
        have.update((t, os.path.splitext(f)[0]) for f in os.listdir(os.path.join(res, d)))
        continue
    for f in os.listdir(os.path.join(res, d)):
        text = open(os.path.join(res, d, f)).read()
        have.update(re.findall(r'<item type="(\w+)" name="([^"]+)"', text))
        for tag, name in re.findall(r'<(\w+(?:-array)?)\s+name="([^"]+)"', text):
            have.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), name))
names = {(t, n.replace('.', '_')): n for t, n in have}
out = ['<resources>']
for block in re.finditer(r'class (\w+) \{(.*?)\n    \}', open(rjava).read(), re.S):
    t = block.group(1)
    for n, v in re.findall(r'int (\w+) = (0x[0-9a-f]+);', block.group(2)):
        if t == 'id' or (t, n) in names:
            out.append(f'    <public type="{t}" name="{names.get((t, n), n)}" id="{v}"/>')
out.append('</resources>')
open(os.path.join(res, 'values', 'public.xml'), 'w').write('\n'.join(out) + '\n')
PY
# aapt v1 aborts ("First type is not attr!") unless type id 0x01 is attr or unused. The app pins attr to 0x03, so every
# other resource type must be pinned too: one <public> per type that public.xml leaves out, on a free type id >= 0x02.
dirs=("$RES" $(printf '%s\n' "${resargs[@]}" | grep -v '^-S$'))
used=" $(grep -o 'id="0x7f[0-9a-fA-F]\{2\}' "$RES"/values/public.xml | cut -c9-10 | tr A-F a-f | tr '\n' ' ')"
{ echo '<resources>'
  for d in "${dirs[@]}"; do
    for s in "$d"/*/; do s=$(basename "$s"); [ "${s%%-*}" = values ] && continue
      f=$(ls "$d/$s" | head -1) || true; [ -n "$f" ] && echo "${s%%-*} ${f%%.*}"; done
    cat "$d"/values*/*.xml 2>/dev/null | grep -oE '<(bool|color|dimen|integer|string|style|plurals|fraction|drawable|array|string-array|integer-array) name="[^"]+"|<item type="[a-z]+" name="[^"]+"' \
      | sed -E 's/<item type="([a-z]+)" name="([^"]+)"/\1 \2/; s/<(string|integer)-array /<array /; s/<([a-z]+) name="([^"]+)"/\1 \2/' | sort -u -k1,1 || true
  done | sort -u -k1,1 | while read -r t n; do
    grep -q "<public type=\"$t\"" "$RES"/values/public.xml && continue
    for i in $(seq 2 126); do h=$(printf '%02x' $i); [[ "$used" == *" $h "* ]] || break; done
    used="$used$h "; echo "  <public type=\"$t\" name=\"$n\" id=\"0x7f${h}0000\"/>"
  done
  echo '</resources>'; } > "$RES/values/public-types.xml"
# aapt2 turns every <enum>/<flag> name into an id; some AARs (play-services, slidetoact) rely on that, aapt v1 does not.
# aapt v1 also wants ids declared before use: each id that public.xml pins, and every @+id/ (aapt2 allows forward @id/ refs).
{ echo '<resources>'
  { cat "${dirs[@]/%//values/values.xml}" 2>/dev/null | grep -oE '<(enum|flag) name="[^"]+"'
    grep -oE '<public type="id" name="[^"]+"' "$RES"/values/public.xml | sed 's/type="id" //'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${dirs[@]}" | sed 's#@+id/\(.*\)#"\1"#'; } | cut -d'"' -f2 | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#' || true
  echo '</resources>'; } > "$RES/values/enum-ids.xml"
pkgs=($(printf '%s\n' "${pkgs[@]}" | sort -u))
MANIFEST=$BASE/src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$MANIFEST" -S "$RES" "${resargs[@]}" -I "$FW" \
  -J "$GEN" --custom-package "${pkgs[0]}" --extra-packages "$(IFS=:; echo "${pkgs[*]:1}")" -F "$APK"
find "$GEN" -name R.java -exec sed -i '/^[[:space:]]*\/\*/,/\*\//d' {} +   # 99 MB of javadoc -> 19 MB
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zenrilio.android\n' \
  "$MANIFEST" "$APK" > "$OUT/test-classes/com/android/tools/test_config.properties"
