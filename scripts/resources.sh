#!/bin/sh
# Does what the Android Gradle plugin would, with Debian's aapt2 (run by Maven in generate-sources):
# unpacks the AARs that Maven copied to target/aar and puts their classes in target/classes, links
# src/main/res with their resources against Debian's framework-res.apk, keeps the ids of the app's own
# R.java (and fails if one comes out different), writes the libraries' R classes, and points Robolectric
# at the linked resources.
set -eu
T=target
APP=com.solletor.circus.fakecall.fakechat.livechat
R_JAVA=src/main/java/$(echo $APP | tr . /)/R.java
A=$T/aapt
rm -rf $A $T/generated-sources/r
mkdir -p $A $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

libs=""
for aar in $T/aar/*.aar; do
  d=$A/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    set -- "$@" -R "$d/res.zip"
  fi
  # Only the packages whose classes use their R get one.
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aq "$(echo "$pkg" | tr . /)/R\\$"; then
    libs="$libs:$pkg"
  fi
done
libs=${libs#:}

# R.java's fields as aapt2 stable ids; a style's dots stand as underscores in R.
awk -v pkg=$APP '
  /public static final class/ { type = $5 }
  /public static int/ { name = $4; v = $6; sub(";", "", v); if (type == "style") gsub("_", ".", name)
                        printf "%s:%s/%s = 0x%08x\n", pkg, type, name, v }' $R_JAVA > $A/stable-ids.txt

aapt2 compile --dir src/main/res -o $A/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -o $T/resources.apk --auto-add-overlay --java $T/generated-sources/r \
  --stable-ids $A/stable-ids.txt --emit-ids $A/ids.txt \
  --custom-package "${libs%%:*}" --extra-packages "${libs#*:}" "$@" -R $A/app.zip

awk -F' = ' 'NR == FNR { want[$1] = $2; next }
  ($1 in want) && want[$1] != $2 { print "resources.sh: " $1 " is " $2 ", R.java says " want[$1]; bad = 1 }
  END { exit bad }' $A/stable-ids.txt $A/ids.txt

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$(pwd)/$T/resources.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$APP
EOF
