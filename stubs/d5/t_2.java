// Stand-in for protobuf-lite's ProtobufArrayList (minified as d5.t_2), which is not public in
// com.google.protobuf 3.0.1: an ArrayList-backed list; k is the shared immutable EMPTY_LIST.
package d5;

import java.util.ArrayList;
import java.util.List;

public final class t_2<E> extends c_2<E> {
    /** EMPTY_LIST */
    public static final t_2<Object> k = new t_2<>(new ArrayList<>());

    static {
        k.makeImmutable();
    }

    private final List<E> list;

    private t_2(List<E> list) {
        this.list = list;
    }

    @Override
    public t_2<E> mutableCopyWithCapacity(int capacity) {
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new t_2<>(copy);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
