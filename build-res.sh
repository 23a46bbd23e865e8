#!/bin/bash
set -e
T=target
rm -rf $T/aarx $T/generated-sources/r; mkdir -p $T/aarx $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aarx/$n; mkdir -p $d; unzip -q -o $f -d $d
  if [ -f $d/classes.jar ]; then
    (cd $T/classes && unzip -q -o ../aarx/$n/classes.jar -x 'META-INF/*' && { unzip -q -o ../aarx/$n/classes.jar 'META-INF/*.kotlin_module' 2>/dev/null || true; })
  fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    find $d/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#g' {} +
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' {} +
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' {} +
    S="$S -S $d/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); P="$P:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.devlomi.ayaturabbi
P
