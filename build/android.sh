#!/usr/bin/env bash
# Puts the Android libraries that Ivy resolves (ivy.xml) on the class path, by unpacking their
# classes into target/classes (test-only ones into target/test-classes), and makes R with aapt
# from the SDK's resources and theirs. Usage: build/android.sh <ivy.jar>
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
A=$T/android
if [ ! -f "$A/unpacked" ] || [ ivy.xml -nt "$A/unpacked" ]; then
    rm -rf "$T/ivy" "$A"
    mkdir -p "$A/aars" "$T/classes" "$T/test-classes"
    java -jar "$1" -warn -ivy ivy.xml -confs main test -types jar aar bundle \
        -retrieve "$T/ivy/[conf]/[organisation]__[artifact]__[revision](__[classifier]).[ext]"
    unpack() { # <jar> <into> <artifact>
        local tmp=$A/tmp
        rm -rf "$tmp" && mkdir -p "$tmp"
        unzip -q -o "$1" -d "$tmp" -x 'META-INF/versions/*' 'module-info.class' 'META-INF/*.SF' \
            'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
        [ -n "$(find "$tmp" -name '*.class' -print -quit)" ] || return 0
        (cd "$tmp" && find . -name '*.class' | sed "s|\$| $3|") >> "$A/classes.list"
        if [ -d "$tmp/META-INF/services" ]; then
            mkdir -p "$2/META-INF/services"
            for s in "$tmp"/META-INF/services/*; do cat "$s" >> "$2/META-INF/services/${s##*/}"; echo >> "$2/META-INF/services/${s##*/}"; done
            rm -rf "$tmp/META-INF/services"
        fi
        cp -r "$tmp"/. "$2"/
    }
    for conf in main test; do
        into=$T/classes
        [ $conf = test ] && into=$T/test-classes
        for f in "$T/ivy/$conf"/*; do
            name=${f##*/}; module=${name%%__[0-9]*}
            [ $conf = test ] && ls "$T/ivy/main/$module"__* >/dev/null 2>&1 && continue
            case $f in
            *.aar)
                d=$A/aars/${name%.aar}
                mkdir -p "$d" && unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
                for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unpack "$j" "$into" "$name"; done
                ;;
            *) unpack "$f" "$into" "$name" ;;
            esac
        done
    done
    dups=$(awk '{print $1}' "$A/classes.list" | sort | uniq -d | head -5)
    if [ -n "$dups" ]; then
        echo "The same class comes from two artifacts:"; for c in $dups; do grep -F "$c " "$A/classes.list"; done; exit 1
    fi
    rm -rf "$A/tmp"
    touch "$A/unpacked"
fi

# Old aapt reads neither <id name=".."/> nor android:lStar (API 31): fix the libraries' values first.
res_args=(-S src/main/res)
packages=()
for d in "$A"/aars/*/; do
    [ -d "$d/res" ] || continue
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]+)"\s*/>|<item name="\1" type="id"/>|g' -e '/<attr name="android:lStar"\s*\/>/d' {} +
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$T/generated-sources/r" "$A/assets" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" -F "$A/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$A/assets
android_resource_apk=$A/resources.ap_
android_custom_package=com.moloco.sdk
PROPS
