#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR (incl. transitive/test) to target/aar-files/.
# 0) unzip each AAR into target/aars/<group.artifact-version>/
# 1) AAR classes.jar + libs/*.jar -> target/classes (so they are on every compile/test class path)
# 2) aapt (v1) compiles src/main/res + all AAR res against framework-res.apk (API 29) -> target/app.ap_ + R.java
#    for the app package and (--extra-packages) the other project packages and every AAR package; R classes -> target/classes
# 3) com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=$B/target; A=$T/aars
FW=${ANDROID_JAR_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.callenia.stockcheck
EXTRA_PKGS=com.callenia.android.gurukit:com.callenia.android.guruuicomponent.library:com.callenia.android.baseextensions.library:cc.shinichi.library            # other project packages whose R the code imports (colon-separated)
mkdir -p $T/classes $T/gen $T/test-classes/com/android/tools
stamp=$T/aars/.done
if [ ! -f $stamp ] || [ -n "$(find $B/src/main/res $B/src/main/assets $B/src/main/AndroidManifest.xml $B/pom.xml -newer $stamp -print -quit)" ]; then
  rm -rf $A; mkdir -p $A
  for f in $T/aar-files/*.aar; do unzip -qo "$f" -d $A/$(basename "$f" .aar); done
  for j in $A/*/classes.jar $A/*/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  rm -rf $T/classes/module-info.class $T/classes/META-INF/versions
  # jars written against the old support library get their class names rewritten to AndroidX, as
  # Android's Jetifier does; the rewritten classes come first on the class path
  python3 $B/jetify.py $T/classes $T/jetify/*.jar
  pkgs=$EXTRA_PKGS; S=()
  for d in $A/*/; do
    p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2 || true)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs="$pkgs:$p"
    if [ -d $d/res ]; then
      # aapt v1 + API 29 framework workarounds (AAR res is written for aapt2/compileSdk 31+):
      #  - strip the API 31 attribute android:lStar; - aapt2's <id name=".."/> shorthand -> <item type="id">;
      #  - re-declared android: attrs must not carry a format
      { grep -rlE 'android:lStar|<id name=|<attr format="[^"]*" name="android:|<attr name="android:[^"]*" format=' $d/res || true; } | xargs -r sed -i -E \
        -e 's/ ?android:lStar="[^"]*"//g; /<attr name="android:lStar" *\/>/d' -e 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      #  - aapt v1 rejects forward @id/ references in layouts: declare them (@+id/)
      find $d/res -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
      # drop resource dirs qualified for API 30+ (they may reference @android:* that API 29 lacks)
      find $d/res -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      S+=(-S $d/res)
    fi
  done
  pkgs=$(echo "$pkgs" | tr ':' '\n' | sort -u | paste -sd:)
  rm -rf $T/gen/*
  ASSETS=(); [ -d $B/src/main/assets ] && ASSETS=(-A $B/src/main/assets)
  aapt package -f -m --auto-add-overlay --no-version-vectors -M $B/src/main/AndroidManifest.xml -S $B/src/main/res "${S[@]}" \
     "${ASSETS[@]}" -I $FW -J $T/gen -F $T/app.ap_ --extra-packages "$pkgs"
  # androidx.core reads ColorStateListItem_android_lStar, gone with android:lStar above: give it the index of app:lStar
  { grep -rlZ 'int ColorStateListItem_lStar = ' $T/gen || true; } | xargs -0 -r sed -i -E 's/(public static final int ColorStateListItem_lStar = ([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \2;/'
  javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/gen -name R.java)
  # R's constants are inlined by javac: make the next compile rebuild every Java class against the new R
  rm -rf $T/maven-status
  touch $stamp
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
PROPS
