/*
 * Tests ImageHeaderParserUtils with fake parsers that judge data only by its first byte, fed
 * through streams that refuse marks. Orientation and type must come from the first parser in the
 * list that gives a known answer. Every parser must see the data from its start, and a null stream
 * or buffer must give -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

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
        // Each fake consumes exactly one byte per stream call. A later parser finds the right byte
        // only if the utility hands it the data from the start again.
        return new ImageHeaderParser() {
            @Override public ImageType getType(InputStream is) throws IOException {
                return is.read() == known ? type : ImageType.UNKNOWN;
            }
            @Override public ImageType getType(ByteBuffer byteBuffer) {
                return byteBuffer.get(0) == known ? type : ImageType.UNKNOWN;
            }
            @Override public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                int first = is.read();
                return first == known ? first : -1;
            }
        };
    }

    /**
     * Because mark is not supported, rereading from the start cannot rely on this stream's own
     * mark and reset.
     */
    private static InputStream noMark(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override public boolean markSupported() { return false; }
        };
    }

    @Test
    public void orientationComesFromTheFirstParserThatKnowsItReadingFromTheStart() throws IOException {
        // The first parser consumes a byte; the second sees the stream from its start again.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(Arrays.asList(parser(1, null), parser(6, null)), noMark(new byte[] {6, 9}), null));
        // The only parser knows 1 but the stream starts with 6, so no orientation is found.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(Arrays.asList(parser(1, null)), noMark(new byte[] {6}), null));
        // A null stream gives -1.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(Arrays.asList(parser(6, null)), null, null));
    }

    @Test
    public void typeComesFromTheFirstParserThatKnowsIt() throws IOException {
        ImageHeaderParser png = parser(8, ImageHeaderParser.ImageType.PNG);
        ImageHeaderParser jpeg = parser(8, ImageHeaderParser.ImageType.JPEG);
        // The GIF fake wants 1 and sees 8, so it answers UNKNOWN. png and jpeg both know 8, and
        // png wins because it comes first in the list.
        assertEquals(ImageHeaderParser.ImageType.PNG,
                ImageHeaderParserUtils.getType(Arrays.asList(parser(1, ImageHeaderParser.ImageType.GIF), png, jpeg), noMark(new byte[] {8}), null));
        assertEquals(ImageHeaderParser.ImageType.JPEG,
                ImageHeaderParserUtils.getType(Arrays.asList(parser(1, ImageHeaderParser.ImageType.GIF), jpeg), ByteBuffer.wrap(new byte[] {8})));
        // A null input gives UNKNOWN.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, ImageHeaderParserUtils.getType(Arrays.asList(png), null));
    }
}
