#!/usr/bin/env bash
# Resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#   usage: android-res.sh BASEDIR BUILD_DIR ANDROID_ALL_JAR
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files/ into
#     target/aars/<name>/, jetifies the jars that still name android.support (build/Jetify.java),
#     merges its classes.jar (+ libs/*.jar) into target/classes (so
#     kotlinc, javac and surefire see them), rewrites what Debian's (Android 10) aapt2
#     cannot read (<macro>), and compiles its res/ once to target/aars/<name>/res.zip;
#  2. links AndroidManifest.xml + src/main/res + every AAR's res with aapt2 (package aapt)
#     against framework-res.apk (API 29) + an overlay of the newer android: symbols used,
#     ids pinned by src/main/stable-ids.txt (name = id lines; names not defined are ignored)
#     -> target/generated-sources/aapt/<app package>/R.java
#     -> target/generated-sources/aapt/<AAR package>/R.java  (own R.txt symbols, app's values)
#     -> target/android/resources.ap_ , target/android/R.txt
#  3. writes target/classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASEDIR=${1:?basedir}
OUT=${2:?build dir}
ANDROID_ALL=${3:?android-all jar}
HERE=$(cd "$(dirname "$0")" && pwd)
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
STABLE_IDS=$BASEDIR/src/main/stable-ids.txt
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt aapt2 unzip python3; do   # aapt + aapt2 both come with Debian's package aapt
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

AARS=$OUT/aars CLASSES=$OUT/classes GEN=$OUT/generated-sources/aapt ANDROID=$OUT/android
mkdir -p "$AARS" "$CLASSES" "$GEN" "$ANDROID"

# ---- 1. AARs ----------------------------------------------------------------------------
FRESH=()
for aar in "$OUT"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  dir=$AARS/$(basename "$aar" .aar)
  [ -f "$dir/.unpacked" ] && [ ! "$aar" -nt "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qq -o "$aar" -d "$dir"
  FRESH+=("$dir")
done
# jetifier: a library's own classes that still name android.support are rewritten to AndroidX
JETIFY=()
for dir in "${FRESH[@]}"; do
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    names=$(unzip -Z1 "$jar")
    grep -q '^android/support/\|^androidx/' <<<"$names" && continue
    [ "$(unzip -p "$jar" '*.class' 2>/dev/null | grep -ac 'android/support/')" != 0 ] && JETIFY+=("$jar" "$jar.jetified")
  done
done
if [ ${#JETIFY[@]} -gt 0 ]; then
  java -cp "$OUT/jetifier/*" "$HERE/Jetify.java" "${JETIFY[@]}"
  for ((i = 0; i < ${#JETIFY[@]}; i += 2)); do mv "${JETIFY[i+1]}" "${JETIFY[i]}"; done
fi
# WeChat's open SDK: Java 7 class files without stack map frames, marked Java 6 for the JVM's verifier
for dir in "${FRESH[@]}"; do
  case $dir in */wechat-sdk-android-*) python3 "$HERE/class-version.py" "$dir/classes.jar" 50 ;; esac
done
for dir in "${FRESH[@]}"; do
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$CLASSES"
  done
done
if [ ${#FRESH[@]} -gt 0 ]; then
  RES=(); for dir in "${FRESH[@]}"; do [ -d "$dir/res" ] && RES+=("$dir/res"); done
  [ ${#RES[@]} -gt 0 ] && python3 "$HERE/aar-res-fix.py" "${RES[@]}"
  for dir in "${FRESH[@]}"; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && aapt2 compile --legacy --dir "$dir/res" -o "$dir/res.zip"
    touch "$dir/.unpacked"
  done
fi
rm -f "$CLASSES"/module-info.class "$CLASSES"/META-INF/*.SF "$CLASSES"/META-INF/*.RSA "$CLASSES"/META-INF/*.DSA

# ---- 2. aapt2 (skipped when nothing changed) ---------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
if [ -f "$ANDROID/resources.ap_" ] && [ -f "$GEN/${app_pkg//.//}/R.java" ] &&
   [ -z "$(find "$MANIFEST" "$APP_RES" "$HERE" "$AARS" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") \
            $( [ -f "$STABLE_IDS" ] && echo "$STABLE_IDS") -newer "$ANDROID/resources.ap_" -print -quit)" ]; then
  echo "aapt2: resources up to date"
else
  RES_DIRS=("$APP_RES") R_ARGS=()
  for dir in "$AARS"/*/; do
    [ -f "$dir/res.zip" ] && RES_DIRS+=("${dir%/}/res") && R_ARGS+=(-R "${dir%/}/res.zip")
  done
  aapt2 compile --legacy --dir "$APP_RES" -o "$ANDROID/app-res.zip"
  R_ARGS+=(-R "$ANDROID/app-res.zip")          # last overlay wins: the app's own res
  I_ARGS=(-I "$FRAMEWORK")
  python3 "$HERE/framework-overlay.py" "$FRAMEWORK" "$ANDROID_ALL" "$ANDROID/framework-overlay" "${RES_DIRS[@]}"
  [ -f "$ANDROID/framework-overlay/overlay.apk" ] && I_ARGS+=(-I "$ANDROID/framework-overlay/overlay.apk")
  X_ARGS=()
  [ -d "$APP_ASSETS" ] && X_ARGS+=(-A "$APP_ASSETS")
  [ -f "$STABLE_IDS" ] && X_ARGS+=(--stable-ids "$STABLE_IDS")

  # the app's modules import their own R (com.pribevo.room.R, ...): full copies of the one table
  X_ARGS+=(--extra-packages "$(grep -v '^#' "$HERE/module-r-packages.txt" | paste -sd:)")
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt2 link -o "$ANDROID/resources.ap_" --manifest "$MANIFEST" "${I_ARGS[@]}" --auto-add-overlay \
    --java "$GEN" --output-text-symbols "$ANDROID/R.txt" "${X_ARGS[@]}" "${R_ARGS[@]}" \
    || { rm -f "$ANDROID/resources.ap_"; echo "aapt2 link failed" >&2; exit 1; }
  # R classes of the AAR packages (androidx.appcompat.R, ...): only their own R.txt symbols
  python3 "$HERE/lib-r.py" "$ANDROID/R.txt" "$AARS" "$GEN" "$app_pkg"
fi

# ---- 3. Robolectric build-system config (keys read by org.robolectric.internal.DefaultManifestFactory)
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$ANDROID/resources.ap_
android_custom_package=$app_pkg
$( [ -d "$APP_ASSETS" ] && echo "android_merged_assets=$APP_ASSETS")
PROPS
