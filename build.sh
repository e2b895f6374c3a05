#!/bin/sh -e
mvn -q test-compile
cp -r src/main/res target
# aapt gives each resource the id R.java pins
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6;if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' src/main/java/com/sellerex/books103553/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $(find ~/.m2 -name android-all-14-*.jar) -F target/res.apk
(cd target/test-classes; unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | jar x)
mvn -q test
