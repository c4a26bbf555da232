// Stand-in for the Mobile Ads SDK's minified flag key (f4.xr): a flag with its default value.
package f4;

public class xr<T> {
	public final T a;

	public xr(T a) { this.a = a; }
}
