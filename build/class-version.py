"""Build step (run by android-res.sh): marks the class files of a library jar with an older class-file version.
  usage: python3 class-version.py JAR VERSION
A library compiled for Android may ship Java 7 class files without stack map frames (the dexer never reads
them); the JVM refuses to verify those. Marked Java 6 (50), they are verified by type inference instead."""
import shutil
import sys
import zipfile

jar, version = sys.argv[1], int(sys.argv[2])
with zipfile.ZipFile(jar) as src, zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as dst:
    for info in src.infolist():
        data = src.read(info)
        if info.filename.endswith('.class') and data[:4] == b'\xca\xfe\xba\xbe' and data[7] > version:
            data = data[:6] + version.to_bytes(2, 'big') + data[8:]
        dst.writestr(info, data)
shutil.move(jar + '.tmp', jar)
