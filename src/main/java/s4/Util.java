package s4;

import java.nio.charset.Charset;
import java.util.Objects;

import com.google.protobuf.Internal;

import app.proto.Layout;
import app.proto.Mode;
import app.proto.Section;
import app.proto.StatusNumbers;

/**
 * Copies generated message objects field by field.
 */
public class Util {
    public static final int a;

    static {
        a = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Copies a layout into a new section: its count, then one item per entry in layout order, each
     * with label, kind, span and weight.
     */
    public static Section getKeysetInfo(Layout layout) {
        Section draft = new Section();
        // The count is copied as it stands, even when it differs from the number of items.
        int count = layout.count_;
        draft.count_ = count;

        for (Layout.LayoutItem in : layout.items_) {
            Section.SectionItem itemDraft = new Section.SectionItem();

            String label = in.getContent().label_;
            // A null label fails here with NullPointerException before the item is built, so the
            // section is never returned half-filled.
            Objects.requireNonNull(label);
            itemDraft.label_ = label;

            int kind = in.getKindCase();
            // The kind case and the span unit are stored as their number forms.
            itemDraft.kind_ = StatusNumbers.getNumber(kind);

            int span = in.getSpanUnit();
            itemDraft.span_ = Mode.getNumber(span);

            int weight = in.weight_;
            itemDraft.weight_ = weight;

            // Each item is built before being appended, so later changes to the item draft
            // cannot reach the stored item.
            Section.SectionItem builtItem =
                    new Section.SectionItem.SectionItemBuilder().mergeFrom(itemDraft).build();
            // When a copy is needed, its capacity is one more than the current size, which leaves
            // room for the item added below.
            Internal.ProtobufList<Section.SectionItem> items = draft.items_;
            // The item list has to be mutable before it can be appended to
            if (!items.isModifiable()) {
                // The copy replaces the list in the section, so the append below goes to the copy
                // and not to the shared list.
                draft.items_ = items.mutableCopyWithCapacity(items.size() + 1);
            }
            draft.items_.add(builtItem);
        }
        // An empty layout still gives a section with its count set and no items.
        return new Section.SectionBuilder().mergeFrom(draft).build();
    }
}
