#!/usr/bin/env bash
# Android side of the Maven build (run by pom.xml in generate-sources): unpacks the AARs that Maven copied to
# target/aar, jetifies those built on the old support library, puts their classes on the class paths, compiles and
# links src/main/res with Debian's aapt2 against the framework of /usr/share/android-framework-res, writes R for the
# app and every library package, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar/x FLAT=$T/aar/flat
mkdir -p "$X" "$FLAT" "$T/classes" "$T/test-classes/com/android/tools" "$T/aapt" "$T/generated-sources/aapt"

# AARs in reversed pre-order of the dependency tree: a library's resources come before those of its users
aars=$(grep -oE '[A-Za-z0-9._-]+:[A-Za-z0-9._-]+:aar:[A-Za-z0-9._-]+:[a-z]+' "$T/aar/tree.txt" | awk '!seen[$0]++' | tac)

if [ ! -f "$X/.done" ] || [ pom.xml -nt "$X/.done" ]; then
  rm -rf "$X" "$FLAT"; mkdir -p "$X" "$FLAT"
  cat > "$T/aar/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;
public class Jetify {
    public static void main(String[] a) {
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Set.of(new FileMapping(new File(a[0]), new File(a[1]))), true, false);
    }
}
EOF
  for dep in $aars; do
    IFS=: read -r g a _ v scope <<<"$dep"
    dir=main; [ "$scope" = test ] && dir=test
    src=$T/aar/$dir/${g//.//}/$a/$v/$a-$v.aar
    out=$X/$g-$a
    unzip -qo "$src" -d "$out"
    # androidx itself holds android.support.v4 AIDL classes: only other libraries are jetified
    if [[ $g != androidx.* ]] && { { [ -f "$out/classes.jar" ] && [ "$(unzip -p "$out/classes.jar" | grep -ac 'android/support')" != 0 ]; } ||
         { [ -d "$out/res" ] && grep -rqa 'android.support' "$out/res"; }; }; then
      java -cp "$JETIFIER_CP" "$T/aar/Jetify.java" "$src" "$T/aar/$a-$v-jetified.aar"
      rm -rf "$out"; unzip -qo "$T/aar/$a-$v-jetified.aar" -d "$out"
    fi
    classes=$T/classes; [ "$dir" = test ] && classes=$T/test-classes
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'module-info.class' 'META-INF/versions/*'
    done
    [ "$dir" = test ] && continue  # test AARs lend only their classes
    [ -d "$out/res" ] && aapt2 compile --dir "$out/res" -o "$FLAT/$g-$a.zip"
    echo "$g-$a $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)" >> "$X/packages.txt"
  done
  touch "$X/.done"
fi

# the ids of the hand-written solnelor.com.asyhttp.R stay as they are
awk '/static final class/ {type=$5} /static final int/ {sub(/;/, "", $7); print "com.dravotro.lvyou:" type "/" $5 " = " $7}' \
  src/main/java/solnelor/com/asyhttp/R.java > "$T/aapt/stable-ids.txt"

rm -f "$FLAT/app.zip"
aapt2 compile --dir src/main/res -o "$FLAT/app.zip"
overlays=()
for dep in $aars; do
  IFS=: read -r g a _ _ _ <<<"$dep"
  [ -f "$FLAT/$g-$a.zip" ] && overlays+=(-R "$FLAT/$g-$a.zip")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
packages=$(awk '{print $2}' "$X/packages.txt" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/aapt"
aapt2 link -o "$T/aapt/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$FLAT/app.zip" "${assets[@]}" --java "$T/generated-sources/aapt" \
  --extra-packages "$packages" --stable-ids "$T/aapt/stable-ids.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=com.dravotro.lvyou
EOF
