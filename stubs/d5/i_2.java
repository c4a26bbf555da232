// Stand-in for protobuf-lite's ExtensionRegistryLite (minified as d5.i_2): carries the
// com.google.protobuf.ExtensionRegistryLite 3.0.1 that the parser was given.
package d5;

import com.google.protobuf.ExtensionRegistryLite;

public final class i_2 {
    final ExtensionRegistryLite registry;

    i_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
