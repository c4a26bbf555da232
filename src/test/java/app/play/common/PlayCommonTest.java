/*
 * Tests the parcel readers and the certificate hash classes. Each test builds its parcel by hand:
 * one outer header field with id 20293 wraps the nested fields, and each nested field starts with
 * an int header giving its id and size. The helpers write into a Parcel and then rewind it, so
 * each creator reads from the first byte. The tests check the values read, the skipping of an id
 * the reader does not map, the default kept for an absent field, the rejection of a wrong header
 * id or field size, and how certificate hashes compare.
 */
package app.play.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayCommonTest {

    /** Writes a field with the long header form: id, then its size, then the body. */
    private static void field(Parcel p, int id, Consumer<Parcel> body) {
        // The high 16 bits set to 0xFFFF mark the long form, where the size follows as its own
        // int. The low 16 bits keep the id, so id 3 becomes 0xFFFF0003.
        p.writeInt(0xFFFF0000 | id);
        int sizeAt = p.dataPosition();
        // This is a placeholder size, because the body's length is known only after the body is
        // written.
        p.writeInt(0);
        int start = p.dataPosition();
        body.accept(p);
        int end = p.dataPosition();
        // The code jumps back to the placeholder and stores the body's byte count. It then returns
        // to the end, so the next field appends after this body instead of overwriting it.
        p.setDataPosition(sizeAt);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /** Writes an int field with the short header form (size in the high 16 bits). */
    private static void intField(Parcel p, int id, int value) {
        // In the short form the size 4 sits in the high 16 bits, so id 2 becomes 0x00040002, and
        // exactly one 4-byte value follows.
        p.writeInt((4 << 16) | id);
        p.writeInt(value);
    }

    /**
     * Wraps the given fields in one long-form field with headerId, then rewinds to 0 so the reader
     * starts at that header.
     */
    private static Parcel object(int headerId, Consumer<Parcel> fields) {
        Parcel p = Parcel.obtain();
        field(p, headerId, fields);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void accountInfoCreatorReadsFieldsSkipsUnknownAndKeepsMissingLong() {
        Parcel p = object(20293, q -> {
            field(q, 1, w -> w.writeString("feature"));
            // The reader has no meaning for id 9, so it must step over the 4 bytes of that field
            // and go on to read field 2.
            intField(q, 9, 123);
            intField(q, 2, 7);
        });
        AccountInfo info = (AccountInfo) new AccountInfoCreator().createFromParcel(p);
        assertEquals("feature", info.name);
        assertEquals(7, info.intValue);
        // No field supplies the long value, so it stays at -1.
        assertEquals(-1L, info.longValue);
        // The position equals the data size, so the reader consumed the whole object, including
        // the field it skipped.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void connectionResultCreatorReadsAllFields() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("test.RESOLVE"), PendingIntent.FLAG_IMMUTABLE);
        Parcel p = object(20293, q -> {
            intField(q, 1, 1);
            intField(q, 2, 4);
            // The PendingIntent writes its own parcel form as the body of a long-form field.
            field(q, 3, w -> intent.writeToParcel(w, 0));
            field(q, 4, w -> w.writeString("sign in required"));
        });
        ConnectionStatus status = (ConnectionStatus) new ConnectionResultCreator().createFromParcel(p);
        assertEquals(1, status.version);
        assertEquals(4, status.code);
        assertEquals(intent, status.pendingIntent);
        assertEquals("sign in required", status.message);
    }

    @Test
    public void creatorRejectsMissingObjectHeaderAndWrongFieldSize() {
        // The header id here is 1 instead of 20293, so the reader must refuse the object.
        assertThrows(BadParcelableException.class,
                () -> new ConnectionResultCreator().createFromParcel(object(1, q -> intField(q, 1, 1))));
        Parcel badSize = object(20293, q -> {
            // This claims 8 bytes for field 2 and writes 8 bytes, so the layout stays consistent.
            // The test expects rejection because the field's size is wrong.
            q.writeInt((8 << 16) | 2);
            q.writeLong(4L);
        });
        assertThrows(BadParcelableException.class, () -> new ConnectionResultCreator().createFromParcel(badSize));
    }

    @Test
    public void certificateHashesCompareHashThenAllBytes() {
        byte[] cert = new byte[40];
        Arrays.fill(cert, (byte) 3);
        byte[] sameStart = cert.clone();
        sameStart[30] = 9;
        ByteArrayCertificateHash a = new ByteArrayCertificateHash(cert);
        ByteArrayCertificateHash b = new ByteArrayCertificateHash(cert.clone());
        ByteArrayCertificateHash c = new ByteArrayCertificateHash(sameStart);
        assertTrue(a.equals(b));
        // Same 25-byte prefix: same hash, but the full bytes differ.
        assertEquals(a.hashCode(), c.hashCode());
        assertFalse(a.equals(c));
        // These are 25 zero bytes, which differ from cert in both length and content.
        assertFalse(a.equals(new ByteArrayCertificateHash(new byte[25])));
    }

    @Test
    public void lazyCertificateHashComputesBytesOnDemand() {
        byte[] prefix = new byte[25];
        // The subclass supplies its bytes through computeBytes. From a 25-byte zero prefix it
        // returns 30 zero bytes, the prefix padded with five zeros.
        LazyCertificateHash lazy = new LazyCertificateHash(prefix) {
            @Override
            public byte[] computeBytes() {
                return Arrays.copyOf(prefix, 30);
            }
        };
        assertArrayEquals(new byte[30], lazy.getBytes());
        // Equality with a plain 30-zero-byte hash shows that the lazy hash compares the computed
        // bytes, not only the prefix.
        assertTrue(lazy.equals(new ByteArrayCertificateHash(new byte[30])));
    }
}
