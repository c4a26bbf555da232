/*
 * Checks IntentLauncher's byte and string helpers against fixed values. It covers doubling a
 * 16-byte block, padding a short block, and decoding UTF-8 sequences while rejecting an overlong
 * one. It also checks building AVC and HEVC codec strings and a level-index mapping.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import f4.InvalidProtocolBufferException;

import org.junit.Test;

public class IntentLauncherTest {

    /**
     * Turns a hex string into bytes, two digits per byte. An odd final digit is ignored.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    @Test
    public void blockDoublingGivesTheCmacSubkeysOfRfc4493() {
        byte[] l = hex("7df76b0c1ab899b33e42f047b91b546f");
        byte[] k1 = hex("fbeed618357133667c85e08f7236a8de");
        byte[] k2 = hex("f7ddac306ae266ccf90bc11ee46d513b");
        // Doubling the first block gives the second, and doubling that gives the third, so the
        // function can be chained.
        assertArrayEquals(k1, IntentLauncher.gfDouble(l));
        assertArrayEquals(k2, IntentLauncher.gfDouble(k1));
        // gfMultiplyBlock agrees with gfDouble on the same input.
        assertArrayEquals(k2, IntentLauncher.gfMultiplyBlock(k1));
    }

    @Test
    public void padAppends0x80ThenZeros() {
        // A partial block gets one 0x80 byte and is then filled with zeros to 16 bytes. An empty
        // input becomes 0x80 followed by fifteen zeros.
        assertArrayEquals(hex("01020380000000000000000000000000"), IntentLauncher.padBlock(hex("010203")));
        assertArrayEquals(hex("80000000000000000000000000000000"), IntentLauncher.padToBlock(new byte[0]));
        // A block that is already 16 bytes long cannot be padded and throws
        // IllegalArgumentException.
        try {
            IntentLauncher.padBlock(new byte[16]);
            fail();
        } catch (IllegalArgumentException expected) { }
    }

    @Test
    public void utf8DecodersBuildCharsAndRejectOverlongForms() throws Exception {
        char[] out = new char[2];
        // The decoders write into out at the given offset. The four-byte form fills two chars, a
        // surrogate pair.
        IntentLauncher.decodeTwoByteChar((byte) 0xC3, (byte) 0xA9, out, 0);
        assertEquals('\u00e9', out[0]);
        IntentLauncher.decodeFourByteChar((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        assertEquals("\uD83D\uDE00", new String(out));
        try {
            // E0 followed by 80 is an overlong three-byte form and must raise
            // InvalidProtocolBufferException.
            IntentLauncher.decodeThreeByteChar((byte) 0xE0, (byte) 0x80, (byte) 0x80, out, 0);
            fail();
        } catch (InvalidProtocolBufferException expected) { }
    }

    @Test
    public void codecStringsDropTrailingZeroConstraints() {
        // Each of the three numbers becomes two uppercase hex digits: 100 is 64, 0 is 00 and 31 is
        // 1F.
        assertEquals("avc1.64001F", IntentLauncher.formatAvcCodec(100, 0, 31));
        // Only the first constraint byte B0 is written, because the five zero bytes after it are
        // dropped.
        assertEquals("hvc1.1.6.L93.B0", IntentLauncher.buildHevcCodec(0, false, 1, 6, new int[] {0xB0, 0, 0, 0, 0, 0}, 93));
        // The asserted pairs are 2 to 4 and 5 to 0.
        assertEquals(4, IntentLauncher.mapLevelIndex(2));
        assertEquals(0, IntentLauncher.mapLevelIndex(5));
    }
}
