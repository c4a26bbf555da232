// Stand-in for the Mobile Ads SDK's flag key: a flag with its default value.
package f4;

public class Flag<T> {
	public final T defaultValue;

	public Flag(T defaultValue) { this.defaultValue = defaultValue; }
}
