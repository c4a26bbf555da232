/*
 * Checks that the app's TinkConfig catalogs match the library's own. It compares their names and
 * the tink100 entry count with the hybrid and signature entries combined. It also checks the first
 * entry's description and the serialized bytes of each catalog.
 */
package app.crypto.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.crypto.tink.signature.SignatureConfig;
import org.junit.Test;

/** TinkConfig's catalogs hold the names and entries of Tink 1.2.2's own TinkConfig. */
public class TinkConfigTest {

    @Test
    public void catalogsHoldTheirNamesAndItems() {
        assertEquals("TINK_1_0_0", TinkConfig.tink100.name_);
        assertEquals("TINK_1_1_0", TinkConfig.tink110.name_);
        assertEquals("TINK", TinkConfig.tink.name_);
        // tink100 must hold every hybrid entry plus every signature entry, and nothing else.
        assertEquals(HybridConfig.TINK_1_0_0.getEntryCount() + SignatureConfig.TINK_1_0_0.getEntryCount(),
                TinkConfig.tink100.items.size());
        // The hybrid entries come first, so item 0 carries the first hybrid entry's catalogue
        // name.
        assertEquals(HybridConfig.TINK_1_0_0.getEntry(0).getCatalogueName(), TinkConfig.tink100.items.get(0).description);

        // Byte equality shows the catalog serializes exactly like the library constant, including
        // the order of its entries.
        assertArrayEquals(com.google.crypto.tink.config.TinkConfig.TINK_1_0_0.toByteArray(),
                TinkConfig.tink100.toByteArray());
        assertArrayEquals(com.google.crypto.tink.config.TinkConfig.TINK_1_1_0.toByteArray(),
                TinkConfig.tink110.toByteArray());
        assertArrayEquals(com.google.crypto.tink.config.TinkConfig.LATEST.toByteArray(),
                TinkConfig.tink.toByteArray());
    }
}
