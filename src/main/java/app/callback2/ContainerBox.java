/*
 * Box holding an ordered list of child boxes: its body is each child written in turn with its own
 * header, and its description nests the children's descriptions inside braces.
 */
package app.callback2;

import app.gesture.NestedBitSet;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

public class ContainerBox extends Box2 {
    public final LinkedList children = new LinkedList();

    public ContainerBox(NestedBitSet header) {
        super(header);
        int i = CustomerCallback.value;
    }

    @Override // app.callback2.Box2
    public void appendDescription(StringBuilder description) {
        super.appendDescription(description);
        description.append(": {\n");
        appendChildren(description);
        description.append("\n}");
    }

    @Override // app.callback2.Box2
    public void writePayload(ByteBuffer out) {
        // List order is the order children appear in the output.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((Box2) it.next()).write(out);
        }
    }

    /**
     * Children are joined with a comma and newline, then two spaces are put before every line that
     * a newline ends.
     */
    public final void appendChildren(StringBuilder description) {
        StringBuilder childDescription = new StringBuilder();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            Box2 child = (Box2) it.next();
            child.appendDescription(childDescription);
            if (it.hasNext()) {
                childDescription.append(",\n");
            }
        }
        description.append(childDescription.toString().replaceAll("([^\n]*)\n", "  $1\n"));
    }
}
