#!/bin/bash
set -e
out=target
rm -rf $out/aarx $out/generated-sources/r; mkdir -p $out/aarx $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
res_args=""; packages=""
for aar in $out/aar/*.aar; do
  name=$(basename $aar .aar); dir=$out/aarx/$name; mkdir -p $dir; unzip -q -o $aar -d $dir
  if [ -f $dir/classes.jar ]; then
    (cd $out/classes && unzip -q -o ../aarx/$name/classes.jar -x 'META-INF/*' && { unzip -q -o ../aarx/$name/classes.jar 'META-INF/*.kotlin_module' 2>/dev/null || true; })
  fi
  if [ -d $dir/res ] && [ -n "$(ls -A $dir/res)" ]; then
    find $dir/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find $dir/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#g' {} +
    find $dir/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' {} +
    find $dir/res -path '*/values*' -name '*.xml' -exec sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' {} +
    res_args="$res_args -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1); packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res_args -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -J $out/generated-sources/r -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.devlomi.ayaturabbi
PROPERTIES
