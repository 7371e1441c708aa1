// Stand-in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion under its obfuscated name: a is the Android SDK version, null off Android.
package b4;

public final class a_2 {
    public static final Integer a = sdkVersion();

    private static Integer sdkVersion() {
        Object version;
        try {
            version = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable e) {
            return null;
        }
        return version instanceof Integer && (Integer) version > 0 ? (Integer) version : null;
    }
}
