#!/bin/sh -e
npx -y cordova@13.0.0 prepare android
java -jar /usr/share/java/ivy.jar -retrieve 'target/[artifact]-[revision].[ext]'
cd target
a=../platforms/android/app/src/main
sed 's/${applicationId}/com.cr777.app/;s/<manifest/& package="com.cr777.app"/' $a/AndroidManifest.xml >AndroidManifest.xml
for f in *.aar; do unzip -qo $f -d ${f%.aar}; done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
awk -F'[ ;]' '/ class /{t=$5} / int /{if(t=="style")gsub("_",".",$4);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}
	BEGIN{print "<resources>"} END{print "</resources>"}' ../src/main/java/com/cr777/app/R.java >$a/res/values/public.xml
aapt package -f -m -M AndroidManifest.xml $(printf " -S %s" $a/res */res) -A $a/assets --auto-add-overlay \
	-I android-all-*.jar -F app.apk -J . --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:)
rm com/cr777/app/R.java
cp=$(ls *.jar */classes.jar | paste -sd:)
javac -d classes -cp "$cp" $(find . ../src ../platforms/android/*/src -name '*.java')
java -cp "classes:../src/test/resources:$cp" org.junit.runner.JUnitCore com.cr777.app.MainActivityTest
