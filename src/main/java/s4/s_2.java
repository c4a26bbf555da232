package s4;

import java.nio.charset.Charset;
import java.util.Objects;

import app.proto.l0_2;
import app.proto.o0_2;
import app.proto.p0_2;
import app.proto.u0_2;

public class s_2 {
    public static final int a;

    static {
        a = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Copies a layout into a new section: its count, then one item per entry in layout order, each
     * with label, kind, span and weight.
     */
    public static p0_2 a(o0_2 layout) {
        d5.k_2.b_2 builder = (p0_2.b_2) p0_2.o.c();
        int count = layout.m;
        builder.h();
        ((p0_2) builder.j).m = count;

        for (o0_2.c_2 in : layout.n) {
            d5.k_2.b_2 item = (p0_2.c_2.a_2) p0_2.c_2.p.c();

            String label = in.v().l;
            item.h();
            p0_2.c_2 labelTarget = (p0_2.c_2) item.j;
            // A null label fails here with NullPointerException before the item is built, so the
            // section is never returned half-filled.
            Objects.requireNonNull(label);
            labelTarget.l = label;

            int kind = in.x();
            item.h();
            p0_2.c_2 kindTarget = (p0_2.c_2) item.j;
            kindTarget.m = l0_2.a(kind);

            int span = in.w();
            item.h();
            p0_2.c_2 spanTarget = (p0_2.c_2) item.j;
            spanTarget.o = u0_2.b(span);

            int weight = in.n;
            item.h();
            ((p0_2.c_2) item.j).n = weight;

            // Each item is built before being appended, so later changes to the item builder
            // cannot reach the stored item.
            p0_2.c_2 builtItem = (p0_2.c_2) item.f();
            // Called again on every pass because the section held by the builder may be replaced
            // between calls.
            builder.h();
            p0_2 section = (p0_2) builder.j;
            d5.l_2.a_2<p0_2.c_2> items = section.n;
            // The item list has to be mutable before it can be appended to
            if (!((d5.c_2) items).i) {
                // The copy replaces the list in the section, so the append below goes to the copy
                // and not to the shared list.
                section.n = d5.k_2.p(items);
            }
            ((d5.c_2) section.n).add(builtItem);
        }
        // An empty layout still gives a section with its count set and no items.
        return (p0_2) builder.f();
    }
}
