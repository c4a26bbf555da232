package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import d2.b_2;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class ImageHeaderParserUtilsTest {

    // Reads the first byte: its value is the orientation when it equals `known`, -1 otherwise.
    private static ImageHeaderParser parser(final int known, final ImageHeaderParser.ImageType type) {
        return new ImageHeaderParser() {
            @Override public ImageType d(InputStream is) throws IOException {
                return is.read() == known ? type : ImageType.UNKNOWN;
            }
            @Override public ImageType a(ByteBuffer byteBuffer) {
                return byteBuffer.get(0) == known ? type : ImageType.UNKNOWN;
            }
            @Override public int c(InputStream is, b_2 pool) throws IOException {
                int first = is.read();
                return first == known ? first : -1;
            }
        };
    }

    private static InputStream noMark(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override public boolean markSupported() { return false; }
        };
    }

    @Test
    public void orientationComesFromTheFirstParserThatKnowsItReadingFromTheStart() throws IOException {
        // The first parser consumes a byte; the second sees the stream from its start again.
        assertEquals(6, a_2.a(Arrays.asList(parser(1, null), parser(6, null)), noMark(new byte[] {6, 9}), null));
        assertEquals(-1, a_2.a(Arrays.asList(parser(1, null)), noMark(new byte[] {6}), null));
        assertEquals(-1, a_2.a(Arrays.asList(parser(6, null)), null, null));
    }

    @Test
    public void typeComesFromTheFirstParserThatKnowsIt() throws IOException {
        ImageHeaderParser png = parser(8, ImageHeaderParser.ImageType.PNG);
        ImageHeaderParser jpeg = parser(8, ImageHeaderParser.ImageType.JPEG);
        assertEquals(ImageHeaderParser.ImageType.PNG,
                a_2.b(Arrays.asList(parser(1, ImageHeaderParser.ImageType.GIF), png, jpeg), noMark(new byte[] {8}), null));
        assertEquals(ImageHeaderParser.ImageType.JPEG,
                a_2.c(Arrays.asList(parser(1, ImageHeaderParser.ImageType.GIF), jpeg), ByteBuffer.wrap(new byte[] {8})));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.c(Arrays.asList(png), null));
    }
}
