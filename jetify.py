#!/usr/bin/env python3
"""Build step: what Android's Jetifier does for a jar written against the old support library.
Rewrites the android.support class names in each class file's constant pool to their AndroidX
names and writes the classes to OUT_DIR (put ahead of the jar on the class path).
Usage: jetify.py OUT_DIR JAR..."""
import re, struct, sys, zipfile, os

NAMES = {
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/view/PagerAdapter": "androidx/viewpager/widget/PagerAdapter",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/DrawerLayout": "androidx/drawerlayout/widget/DrawerLayout",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v4/widget/SwipeRefreshLayout": "androidx/swiperefreshlayout/widget/SwipeRefreshLayout",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/v7/widget/SearchView": "androidx/appcompat/widget/SearchView",
    "android/support/v7/widget/Toolbar": "androidx/appcompat/widget/Toolbar",
}
PATTERN = re.compile(r"android[/.]support[/.]v[47][/.](?:app|view|widget)[/.][A-Za-z]+")

def rename(text):
    def sub(m):
        slashed = m.group(0).replace(".", "/")
        new = NAMES.get(slashed)
        if new is None:
            return m.group(0)
        return new if "/" in m.group(0) else new.replace("/", ".")
    return PATTERN.sub(sub, text)

def rewrite(data):
    out, i = bytearray(data[:10]), 10
    count = struct.unpack(">H", data[8:10])[0]
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:  # CONSTANT_Utf8
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode("utf-8", "surrogatepass")
            new = rename(text).encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(new)) + new
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[i:])

out_dir = sys.argv[1]
for jar in sys.argv[2:]:
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith(".class"):
                path = os.path.join(out_dir, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(rewrite(z.read(name)))
