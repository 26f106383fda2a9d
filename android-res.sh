#!/bin/bash
# Links the sources that are in the build: every .kt and .java under src/main/java except the
# files and folders that not-in-build.txt names (one path a line, relative to src/main/java;
# '#' starts a comment), into target/src-build, which pom.xml compiles.
# Then unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test},
# puts their classes.jar contents on the class path (target/classes, target/test-classes)
# and runs aapt (v1) over the app's res plus every AAR's res:
#   -> target/generated-sources/r/**/R.java (full R for the app package + a small R per library package)
#   -> target/resources.ap_ (compiled resources + manifest, read by Robolectric)
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aars" "$T/generated-sources/r" "$T/src-build"
mkdir -p "$T/src-build"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' not-in-build.txt | sed 's#/$##' > "$T/not-in-build.lst"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') |
  awk 'FILENAME == ARGV[1] { out[$0] = 1; next }
       { p = $0; while (p != "") { if (p in out) next; if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) } print }' \
    "$T/not-in-build.lst" - |
  while read -r f; do
    mkdir -p "$T/src-build/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src-build/$f"
  done
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=(); pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    # the test copy also holds the main AARs: unpack those once only
    [ $scope = test ] && [ -e "$T/aar/main/$(basename "$aar")" ] && continue
    d=$T/aars/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$out"
    done
    if [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      # AAPT2-only syntax that aapt v1 rejects:
      #  <id name="x"/>                    -> <item type="id" name="x"/>
      #  <attr format="..." name="android:x"/> (re-typed framework attr) -> <attr name="android:x"/>
      #  <dimen name="x">30%</dimen>      -> <item name="x" type="dimen" format="fraction">30%</item>
      #  <attr name="android:lStar"/> (API 31, unknown to the API-29 framework) -> a local attr of the
      #  same R field name (ColorStateListItem_android_lStar), which core's classes read; never set
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name=#<item type="id" name=#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
        -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      #  -v30+ qualified dirs reference framework resources newer than the API-29 framework-res.apk: drop them
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      #  forward references "@id/x" to ids declared later in the same layout -> "@+id/x"
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    # library R class is needed if the library has resources (R.txt non-empty)
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# One full R for the app; each library package gets a small R whose nested classes extend the
# app's (JVM field resolution walks superclasses, so the libraries' getstatic R$x.y still resolves).
# Same effect as aapt --extra-packages, without compiling one full copy of R.java per library.
APP_R=$T/generated-sources/r/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  dir=$T/generated-sources/r/${pkg//.//}; mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done
