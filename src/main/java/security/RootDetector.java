package security;

import a0.b_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;
import android.util.Base64;

import com.scottyab.rootbeer.RootBeerNative;

import d5.a0_2;

import e5.a_2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;

import m.v0_2;

/**
 * Checks whether the device is rooted or an emulator, whether the app can be debugged,
 * which installer installed the app and which certificate signed it.
 * Other utilities like {@link #isEmulator()} and {@link #isDebuggable(Context)} are included
 */
public class RootDetector {
    public static final int NONE = 0;

    /**
     * Gets the SHA-256 signing digest of the installed application.
     *
     * @param apkFile application context
     * @return the Base64 encoded digest, or null if it could not be read
     */
    public static String getSigningDigest(Context apkFile) {
        String apkPackageName = apkFile.getPackageName();
        String hexFingerPrint = null;

        try {
            PackageManager pm = apkFile.getPackageManager();
            @SuppressLint("PackageManagerGetFlags")
            PackageInfo packageInfo = pm.getPackageInfo(
                    apkPackageName,
                    Build.VERSION.SDK_INT >= 28
                            ? PackageManager.GET_SIGNING_CERTIFICATES
                            : PackageManager.GET_SIGNATURES
            );

            String algorithm = "SHA-256";

            // From API 28, signingInfo is used: the apk contents signers when there are several,
            // otherwise the certificate history. Older versions use the signatures array.
            for (Signature sig : Build.VERSION.SDK_INT >= 28
                    ? packageInfo.signingInfo.hasMultipleSigners()
                    ? packageInfo.signingInfo.getApkContentsSigners()
                    : packageInfo.signingInfo.getSigningCertificateHistory()
                    : packageInfo.signatures
            ) {
                // Each iteration overwrites the result, so with several certificates only the last
                // one's digest is returned.
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(sig.toByteArray());
                // A SHA-256 digest is 32 bytes, which gives 44 Base64 characters. Base64.DEFAULT
                // appends a newline, and trim() removes it on return.
                hexFingerPrint = Base64.encodeToString(digest.digest(), Base64.DEFAULT);
            }


        } catch (Exception ignored) {
        }

        // If anything above throws before a digest is stored, for example an unknown package, the
        // result is null.
        return
                hexFingerPrint != null ? hexFingerPrint.trim() : null;



    }

