#!/usr/bin/env python3
"""kotlin-maven-plugin runs the plain kotlin-compiler, while the served kotlin-parcelize-compiler is
built for kotlin-compiler-embeddable, whose IntelliJ classes live under org.jetbrains.kotlin.com.intellij.
This copies the plugin jar with those names turned back into com.intellij, for -Xplugin.

usage: unshade_plugin.py <plugin jar> <output jar>
"""
import struct, sys, zipfile

SHADED, PLAIN = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def unshade(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length].replace(SHADED, PLAIN)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for info in src.infolist():
        data = src.read(info.filename)
        dst.writestr(info.filename, unshade(data) if info.filename.endswith('.class') else data)
