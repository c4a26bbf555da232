// Stand-in for the Mobile Ads SDK's minified intent result listener (i3.t_2).
package i3;

public interface t_2 {
	void x(int code);

	void d(boolean launched);
}
