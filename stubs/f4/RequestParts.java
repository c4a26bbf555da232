// Stand-in for the Mobile Ads SDK's request parts: request is the ad request parcel.
package f4;

public class RequestParts {
	public AdRequestParcel request;
}
