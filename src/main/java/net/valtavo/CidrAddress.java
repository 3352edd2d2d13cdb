package net.valtavo;

/**
 * An IPv4 network in CIDR form: the dotted address and the prefix length.
 */
public class CidrAddress {
    public String ip;
    public int length;

    public CidrAddress(String ip, int length) {
        this.ip = ip;
        this.length = length;
    }

    /**
     * Reads dotted IPv4 text as its 32-bit value, first octet highest. Example: 10.1.2.3 gives 0x0A010203.
     */
    public static long ipToLong(String ip) {
        long result = 0;
        for (String octet : ip.split("\\.")) {
            result = (result << 8) + Long.parseLong(octet);
        }
        return result;
    }
}
