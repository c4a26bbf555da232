// Stand-in for the Mobile Ads SDK's minified intent launch listener (i3.v_2).
package i3;

public interface v_2 {
	void e();
}
