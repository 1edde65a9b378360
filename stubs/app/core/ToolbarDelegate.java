// Stand-in for androidx.appcompat.widget.DecorToolbar: the decor view's toolbar, of which its wrapper here uses no member.
package app.core;

public interface ToolbarDelegate {
}
