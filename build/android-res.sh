#!/usr/bin/env bash
# Build step (generate-sources): jetifies the support-library libraries, unpacks the AARs, makes their resources
# readable by aapt v1, runs aapt (R.java with final ids and the resources apk) and puts the AARs' classes in
# target/classes.
set -euo pipefail
base="$1"; target="$2"; jetifier_cp="$3"
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aars"; gen="$target/generated-sources/r"
mkdir -p "$aars" "$gen" "$target/classes" "$base/src/main/assets"

# Jetifier, only on the libraries built on the old support library.
java -cp "$jetifier_cp" "$base/build/Jetify.java" \
  "$target"/aar-files/com.afollestad.material-dialogs.core-*.aar \
  "$target"/aar-files/me.zhanghai.android.materialprogressbar.library-*.aar \
  "$target"/aar-files/com.kbeanie.multipicker-*.aar \
  "$target"/jetify-jars/glide-*.jar

for aar in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    rm -rf "$dir"/res/*-v3?
    # aapt v1 rewrites: <id> elements, formats on android: attrs, @id before @+id, percent dimens.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
      s{<dimen\s+name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    ' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's{="\@id/}{="\@+id/}g' {} +
  fi
done

# A tiny package that gives android:lStar its real id, for core >= 1.7.
extra="$target/android-extra"
mkdir -p "$extra/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$extra/AndroidManifest.xml"
cat > "$extra/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$extra/AndroidManifest.xml" -S "$extra/res" -F "$target/android-extra.apk" -I "$framework"

res_args=(); packages=()
for dir in $(ls -d "$aars"/*/ | sort); do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
    [ -n "$p" ] && packages+=("$p")
  fi
done
packages+=(com.alnoza.templates com.bramerel.sharekit com.dalnera.imageremaker)
extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" -I "$target/android-extra.apk" -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra_packages" -A "$base/src/main/assets" -F "$target/resources.ap_" \
  2> >(grep -v 'ResourceType W' >&2)

for dir in "$aars"/*/; do
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
done
for jar in "$target"/jetify-jars/*.jar; do unzip -qo "$jar" -d "$target/classes"; done
