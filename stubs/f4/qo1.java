// Stand-in for a minified Mobile Ads SDK parser (f4.qo1); only its constructor is called.
package f4;

public class qo1 {
}
