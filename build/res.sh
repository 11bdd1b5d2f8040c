#!/bin/bash
# Turns the AARs under target/aar into what javac, kotlinc and Robolectric need, and copies the
# sources that compile (all of src/main/java but the files listed in build/excluded.txt) to
# target/src, which is what the compilers read.
set -e
cd "$(dirname "$0")/.."
A=target/aar
# (an AAR copied with its old file time is caught by its missing folder)
if [ ! -f target/aar.done ] || [ -n "$(find $A -maxdepth 1 -name '*.aar' -newer target/aar.done)" ] \
   || [ -n "$(for f in $A/*.aar; do [ -d "${f%.aar}" ] || echo "$f"; done)" ]; then
  for f in $A/*.aar; do d=${f%.aar}; rm -rf $d; mkdir -p $d; (cd $d && jar xf ../$(basename $f) classes.jar res AndroidManifest.xml); done
  python3 build/fixres.py $A
  mkdir -p target/classes
  for j in $A/*/classes.jar; do (cd target/classes && jar xf ../../$j); done
  touch target/aar.done
fi
S=""; P=""
for d in $A/*/; do
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
# android:lStar (API 31) was dropped for aapt 1, but androidx.core still reads
# R.styleable.ColorStateListItem_android_lStar when a colour list is inflated: give it the lStar slot.
find target/generated-sources/r -name R.java -exec sed -i -E 's/^( *public static final int ColorStateListItem_)lStar = ([0-9]+);/&\n\1android_lStar = \2;/' {} +
rm -rf target/src; mkdir -p target/src
(cd src/main/java && find . -type f \( -name "*.java" -o -name "*.kt" \) | sed "s|^\./||" | grep -vxF -f ../../../build/excluded.txt | tar cf - -T - | tar xf - -C ../../../target/src)
mkdir -p target/test-classes/com/android/tools
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/resources.ap_\nandroid_custom_package=dralalio.launcher\n' > target/test-classes/com/android/tools/test_config.properties
