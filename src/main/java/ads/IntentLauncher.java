/*
 * Launches ad click intents, either from a prepared intent or from one built out of URL, MIME
 * type, package, component and flag fields, and reports the outcome to optional listeners.
 * openOverlayIntent builds the intent and funnels it into launchIntent. Alongside this sit
 * independent static helpers: 16-byte block padding and doubling in GF(2^128), an app-op
 * permission check, a ByteBuffer-to-file encoder, AVC and HEVC codec string builders, and UTF-8
 * multi-byte decoders that write UTF-16 chars. The decoders rely on isContinuation for their byte
 * checks.
 */
package ads;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

import f4.ClientSingletons;
import f4.Flag;
import f4.Flags;
import f4.InvalidProtocolBufferException;
import f4.Util;
import f4.hi0;
import f4.ii0;
import f4.r92;

import h3.ServiceSingletons;

import i3.AdLauncherIntentInfo;
import i3.IntentLaunchListener;
import i3.IntentResultListener;

import j3.ClientLogger;
import j3.IntentUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import y.AppOpsApi29Impl;

public class IntentLauncher implements r92, Encoder {

    public static final hi0 factory = new hi0(1);

    /**
     * True when the high bit is clear, so for unsigned values 0 to 127.
     */
    public static boolean isAscii(final byte b) {
        return b >= 0;
    }

    public static boolean isContinuation(final byte b) {
        // A signed byte above -65 has an unsigned value outside 0x80..0xBF, so this is true for
        // bytes that are not UTF-8 continuation bytes. The decoders throw when it returns true.
        return b > -65;
    }

    /**
     * When openAsUri is set, the result code from openUri decides success, and only code 5 counts as true; a
     * missing activity is reported as code 6.
     */
    public static final boolean launchIntent(Context context, Intent intent, IntentLaunchListener launchListener, IntentResultListener resultListener, boolean openAsUri) {
        if (openAsUri) {
            Uri uri = intent.getData();
            int resultCode;
            try {
                // launchListener fires only if openUri returns without throwing.
                resultCode = ServiceSingletons.INSTANCE.intentUtils.openUri(context, uri);
                if (launchListener != null) {
                    launchListener.onIntentLaunched();
                }
            } catch (ActivityNotFoundException activityNotFoundException) {
                ClientLogger.warning(activityNotFoundException.getMessage());
                resultCode = 6;
            }
            if (resultListener != null) {
                resultListener.onResultCode(resultCode);
            }
            return resultCode == 5;

        }
        try {
            // On this path success reaches onLaunchResult as true and a missing activity as false;
            // no result code is involved.
            ClientLogger.debug("Launching an intent: " + intent.toURI());
            IntentUtils.startActivity(context, intent);
            if (launchListener != null) {
                launchListener.onIntentLaunched();
            }
            if (resultListener != null) {
                resultListener.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException activityNotFoundException) {
            ClientLogger.warning(activityNotFoundException.getMessage());
            if (resultListener != null) {
                resultListener.onLaunchResult(false);
            }
            return false;
        }
    }

    public static final boolean openOverlayIntent(Context context, AdLauncherIntentInfo intentInfo, IntentLaunchListener launchListener, IntentResultListener resultListener) {
        // Null info logs a warning and returns false without calling either listener.
        if (intentInfo == null) {
            ClientLogger.warning("No intent data for launcher overlay.");
            return false;
        }
        // Flags are loaded here so that the custom tab flags read below reflect stored values.
        Flags.load(context);
        // A ready-made intent takes priority, and the URL, package, component and flag fields are
        // then ignored.
        if (intentInfo.intent != null) {
            return launchIntent(context, intentInfo.intent, launchListener, resultListener, intentInfo.openAsUri);
        }
        Intent intent = new Intent();
        if (TextUtils.isEmpty(intentInfo.url)) {
            ClientLogger.warning("Open GMSG did not contain a URL.");
            return false;
        }
        if (!TextUtils.isEmpty(intentInfo.mimeType)) {
            Uri uri = Uri.parse(intentInfo.url);
            intent.setDataAndType(uri, intentInfo.mimeType);
        } else {
            Uri uri = Uri.parse(intentInfo.url);
            intent.setData(uri);
        }
        intent.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(intentInfo.packageName)) {
            intent.setPackage(intentInfo.packageName);
        }
        if (!TextUtils.isEmpty(intentInfo.componentName)) {
            // The name is split once at the first slash: "com.example/com.example.Main" gives
            // package "com.example" and class "com.example.Main". A name with no slash fails the
            // launch.
            String[] componentParts = intentInfo.componentName.split("/", 2);
            if (componentParts.length < 2) {
                ClientLogger.warning("Could not parse component name from open GMSG: " + intentInfo.componentName);
                return false;
            }
            intent.setClassName(componentParts[0], componentParts[1]);
        }
        int flags = 0;
        String flagsText = intentInfo.intentFlags;
        if (!TextUtils.isEmpty(flagsText)) {
            try {
                // Unparseable text leaves flags at 0, and addFlags(0) changes nothing.
                flags = Integer.parseInt(flagsText);
            } catch (NumberFormatException e) {
                ClientLogger.warning("Could not parse intent flags.");
            }
            intent.addFlags(flags);
        }
        Flag<Boolean> optOutFlag = Flags.CUSTOM_TAB_OPT_OUT;
        ClientSingletons settings = ClientSingletons.INSTANCE;
        // Opt-out takes precedence: when it is set, the custom tab extras are never added.
        if (settings.flags.get(optOutFlag).booleanValue()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            Flag<Boolean> extrasFlag = Flags.CUSTOM_TAB_EXTRAS;
            if (settings.flags.get(extrasFlag).booleanValue()) {
                IntentUtils.addCustomTabExtras(context, intent);
            }
        }
        return launchIntent(context, intent, launchListener, resultListener, intentInfo.openAsUri);
    }

