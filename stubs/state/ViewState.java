// Stand-in for a DivKit (bundled in Yandex Mobile Ads) view state, renamed into a one-segment
// package: a Kotlin data class of five values; copy takes the old value where mask has its bit.
package state;

public class ViewState {
    public final boolean a;
    public final int b;
    public final int c;
    public final Object d;
    public final Object e;

    public ViewState(boolean a, int b, int c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public static ViewState copy(ViewState s, boolean a, int b, int c, Object d, Object e, int mask) {
        return new ViewState((mask & 1) != 0 ? s.a : a, (mask & 2) != 0 ? s.b : b, (mask & 4) != 0 ? s.c : c,
                (mask & 8) != 0 ? s.d : d, (mask & 16) != 0 ? s.e : e);
    }
}
