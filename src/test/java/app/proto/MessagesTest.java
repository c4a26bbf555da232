/*
 * Checks the hand-written message classes against Tink protobuf messages. Tink builders produce
 * the wire bytes, the classes parse them, and the assertions compare the parsed fields and the
 * re-serialized bytes with Tink's own encoding. The tests cover round trips of bytes, enum and
 * repeated nested fields, the merging of a nested message that appears twice on the wire, and
 * builder merges. They also cover refusing kind 0 and the indices that the enum getters return for
 * known and unknown wire values.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.crypto.tink.proto.EcdsaParams;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The messages read and write the wire bytes of the Tink 1.2.2 messages they mirror. */
public class MessagesTest {

    /**
     * The key value is a single byte holding `value` narrowed to a byte.
     */
    static KeyData keyData(String url, int value, KeyData.KeyMaterialType kind) {
        return KeyData.newBuilder().setTypeUrl(url).setValue(ByteString.copyFrom(new byte[] {(byte) value}))
                .setKeyMaterialType(kind).build();
    }

    /**
     * The id serves both as the key id and as the single byte of the key data value. The key
     * material is always SYMMETRIC.
     */
    static Keyset.Key key(int id, KeyStatusType status, OutputPrefixType prefix, String url) {
        return Keyset.Key.newBuilder().setKeyData(keyData(url, id, KeyData.KeyMaterialType.SYMMETRIC))
                .setStatus(status).setKeyId(id).setOutputPrefixType(prefix).build();
    }

    @Test
    public void bytesAndEnumFieldsRoundTrip() throws Exception {
        byte[] wire = keyData("type.googleapis.com/x", 7, KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC).toByteArray();

        Message2 message = Message2.DEFAULT_INSTANCE.getParserForType().parseFrom(wire);

        assertEquals("type.googleapis.com/x", message.label_);
        // kind_ keeps the number sent on the wire for ASYMMETRIC_PUBLIC, which is 3.
        assertEquals(3, message.kind_);
        // Re-encoding gives exactly Tink's bytes, so the field order and encoding match as well as
        // the values.
        assertArrayEquals(wire, message.toByteArray());
        assertEquals(message, Message2.DEFAULT_INSTANCE.getParserForType().parseFrom(message.toByteArray()));
    }

    @Test
    public void repeatedNestedMessagesRoundTrip() throws Exception {
        byte[] wire = Keyset.newBuilder().setPrimaryKeyId(42)
                .addKey(key(42, KeyStatusType.ENABLED, OutputPrefixType.TINK, "a"))
                .addKey(key(9, KeyStatusType.DESTROYED, OutputPrefixType.CRUNCHY, "b"))
                .build().toByteArray();

        Layout layout = Layout.parseFrom(wire);

        // The primary key id, 42, is read into count_.
        assertEquals(42, layout.count_);
        assertEquals(2, layout.items_.size());
        // Items keep their wire order, so the second key, whose type url is "b", is at index 1.
        assertEquals("b", layout.items_.get(1).getContent().label_);
        assertArrayEquals(wire, layout.toByteArray());
        assertEquals(layout, Layout.parseFrom(layout.toByteArray()));
    }

    @Test
    public void nestedMessageRepeatedOnTheWireIsMerged() throws Exception {
        KeysetInfo.KeyInfo first = KeysetInfo.KeyInfo.newBuilder().setTypeUrl("a").setKeyId(1).build();
        KeysetInfo.KeyInfo second = KeysetInfo.KeyInfo.newBuilder().setTypeUrl("b").setKeyId(2).build();
        // Two encoded messages are written back to back into one stream. Protobuf treats such a
        // concatenation as one message in which the later fields merge into the earlier ones.
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        EncryptedKeyset.newBuilder().setEncryptedKeyset(ByteString.copyFromUtf8("sealed"))
                .setKeysetInfo(KeysetInfo.newBuilder().setPrimaryKeyId(1).addKeyInfo(first)).build().writeTo(wire);
        EncryptedKeyset.newBuilder()
                .setKeysetInfo(KeysetInfo.newBuilder().addKeyInfo(second)).build().writeTo(wire);

        Envelope2 envelope = Envelope2.defaultInstance.getParserForType().parseFrom(wire.toByteArray());

        // The second part leaves the primary id unset, so the value 1 from the first part
        // survives, while the key infos from both parts are appended.
        assertEquals(1, envelope.nested.count_);
        assertEquals(2, envelope.nested.items_.size());
        assertEquals("b", envelope.nested.items_.get(1).label_);
        // The expected bytes come from Tink parsing the same concatenation, so Envelope2 must
        // merge the same way Tink does.
        assertArrayEquals(EncryptedKeyset.parseFrom(wire.toByteArray()).toByteArray(), envelope.toByteArray());
    }

