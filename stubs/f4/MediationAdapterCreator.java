// Stand-in for the Mobile Ads SDK's mediation adapter creator; no member is called.
package f4;

public class MediationAdapterCreator {
}
