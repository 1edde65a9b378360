package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

/** A package's signing certificates and their hex form. */
public final class PackageSignatures {
    private PackageSignatures() {
    }

    /** The package's info with its signing data; throws NameNotFoundException when it is not installed. */
    @SuppressWarnings("deprecation")
    public static PackageInfo getPackageInfo(Context context, String packageName) throws PackageManager.NameNotFoundException {
        int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** The signing certificates: on API 28+ the signers, or a single signer's certificate history; else the legacy signatures. Empty when none are known. */
    @SuppressWarnings("deprecation")
    public static Signature[] getSignatures(PackageInfo info) {
        Signature[] signatures = null;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo != null) {
                signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatures = info.signatures;
        }
        return signatures != null ? signatures : new Signature[0];
    }

    /** Lowercase hex, two digits a byte. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