    @Test
    public void mergingKeepsTheFieldsThatAreSet() throws Exception {
        Message2 labelled = Message2.DEFAULT_INSTANCE.getParserForType().parseFrom(
                KeyData.newBuilder().setTypeUrl("a").setValue(ByteString.copyFromUtf8("v")).build().toByteArray());
        // The expected bytes show that setKind(4) is stored as wire value 3, the same value the
        // ASYMMETRIC_PUBLIC input gives.
        Message2 kinded = Message2.newBuilder().setKind(4).build();

        Message2 merged = labelled.toBuilder().mergeFrom(kinded).build();

        // Each side sets only one of the two fields, so the merge keeps the label from labelled
        // and takes the kind from kinded.
        assertEquals("a", merged.label_);
        assertEquals(3, merged.kind_);
        // Passing 'v' as the int gives the one-byte value "v", the same as copyFromUtf8("v") gave
        // above.
        assertArrayEquals(keyData("a", 'v', KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC).toByteArray(),
                merged.toByteArray());

        Layout one = Layout.parseFrom(Keyset.newBuilder().setPrimaryKeyId(5)
                .addKey(key(5, KeyStatusType.ENABLED, OutputPrefixType.RAW, "a")).build().toByteArray());
        Layout two = Layout.parseFrom(Keyset.newBuilder()
                .addKey(key(6, KeyStatusType.ENABLED, OutputPrefixType.RAW, "b")).build().toByteArray());
        // Merging appends the items and keeps count 5, because two never sets it. one still has a
        // single item afterwards, so the merge leaves its source unchanged.
        Layout both = one.toBuilder().mergeFrom(two).build();
        assertEquals(5, both.count_);
        assertEquals(2, both.items_.size());
        assertEquals(1, one.items_.size());
    }

    @Test(expected = NullPointerException.class)
    public void kindZeroIsRefused() {
        // The setter refuses 0 by throwing a NullPointerException.
        Message2.newBuilder().setKind(0);
    }

    @Test
    public void enumGettersGiveConstantIndices() throws Exception {
        Layout.LayoutItem item = Layout.parseFrom(Keyset.newBuilder()
                .addKey(key(1, KeyStatusType.DESTROYED, OutputPrefixType.CRUNCHY, "a")).build().toByteArray())
                .items_.get(0);
        assertEquals(4, item.getKindCase());
        assertEquals(5, item.getSpanUnit());
        // The wire value 9 is none of the listed enum constants, yet the getters return an index
        // (5 and 6) instead of failing.
        item = Layout.parseFrom(Keyset.newBuilder().addKey(Keyset.Key.newBuilder().setStatusValue(9)
                .setOutputPrefixTypeValue(9)).build().toByteArray()).items_.get(0);
        assertEquals(5, item.getKindCase());
        assertEquals(6, item.getSpanUnit());

        // HashType.SHA256 maps to 3, while the raw value 2 maps to 5.
        assertEquals(3, Status.parser().parseFrom(
                HmacParams.newBuilder().setHash(HashType.SHA256).build().toByteArray()).getKindNumber());
        assertEquals(5, Status.parser().parseFrom(
                HmacParams.newBuilder().setHashValue(2).build().toByteArray()).getKindNumber());

        // Each pair is {raw curve value on the wire, expected getMode result}.
        for (int[] curve : new int[][] {{3, 3}, {1, 5}}) {
            assertEquals(curve[1], Limits.DEFAULT_INSTANCE.getParserForType().parseFrom(
                    EcdsaParams.newBuilder().setCurveValue(curve[0]).build().toByteArray()).getMode());
        }
        // As with setKind, the setter's argument 4 is read back as 3.
        assertEquals(3, Envelope4.newBuilder().setMode(4).build().mode);
    }
}
