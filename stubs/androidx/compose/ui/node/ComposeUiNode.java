// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and the setters the composer applies to a new or reused node.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeUiNode {
    private ComposeUiNode() {}

    /** The companion object itself. */
    public static final ComposeUiNode Companion = new ComposeUiNode();

    public static final Constructor Constructor = new Constructor();
    public static final Setter SetModifier = new Setter(0);
    public static final Setter SetMeasurePolicy = new Setter(1);
    public static final Setter SetCompositionLocalMap = new Setter(2);
    public static final Setter SetCompositeKeyHash = new Setter(3);
    /** BasicText's text, or a text field's value. */
    public static final Setter SetText = new Setter(4);
    /** A text field's onValueChange (a node with it set is a text field; null when it takes no input). */
    public static final Setter SetOnValueChange = new Setter(5);

    /** Makes a new, empty layout node. */
    public static final class Constructor implements kotlin.jvm.functions.Function0<LayoutNode>, app.core.ComposeNodeFactory, app.core.ConstructorFn, app.core.NodeConstructor, app.core.NodeFactory, app.core.Yl {
        @Override
        public LayoutNode invoke() {
            return new LayoutNode();
        }
    }

    /** Sets one property of a node: invoke(node, value). */
    public static final class Setter implements kotlin.jvm.functions.Function2<Object, Object, Unit>, app.core.ComposeSetter, app.core.CompositeKeySetter, app.core.NodeSetter, app.core.NodeUpdater, app.core.UpdaterBlock, app.core.y3, app.core.SetterBlock, app.core.Setter, app.core.KeyHashSetter, app.core.ComposableBlock {
        private final int property;

        Setter(int property) {
            this.property = property;
        }

        @Override
        public Unit invoke(Object node, Object value) {
            LayoutNode n = (LayoutNode) node;
            switch (property) {
                case 0: n.setModifier((Modifier) value); break;
                case 1: n.measurePolicy = value; break;
                case 2: n.compositionLocals = value; break;
                case 4: n.text = value == null ? null : value.toString(); break;
                case 5: n.onValueChange = value; n.isTextField = value != null; break;
                default: n.compositeKeyHash = ((Number) value).intValue();
            }
            return Unit.INSTANCE;
        }
    }
}
