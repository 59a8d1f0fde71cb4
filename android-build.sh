#!/bin/bash
# Run by Maven (generate-sources): what plain Maven can't do for an Android app on the JVM.
# Unpacks the aars (classes into target/classes, resources into one aapt run), makes R and the
# resources file with Debian's aapt, builds native-lib with gcc, and writes Robolectric's
# test_config.properties.
# Arguments: target folder, JDK home, feedback URL, limit URL.
set -e
target=$1 jdk=$2
cd "$(dirname "$0")"
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/native" "$target/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_" -J "$target/generated-sources/r"
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -DFEEDBACK_URL="\"$3\"" -DLIMIT_URL="\"$4\"" \
    -o "$target/native/libnative-lib.so" src/main/cpp/native-lib.c
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.torlefen.limitcalculator
PROPERTIES
