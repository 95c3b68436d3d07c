// Stand-in for Google datatransport internals (obfuscated): the uploader, holding its event store (not served as a jar).
package y0;

public class g_2 {
    public Object i;
}
