#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes, links all resources with aapt2 into R sources and
# target/resources.ap_ (assets included), and writes the config from which Robolectric reads them.
set -e
T=target; FW=${1:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/aar-x $T/res-zip $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
R=; P=
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aar-x/$n
  if [ ! -d $d ]; then
    mkdir -p $d; unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes -x 'META-INF/*'; done
  fi
  if [ -d $d/res ]; then
    [ -f $T/res-zip/$n.zip ] || aapt2 compile --dir $d/res -o $T/res-zip/$n.zip
    R="$R -R $T/res-zip/$n.zip"
  fi
  if [ -s $d/R.txt ]; then P="$P:$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
aapt2 compile --dir stubs/res -o $T/res-zip/zz-stubs.zip
aapt2 compile --dir src/main/res -o $T/res-zip/zz-app.zip
rm -rf $T/generated-sources/r/*
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay $R \
  -R $T/res-zip/zz-stubs.zip -R $T/res-zip/zz-app.zip -A src/main/assets \
  --java $T/generated-sources/r --extra-packages com.viterbi.common$P -o $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.torteren.companion\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
