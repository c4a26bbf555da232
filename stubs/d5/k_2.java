// Stand-in for protobuf-lite's GeneratedMessageLite (minified as d5.k_2): hands on to
// com.google.protobuf.GeneratedMessageLite 3.0.1 under the minified member names.
package d5;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class k_2<M extends k_2<M, B>, B extends k_2.b_2<M, B>>
        extends GeneratedMessageLite<M, B> implements p_2 {

    /** memoizedSerializedSize */
    public int k = -1;

    /** getSerializedSize */
    public abstract int a();

    /** writeTo */
    public abstract void e(g_2 output) throws g_2.c_2;

    /** dynamicMethod */
    public abstract Object j(i_2 method, Object arg0, Object arg1);

    @Override
    public int getSerializedSize() {
        return a();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        try {
            e(new g_2(output));
        } catch (UncheckedIOException ex) {
            throw ex.getCause();
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        i_2 m = i_2.values()[method.ordinal()];
        if (m == i_2.VISIT) {
            arg0 = arg0 == MergeFromVisitor.INSTANCE ? h_2.a : new j_2((Visitor) arg0);
        } else if (m == i_2.MERGE_FROM_STREAM) {
            arg0 = new f_2((CodedInputStream) arg0);
            arg1 = new d5.i_2((ExtensionRegistryLite) arg1);
        }
        return j(m, arg0, arg1);
    }

    /** toBuilder */
    public final B c() {
        return toBuilder();
    }

    /** getParserForType */
    @SuppressWarnings("unchecked")
    public final s_2<M> l() {
        return (s_2<M>) getParserForType();
    }

    /** makeImmutable */
    public final void o() {
        makeImmutable();
    }

    /** mutableCopy */
    public static <E> l_2.a_2<E> p(l_2.a_2<E> list) {
        return (l_2.a_2<E>) GeneratedMessageLite.mutableCopy(list);
    }

    /** MethodToInvoke, same constants in the same order. */
    public enum i_2 {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** GeneratedMessageLite.Builder; j is the builder's instance. */
    public abstract static class b_2<M extends k_2<M, B>, B extends b_2<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        public M j;

        protected b_2(M defaultInstance) {
            super(defaultInstance);
            j = instance;
        }

        @Override
        protected void copyOnWrite() {
            super.copyOnWrite();
            j = instance;
        }

        /** copyOnWrite */
        public final void h() {
            copyOnWrite();
        }

        /** buildPartial */
        public final M g() {
            return buildPartial();
        }

        /** mergeFrom */
        public final B i(M message) {
            return mergeFrom(message);
        }
    }

    /** DefaultInstanceBasedParser */
    public static class c_2<T extends k_2<T, ?>> extends DefaultInstanceBasedParser<T>
            implements s_2<T> {
        public c_2(T defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Visitor, handing each call on to the runtime's visitor. */
    public static class j_2 {
        private final Visitor visitor;

        j_2(Visitor visitor) {
            this.visitor = visitor;
        }

        /** visitList */
        public <E> l_2.a_2<E> a(l_2.a_2<E> mine, l_2.a_2<E> other) {
            return (l_2.a_2<E>) visitor.visitList(mine, other);
        }

        /** visitString */
        public String b(boolean minePresent, String mine, boolean otherPresent, String other) {
            return visitor.visitString(minePresent, mine, otherPresent, other);
        }

        /** visitBoolean */
        public boolean d(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return visitor.visitBoolean(minePresent, mine, otherPresent, other);
        }

        /** visitByteString; the result keeps the wrapper it came from. */
        public e_2 e(boolean minePresent, e_2 mine, boolean otherPresent, e_2 other) {
            return e_2.of(visitor.visitByteString(minePresent, mine.bytes, otherPresent, other.bytes),
                    mine, other);
        }

        /** visitInt */
        public int f(boolean minePresent, int mine, boolean otherPresent, int other) {
            return visitor.visitInt(minePresent, mine, otherPresent, other);
        }

        /** visitMessage */
        public <T extends MessageLite> T h(T mine, T other) {
            return visitor.visitMessage(mine, other);
        }
    }

    /** MergeFromVisitor */
    public static final class h_2 {
        public static final j_2 a = new j_2(MergeFromVisitor.INSTANCE);

        private h_2() {
        }
    }
}
