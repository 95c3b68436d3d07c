// Stand-in for Google datatransport internals (obfuscated): the work initializer, holding its store and scheduler (not served as a jar).
package y0;

public class i_2 {
    public Object b;
    public Object c;
}
