/*
 * Sets Robolectric shadow state for build properties, installed packages, application flags,
 * installer name and signing info, then checks the RootDetector verdict that depends on each. For
 * isDeviceRooted, only true results are asserted, each from a single rule that trips it on its
 * own. A false result could be overturned by the host machine's own state.
 */
package security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * RootDetector's rules on Robolectric shadows. The host's own su binaries, mounts and commands also
 * count in isDeviceRooted, so only the cases that trip it are asserted there: they hold on any machine.
 */
@RunWith(RobolectricTestRunner.class)
public class RootDetectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void testKeysMarkTheDeviceAsRooted() {
        // The test-keys build tag alone is enough to mark the device as rooted.
        ShadowBuild.setTags("test-keys");
        assertTrue(RootDetector.isDeviceRooted(context));
    }

    @Test
    public void anInstalledRootManagerMarksTheDeviceAsRooted() {
        // release-keys rules out the tag check, so the installed root-manager package alone must
        // trip the verdict.
        ShadowBuild.setTags("release-keys");
        PackageInfo rootManager = new PackageInfo();
        rootManager.packageName = "eu.chainfire.supersu";
        shadowOf(context.getPackageManager()).installPackage(rootManager);
        assertTrue(RootDetector.isDeviceRooted(context));
    }

    @Test
    public void moreThanThreeEmulatorFieldsMakeAnEmulator() {
        ShadowBuild.setProduct("sdk_gphone64");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("generic");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setHardware("goldfish");
        ShadowBuild.setFingerprint("google/oriole/oriole:15/AP3A/1:user/release-keys");
        // With these values the verdict is false; changing only the model below flips it, so the
        // model check is what crosses the threshold.
        assertFalse(RootDetector.isEmulator());

        ShadowBuild.setModel("sdk");
        assertTrue(RootDetector.isEmulator());
    }

    @Test
    public void theDebuggableFlagMakesTheAppDebuggable() {
        ApplicationInfo info = context.getApplicationInfo();
        // Edits the app's ApplicationInfo in place; clearing the flag first keeps the result
        // independent of how the test app was built.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(RootDetector.isDebuggable(context));

        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(RootDetector.isDebuggable(context));
    }

    @Test
    public void onlyThePlayStoreInstallersAreValid() {
        PackageManager pm = context.getPackageManager();
        // With no installer recorded, the check is false.
        assertFalse(RootDetector.isFromPlayStore(context));

        // An installer name other than the store's is rejected.
        pm.setInstallerPackageName(context.getPackageName(), "com.example.store");
        assertFalse(RootDetector.isFromPlayStore(context));

        pm.setInstallerPackageName(context.getPackageName(), "com.android.vending");
        assertTrue(RootDetector.isFromPlayStore(context));
    }

    @Test
    public void theLastSignerDigestIsComparedWithTheGivenOne() throws Exception {
        Signature first = new Signature(new byte[] {1, 2, 3});
        Signature last = new Signature(new byte[] {4, 5, 6});
        PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {first, last});

        // With two signers, only the digest of the last one matches; the first signer's digest and
        // a null expected digest both give false.
        assertTrue(RootDetector.isSignedBy(context, digest(last)));
        assertFalse(RootDetector.isSignedBy(context, digest(first)));
        assertFalse(RootDetector.isSignedBy(context, null));
    }

    private static String digest(Signature signature) throws Exception {
        // Builds the expected form: SHA-256 of the signature bytes, Base64-encoded with the
        // standard alphabet and padding.
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        return Base64.getEncoder().encodeToString(sha256.digest(signature.toByteArray()));
    }
}
