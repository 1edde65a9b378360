// Stand-in for androidx.compose.ui.text.AnnotatedString (R8 name l6): text a with its span styles b, paragraph
// styles c and annotations d, each a list of k6 ranges or null.
package app.core;

import java.util.Collections;
import java.util.List;

public final class l6 {
    public final String a;
    public final List<k6<?>> b;
    public final List<k6<?>> c;
    public final List<k6<?>> d;

    public l6(String text, List<k6<?>> spanStyles, List<k6<?>> paragraphStyles, List<k6<?>> annotations) {
        this.a = text;
        this.b = spanStyles;
        this.c = paragraphStyles;
        this.d = annotations;
    }

    /** The span styles, empty when there are none. */
    public List<k6<?>> a() {
        return b != null ? b : Collections.emptyList();
    }
}
