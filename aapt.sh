#!/bin/bash
# Turns the app's and every AAR's resources into R classes and the resource apk that Robolectric reads.
set -e
T=target
rm -rf $T/aar-x; mkdir -p $T/aar-x $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
extra=""; resargs=""
for aar in $T/aar/*.aar; do
  [ -e "$aar" ] || continue
  n=$(basename $aar .aar); d=$T/aar-x/$n; mkdir -p $d; unzip -q -o $aar -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  extra="$extra:$pkg"
  if [ -d $d/res ]; then
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]+)" */>|<item type="id" name="\1"/>|g' {} +
    resargs="$resargs -S $d/res"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $resargs \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  ${extra:+--extra-packages ${extra#:}} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=dralalio.launcher
P
