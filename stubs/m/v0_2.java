// Stand-in for a minifier-outlined helper (m.v0_2): sb.append(a).append(b).toString().
package m;

public final class v0_2 {

    private v0_2() {
    }

    public static String b(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
