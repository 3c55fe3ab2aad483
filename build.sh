set -e
which aapt || { apt-get update; apt-get install -y aapt; }
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
for a in $(grep -o '[^:]*\.aar' target/cp); do
  d=target/${a##*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
done
sed -i 's/<id /<item type="id" /' target/*.aar/res/values/values.xml
P=$(grep -ohP 'package="\K[^"]*' target/*.aar/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf ' -S %s' src/main/res $C/res target/*.aar/res) -A src/main/assets -A $C/assets -I $(grep -o '[^:]*android-all[^:]*' target/cp) -F target/app.apk -J target --extra-packages com.getcapacitor.android:$P
javac -d target/classes -cp $(<target/cp):target/classes $(find $C/java target -name '*.java' ! -path '*vitalia*')
mvn test
