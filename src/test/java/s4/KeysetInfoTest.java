/*
 * Checks Util.getKeysetInfo against Tink on keysets built with Tink's protobuf builders. The
 * serialized keyset is parsed as a Layout and converted to a Section. That Section's bytes must
 * equal those of the KeysetInfo Tink derives from the same keyset. The field checks show where
 * each part lands: the primary key id in count_, and, for each key, the type URL, status, output
 * prefix and key id in label_, kind_, span_ and weight_.
 */
package s4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.proto.Layout;
import app.proto.Section;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import org.junit.Test;

/** Util.getKeysetInfo turns a keyset into its key info, as Tink's KeysetHandle.getKeysetInfo does. */
public class KeysetInfoTest {

    /**
     * The key data carries only a type URL and no key material; only the fields the info keeps are
     * set.
     */
    private static Keyset.Key key(int id, KeyStatusType status, OutputPrefixType prefix, String url) {
        return Keyset.Key.newBuilder().setKeyData(KeyData.newBuilder().setTypeUrl(url))
                .setStatus(status).setKeyId(id).setOutputPrefixType(prefix).build();
    }

    @Test
    public void keysetBecomesItsInfo() throws Exception {
        byte[] keyset = Keyset.newBuilder().setPrimaryKeyId(300)
                .addKey(key(300, KeyStatusType.ENABLED, OutputPrefixType.TINK, "type.googleapis.com/a"))
                .addKey(key(17, KeyStatusType.DISABLED, OutputPrefixType.RAW, "type.googleapis.com/b"))
                .build().toByteArray();

        Section info = Util.getKeysetInfo(Layout.parseFrom(keyset));

        assertEquals(300, info.count_);
        assertEquals(2, info.items_.size());
        Section.SectionItem second = info.items_.get(1);
        assertEquals("type.googleapis.com/b", second.label_);
        assertEquals(KeyStatusType.DISABLED_VALUE, second.kind_);
        assertEquals(OutputPrefixType.RAW_VALUE, second.span_);
        assertEquals(17, second.weight_);
        // Byte equality with Tink's own info shows that no field is added or dropped and that key
        // order is kept.
        assertArrayEquals(CleartextKeysetHandle.parseFrom(keyset).getKeysetInfo().toByteArray(), info.toByteArray());
    }

    @Test
    public void emptyKeysetKeepsItsCount() throws Exception {
        // With no keys, the primary id 8 still comes through and the item list is empty.
        Section info = Util.getKeysetInfo(Layout.parseFrom(Keyset.newBuilder().setPrimaryKeyId(8).build().toByteArray()));

        assertEquals(8, info.count_);
        assertEquals(0, info.items_.size());
    }
}
