/*
 * Holds one release's version code, version name, APK URL and size, and compares releases by
 * value.
 */
package app.update;

import D.Y_2;

import kotlin.jvm.internal.Intrinsics;

public final class LatestRelease {

    public final int versionCode;

    public final String versionName;

    public final String apkUrl;

    public final long size;

    public LatestRelease(int versionCode, String versionName, String apkUrl, long size) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cuts to true. Otherwise all four fields must match, with strings compared
        // null-safely by Intrinsics.areEqual, so two null names count as equal.
        if (this != obj) {
            if (!(obj instanceof LatestRelease)) {
                return false;
            }
            LatestRelease latestRelease = (LatestRelease) obj;
            if (this.versionCode != latestRelease.versionCode) {
                return false;
            }
            if (Intrinsics.areEqual(this.versionName, latestRelease.versionName)) {
                if (Intrinsics.areEqual(this.apkUrl, latestRelease.apkUrl)) {
                    return this.size == latestRelease.size;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes versionCode, versionName and apkUrl with multiplier 31 through Y_2.b, then adds
        // the size's Long.hashCode; it reads the same fields that equals compares.
        return Long.hashCode(this.size) + Y_2.b(Y_2.b(this.versionCode * 31, 31, this.versionName), 31, this.apkUrl);
    }

    @Override
    public String toString() {
        // The output is labelled Latest, not LatestRelease.
        return "Latest(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", apkUrl=" + this.apkUrl + ", size=" + this.size + ")";
    }
}
