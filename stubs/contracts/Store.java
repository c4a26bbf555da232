// Stand-in for the Mobile Ads SDK's object store interface.
package contracts;

public interface Store {
}
