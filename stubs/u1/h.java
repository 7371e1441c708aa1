// Stand-in for androidx.exifinterface.media.ExifInterface under its obfuscated name: the served
// class, with c = the orientation (1 when absent), b = getAttribute, D = setAttribute and
// z = saveAttributes.
package u1;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class h extends ExifInterface {
    public h(InputStream in) throws IOException {
        super(in);
    }

    public h(String path) throws IOException {
        super(path);
    }

    public int c() {
        return getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL);
    }

    public String b(String tag) {
        return getAttribute(tag);
    }

    public void D(String tag, String value) {
        setAttribute(tag, value);
    }

    public void z() throws IOException {
        saveAttributes();
    }
}
