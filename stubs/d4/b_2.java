// Stand-in for Play services' minified ObjectWrapper (d4.b_2): holds one value.
package d4;

public class b_2<T> {
	public final T a;

	public b_2(T a) { this.a = a; }
}
