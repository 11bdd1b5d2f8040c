"""Rewrites library resources written for aapt2 so that Debian's aapt (version 1) reads them:
ids declared as <id/> or named before they are declared, API 30+ resources, formats given again to android: attributes, and
<macro> values, which are put in place of their @macro/ references."""
import re, sys, glob, shutil
for folder in glob.glob(sys.argv[1] + '/*/res/*-v3[0-9]*'):
    shutil.rmtree(folder)  # API 30+ resources: framework-res here is API 29
for lib in glob.glob(sys.argv[1] + '/*/res'):
    files = glob.glob(lib + '/*/*.xml')
    macros = {}
    for path in files:
        if '/values' in path:
            macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    def expand(m):
        value = macros.get(m.group(1), m.group(0))
        return re.sub(r'@macro/([A-Za-z0-9_]+)', expand, value)
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', new)
        new = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([A-Za-z0-9_]+)', expand, new)
        new = re.sub(r'<dimen name="([^"]*)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
        if '/values' not in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
