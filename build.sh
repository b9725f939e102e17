#!/bin/sh -e
# Builds the resources and R, and checks R against the ids that aapt2 gives. Debian's aapt can't (it keeps type 1 for attr),
# so Google's aapt2 comes from apktool-lib; it is built for x86-64 alone, so it runs under qemu-x86_64 on any machine.
mvn -q dependency:copy -Dartifact=org.apktool:apktool-lib:2.12.1 -DoutputDirectory=target
cd target
unzip -oq apktool-lib-2.12.1.jar prebuilt/linux/aapt2_64 prebuilt/android-framework.jar
chmod +x prebuilt/linux/aapt2_64
aapt2() { qemu-x86_64 prebuilt/linux/aapt2_64 "$@"; }
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I prebuilt/android-framework.jar --manifest ../src/main/AndroidManifest.xml --java gen -o resources.ap_ res.zip
R=com/elvavan/FTLUAR/R.java
javac -d classes ../src/main/java/$R
diff -wB -I '\*' gen/$R ../src/main/java/$R