    /**
     * Tries to detect if the device has been rooted or not
     *
     * @param context application context
     * @return true if it's been detected that the device is rooted
     */
    @SuppressWarnings({"rawtypes", "SuspiciousMethodCalls"})
    public static boolean isDeviceRooted(Context context) {
        // Each check below adds at most one to rootiness. Only the count matters, not which checks
        // fired.
        int rootiness = NONE;

        // 1. check the known package lists and the su binary
        a_2 checker = new a_2(context);
        if (checker.b(new ArrayList(Arrays.asList(b_2.m)))
                || checker.b(new ArrayList(Arrays.asList(b_2.n)))) {
            rootiness++;
        }

        if (checker.a("su")) rootiness++;
        else {
            // runResult starts true but is cleared if exec or reading throws. Any line of output
            // counts as a finding. The increment sits in finally, after the process is destroyed.
            boolean runResult = true;
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[] {"which", "su"});
                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                runResult = in.readLine() != null;
            } catch (Throwable e) {
                runResult = false;
            } finally {
                if (process != null) process.destroy();

                if (runResult) rootiness++;
            }
        }

        // 2. check for system properties with insecure values
        HashMap desiredProperties = new HashMap();

        desiredProperties.put("ro.debuggable", "1");

        desiredProperties.put("ro.secure", "0");

        boolean wronglySetProp = false;
        String[] properties;
        try {
            // Scanner with the \A delimiter returns the whole stream as one token. Empty output
            // throws NoSuchElementException, and the property check is then skipped.
            Process process = Runtime.getRuntime().exec("getprop");
            InputStream inputStream = process.getInputStream();
            properties = inputStream != null ? new Scanner(inputStream).useDelimiter("\\A").next().split("\n") : null;
        } catch (IOException | NoSuchElementException exception) {
            exception.printStackTrace();
            properties = null;
        }

        if (properties != null) {
            for (String property : properties) {
                for (Object propertyKey : desiredProperties.keySet()) {
                    // A line matches when it contains both the key and the bracketed value, e.g.
                    // "[ro.secure]: [0]".
                    if (property.contains((String) propertyKey) && property.contains("[" + desiredProperties.get(propertyKey) + "]")) {
                        a0_2.b();
                        wronglySetProp = true;
                    }
                }
            }
        }
        if (wronglySetProp) rootiness++;


        // 3. check the RO, RW mount points
        String[] mountLines;
        try {
            Process process = Runtime.getRuntime().exec("mount");
            InputStream inputStream = process.getInputStream();
            mountLines = inputStream != null ? new Scanner(inputStream).useDelimiter("\\A").next().split("\n") : null;
        } catch (IOException | NoSuchElementException exception) {
            exception.printStackTrace();
            mountLines = null;
        }
        boolean rwMount = false;
        if (mountLines != null) {
            int sdkVersion = Build.VERSION.SDK_INT;

            for (Object o : mountLines) {
                String line = (String) o;
                // Above API 23 the code expects "device on path type fs (options)", so the path is
                // element 2 and the options element 5. At API 23 and below it expects "device path
                // fs options", elements 1 and 3. Shorter lines are logged and skipped.
                String[] lineElements = line.split(" ");
                if ((sdkVersion <= 23 && lineElements.length < 4) || (sdkVersion > 23 && lineElements.length < 6)) {
                    a0_2.a("Error formatting mount line: " + line);
                    continue;
                }
                String mountPoint;
                String mountOptions;

                if (sdkVersion > 23) {
                    mountPoint = lineElements[2];
                    mountOptions = lineElements[5];
                } else {
                    mountPoint = lineElements[1];
                    mountOptions = lineElements[3];
                }

                for (String roPath : b_2.p) {
                    if (mountPoint.equalsIgnoreCase(roPath)) {

                        // Parentheses around the option list are stripped only above API 23,
                        // matching the layout chosen above.
                        if (Build.VERSION.SDK_INT > 23) {
                            mountOptions = mountOptions.replace("(", "");
                            mountOptions = mountOptions.replace(")", "");
                        }

                        for (String option : mountOptions.split(",")) {

                            if (option.equalsIgnoreCase("rw")) {
                                // Found a match!
                                a0_2.b();
                                rwMount = true;
                                // break leaves only the option loop. The remaining paths in b_2.p
                                // are still compared, though one match is enough to set rwMount.
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (rwMount) rootiness++;


        String buildTags = Build.TAGS;
        // Build.TAGS can be null, hence the check before contains.
        if (buildTags != null && buildTags.contains("test-keys")) rootiness++;

        boolean nativeCheckResult = false;

        // Check for native library
        if (!new RootBeerNative().wasNativeLibraryLoaded()) {
            a0_2.a("We could not load the native library to test for root");
        } else {

            String[] suPaths = b_2.c();
            String[] escalatedSUPaths = new String[suPaths.length];
            for (int i = 0; i < suPaths.length; i++) {
                String currentItem = suPaths[i];
                escalatedSUPaths[i] = v0_2.b(new StringBuilder(), currentItem, "su");
            }

            RootBeerNative rootBeerNative = new RootBeerNative();

            try {
                rootBeerNative.setLogDebugMessages(true);
                // Any positive result from checkForRoot counts. An UnsatisfiedLinkError is treated
                // as no finding rather than propagated.
                int x = rootBeerNative.checkForRoot(escalatedSUPaths);

                if (x > 0) {
                    nativeCheckResult = true;
                }
            } catch (UnsatisfiedLinkError e) {
                nativeCheckResult = false;
            }

        }
        if (nativeCheckResult) rootiness++;


        if (checker.a("magisk")) rootiness++;
        boolean hasBusyBox = false;
        if (checker.a("busybox")) {
            hasBusyBox = true;
            rootiness++;
        }

        // busybox on its own is not enough; it needs at least one other finding
        if (rootiness > NONE) {
            // Example: busybox alone gives 1 and returns false. Busybox plus test-keys gives 2 and
            // returns true.
            if (!hasBusyBox) {
                return true;
            } else {
                return rootiness > 1;
            }
        }

        return false;
    }

    /**
     * Detects if the app is debuggable or being debugged.
     *
     * @param context application context
     * @return true if the application is debuggable, a debugger is connected or a tracer is attached
     */
    public static boolean isDebuggable(Context context) {
        try {
            // An exception from any of the three checks makes the method return false.
            boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            return debuggable || Debug.isDebuggerConnected() || isTracerAttached();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Detects if a tracer process is attached to this process
     *
     * @return true if the TracerPid in /proc/self/status is above zero
     */
    public static boolean isTracerAttached() {
        boolean inputStream;
        int result;

        try (FileInputStream fis = new FileInputStream("/proc/self/status"); BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis), 1000)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines of 9 characters or fewer are skipped so that substring(0, 9) stays in
                // range.
                if (line.length() <= 9) continue;
                if (line.substring(0, 9).equalsIgnoreCase("TracerPid")) {
                    // The value starts after "TracerPid:", at index 10. For example,
                    // "TracerPid:\t1234" decodes to 1234. A non-numeric value throws and is
                    // treated as no tracer.
                    result = Integer.decode(line.substring(10).trim());
                    if (result > NONE) {
                        inputStream = true;
                        return inputStream;
                    }
                    // Only the first TracerPid line is read. A value of 0 stops the scan and
                    // returns false.
                    break;
                }
            }
        } catch (Exception ignored) {
        }
        inputStream = false;

        return inputStream;
    }

    /**
     * A method used to detect if an application is running inside an emulator
     *
     * @return true if the application is running inside an emulator
     */
    public static boolean isEmulator() {
        // Seven groups each add at most one, and at least four must match. A device matching only
        // product, brand and hardware scores 3 and is not reported.
        int score = 0;
        // known emulator product names
        if (Build.PRODUCT.contains("sdk") ||
                Build.PRODUCT.contains("Andy") ||
                Build.PRODUCT.contains("ttVM_Hdragon") ||
                Build.PRODUCT.contains("google_sdk") ||
                Build.PRODUCT.contains("Droid4X") ||
                Build.PRODUCT.contains("nox") ||
                Build.PRODUCT.contains("sdk_x86") ||
                Build.PRODUCT.contains("sdk_google") ||
                Build.PRODUCT.contains("vbox86p")) {
            score++;
        }

        if (Build.MANUFACTURER.equals("unknown") ||
                Build.MANUFACTURER.equals("Genymotion") ||
                Build.MANUFACTURER.contains("Andy") ||
                Build.MANUFACTURER.contains("MIT") ||
                Build.MANUFACTURER.contains("nox") ||
                Build.MANUFACTURER.contains("TiantianVM")) {
            score++;
        }

        if (Build.BRAND.equals("generic") ||
                Build.BRAND.equals("generic_x86") ||
                Build.BRAND.equals("TTVM") ||
                Build.BRAND.contains("Andy")) {
            score++;
        }

        if (Build.DEVICE.contains("generic") ||
                Build.DEVICE.contains("generic_x86") ||
                Build.DEVICE.contains("Andy") ||
                Build.DEVICE.contains("ttVM_Hdragon") ||
                Build.DEVICE.contains("Droid4X") ||
                Build.DEVICE.contains("nox") ||
                Build.DEVICE.contains("generic_x86_64") ||
                Build.DEVICE.contains("vbox86p")) {
            score++;
        }

        if (Build.MODEL.equals("sdk") ||
                Build.MODEL.equals("google_sdk") ||
                Build.MODEL.contains("Droid4X") ||
                Build.MODEL.contains("TiantianVM") ||
                Build.MODEL.contains("Andy") ||
                Build.MODEL.equals("Android SDK built for x86_64") ||
                Build.MODEL.equals("Android SDK built for x86")) {
            score++;
        }

        if (Build.HARDWARE.equals("goldfish") ||
                Build.HARDWARE.equals("vbox86") ||
                Build.HARDWARE.contains("nox") ||
                Build.HARDWARE.contains("ttVM_x86")) {
            score++;
        }

        if (Build.FINGERPRINT.contains("generic") ||
                Build.FINGERPRINT.contains("generic/sdk/generic") ||
                Build.FINGERPRINT.contains("generic_x86/sdk_x86/generic_x86") ||
                Build.FINGERPRINT.contains("Andy") ||
                Build.FINGERPRINT.contains("ttVM_Hdragon") ||
                Build.FINGERPRINT.contains("generic_x86_64") ||
                Build.FINGERPRINT.contains("generic/google_sdk/generic") ||
                Build.FINGERPRINT.contains("vbox86p") ||
                Build.FINGERPRINT.contains("generic/vbox86p/vbox86p")) {
            score++;
        }

        return score > 3;
    }

    /**
     * Compares application installer against common valid install locations
     *
     * @param mContext application context
     * @return true if the app was installed from the Play Store
     * @see #isInstalledFrom(Context, String)
     */
    public static boolean isFromPlayStore(Context mContext) {
        // True if either of the two installer package names recorded the install.
        return isInstalledFrom(mContext,"com.android.vending") || isInstalledFrom(mContext,"com.google.android.feedback");
    }

    /**
     * Compares application installer against a provided PackageName
     *
     * @param mContext      application context
     * @param allowedSource a valid package name of a known installer
     * @return true if there's a match
     */
    public static boolean isInstalledFrom(Context mContext, String allowedSource) {
        boolean result = false;

        try {
            // With no recorded installer this is null and the result stays false. Exceptions also
            // give false.
            String installerPackage = mContext.getPackageManager().getInstallerPackageName(mContext.getPackageName());
            result = installerPackage != null && installerPackage.equals(allowedSource);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Verifies a signature against the installed application signature
     *
     * @param mContext      application context
     * @param allowedSource signature to be compared against
     * @return the validation result
     * @see #getSigningDigest(Context)
     */
    public static boolean isSignedBy(Context mContext, String allowedSource) {
        if (allowedSource == null) return false;
        // allowedSource must be in the trimmed 44-character Base64 form that getSigningDigest
        // returns. The comparison is exact, including case and padding.
        String sourceDigest = getSigningDigest(mContext);
        return sourceDigest != null && sourceDigest.equals(allowedSource);
    }
}
