package sdk.core.api.data.model;

/**
 * Stand-in for the VPN SDK: a server country, as its backend lists it. countryCode is empty for a server
 * with no code.
 */
public class ServerCountry {
    public final String countryCode;

    public ServerCountry(String countryCode) {
        this.countryCode = countryCode;
    }
}