    public static final ii0 marker = new ii0(1);
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    /**
     * Copies the input into a 16-byte block and sets the byte right after the data to -128 (0x80),
     * leaving the rest zero. For example, 3 input bytes give bytes 0..2 copied, byte 3 = 0x80 and
     * bytes 4..15 = 0. An input of 16 or more bytes throws.
     */
    public static byte[] padBlock(byte[] block) {
        if (block.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] padded = Arrays.copyOf(block, 16);
        padded[block.length] = -128;
        return padded;
    }

    // Doubles a 16-byte block in GF(2^128)
    public static byte[] gfDouble(byte[] input) {
        if (input.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            // input[i] + input[i] is a left shift by one. The mask clears the low bit, which is
            // then filled from the top bit of the next byte.
            result[i] = (byte) ((input[i] + input[i]) & 0xFE);
            if (i < 15) {
                result[i] |= (byte) ((input[i + 1] >> 7) & 0x1);
            }
        }
        // input[0] >> 7 sign-extends to -1 when the top bit was set, so the mask yields the
        // reduction constant. Otherwise it yields 0 and the last byte is unchanged.
        result[15] ^= (byte) (input[0] >> 7 & 0x87);
        return result;
    }

    /**
     * Checks the permission first and then its app op. A denied permission gives DENIED, and a
     * permission with no op gives GRANTED. A null package name is replaced by the first package of
     * the uid, or gives DENIED if there is none. An op mode of MODE_ALLOWED gives GRANTED, and any
     * other mode gives DENIED_APP_OP.
     */
    public static int checkAppOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED;
        }
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return PermissionChecker.PERMISSION_GRANTED;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PermissionChecker.PERMISSION_DENIED;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        boolean isSelf = android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName);
        if (isSelf) {
            // On Q and above, the op is checked for the calling uid and then, only if that allows
            // it, again for this uid with the context's op package name, so both checks must
            // allow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = AppOpsApi29Impl.getSystemService(context);
                mode = AppOpsApi29Impl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    String callerPackage = AppOpsApi29Impl.getOpPackageName(context);
                    mode = AppOpsApi29Impl.checkOpNoThrow(appOpsManager, op, myUid, callerPackage);
                }
            } else {
                // Below Q, noteProxyOpNoThrow records the op for packageName and returns its mode.
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return PermissionChecker.PERMISSION_GRANTED;
        }
        return PermissionChecker.PERMISSION_DENIED_APP_OP;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a ByteBuffer; any other type throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            // A write failure returns false instead of throwing.
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
            return false;
        }
    }

    // Shifts a 16-byte block left by one bit and applies the reduction constant
    public static byte[] gfMultiplyBlock(byte[] input) {
        // Performs the same shift as gfDouble but does not check the length. Index 15 must exist,
        // or the final step throws.
        int input_length = input.length;
        byte[] result = new byte[input_length];
        for (int i = 0; i < input_length; i++) {
            result[i] = (byte) ((input[i] << 1) & 0xFE);
            if (i < input_length - 1) {
                result[i] |= (byte) ((input[i + 1] >> 7) & 0x1);
            }
        }
        result[15] ^= (byte) (input[0] >> 7 & 0x87);
        return result;
    }


    /**
     * Gives the same result as padBlock, including the throw on input of 16 or more bytes.
     */
    public static byte[] padToBlock(byte[] input) {
        int input_length = input.length;
        if (input_length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] padded = Arrays.copyOf(input, 16);
        padded[input_length] = -128;
        return padded;
    }


    public static final String PROFILE_SPACE_LABELS[] = {"", "A", "B", "C"};

    /**
     * Maps 0..4 to 2..6; any other input gives 0.
     */
    public static int mapLevelIndex(int i) {
        switch (i) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return 0;
        }
    }

    public static String formatAvcCodec(int profileIdc, int constraintFlags, int levelIdc) {
        // Each value becomes two uppercase hex digits, so (100, 0, 40) gives "avc1.640028".
        return String.format("avc1.%02X%02X%02X", profileIdc, constraintFlags, levelIdc);
    }

    /**
     * For example, profileSpace 1, highTier false, profileIdc 1, compatibilityFlags 6, constraints
     * {0x90,0,0,0,0,0} and level 93 give "hvc1.A1.6.L93.90", with the five trailing zero bytes
     * dropped.
     */
    public static String buildHevcCodec(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraints, int level) {
        // profileSpace must be 0 to 3 because it indexes PROFILE_SPACE_LABELS; constraints needs at least 6
        // entries.
        StringBuilder builder = new StringBuilder(Util.formatInvariant(
                "hvc1.%s%d.%X.%c%d", PROFILE_SPACE_LABELS[profileSpace], profileIdc, compatibilityFlags, highTier ? 'H' : 'L', level));
        // Drop trailing zero constraint bytes
        int constraintCount = 6;
        // Only trailing zeros are dropped. Six zeros leave no constraint suffix, while a zero
        // between nonzero bytes is kept.
        while (constraintCount > 0) {
            if (constraints[constraintCount - 1] != 0) {
                break;
            }
            constraintCount--;
        }
        for (int count = 0; count < constraintCount; count++) {
            builder.append(String.format(".%02X", constraints[count]));
        }
        return builder.toString();
    }


    public static void decodeTwoByteChar(byte b0, byte b1, char[] chars, int i) throws InvalidProtocolBufferException {
        // Lead bytes below -62 (0xC2) are rejected, which excludes the overlong 0xC0 and 0xC1
        // leads and continuation bytes used as leads.
        if (b0 < -62 || isContinuation(b1)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // For example, 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
        chars[i] = (char) ((byte) (b0 & 31) << 6 | (byte) (b1 & 63));
    }

    public static void decodeThreeByteChar(byte b0, byte b1, byte b2, char[] chars, int i) throws InvalidProtocolBufferException {
        // Lead 0xE0 (-32) needs a second byte of at least 0xA0, which rejects overlong forms. Lead
        // 0xED (-19) needs a second byte below 0xA0, which rejects surrogate code points.
        if (isContinuation(b1) || (b0 == -32 && b1 < -96) || ((b0 == -19 && b1 >= -96) || isContinuation(b2))) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // For example, 0xE2 0x82 0xAC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
        chars[i] = (char) (((byte) (b0 & 15) << 12) | ((byte) (b1 & 63) << 6) | ((byte) (b2 & 63)));
    }

    public static void decodeFourByteChar(byte b0, byte b1, byte b2, byte b3, char[] chars, int i) throws InvalidProtocolBufferException {
        // The shift test combines the lead and second bytes. For lead 0xF0, b0 << 28 is 0, and b1
        // = 0x80 gives -16 >> 30 = -1, which is rejected. For lead 0xF4, b0 << 28 is 0x40000000,
        // and b1 = 0x90 gives 0x40000000 >> 30 = 1, which is also rejected.
        if (isContinuation(b1) || (b0 << 28) + (b1 + 112) >> 30 != 0 || isContinuation(b2) || isContinuation(b3)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        int codePoint = ((byte) (b0 & 7) << 18) | ((byte) (b1 & 63) << 12) | ((byte) (b2 & 63) << 6) | ((byte) (b3 & 63));
        // Writes a surrogate pair, so chars needs room at i + 1. For example, 0xF0 0x9F 0x98 0x80
        // gives code point 0x1F600, a high unit of 0x7D + 0xD7C0 = 0xD83D and a low unit of 0x200
        // + 0xDC00 = 0xDE00.
        chars[i] = (char) ((codePoint >>> 10) + 55232);
        chars[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

}
