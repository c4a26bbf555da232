// Stand-in for protobuf-lite's AbstractProtobufList (minified as d5.c_2), which is not public in
// com.google.protobuf 3.0.1: a list that refuses changes once i (isMutable) is false.
package d5;

import java.util.AbstractList;

public abstract class c_2<E> extends AbstractList<E> implements l_2.a_2<E> {
    /** isMutable */
    public boolean i = true;

    @Override
    public boolean isModifiable() {
        return i;
    }

    @Override
    public void makeImmutable() {
        i = false;
    }

    protected void ensureIsMutable() {
        if (!i) {
            throw new UnsupportedOperationException();
        }
    }
}
