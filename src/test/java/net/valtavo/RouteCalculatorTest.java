/*
 * Checks RouteCalculator's route list for IPv4 and IPv6 alike. Included networks, minus the
 * excluded ones, come back as the smallest set of CIDR blocks, sorted by address and printed as
 * address/length. Networks are added straight to the calculator's routes collection, and the
 * result of computeRoutes() is compared by its toString().
 */
package net.valtavo;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteCalculatorTest {
    private static RouteCalculator.IpNetwork ipv4(String ip, int length, boolean included) {
        return new RouteCalculator.IpNetwork(new CidrAddress(ip, length), included);
    }

    private static RouteCalculator.IpNetwork ipv6(String ip, int length, boolean included) throws Exception {
        return new RouteCalculator.IpNetwork((Inet6Address) InetAddress.getByName(ip), length, included);
    }

    private static String routes(RouteCalculator.IpNetwork... networks) {
        RouteCalculator calculator = new RouteCalculator();
        for (RouteCalculator.IpNetwork network : networks) {
            calculator.routes.add(network);
        }
        return calculator.computeRoutes().toString();
    }

    @Test
    public void excludedNetworkIsCutOutOfTheIncludedOne() {
        assertEquals("[10.0.0.0/16, 10.2.0.0/15, 10.4.0.0/14, 10.8.0.0/13, 10.16.0.0/12, 10.32.0.0/11,"
                        + " 10.64.0.0/10, 10.128.0.0/9]",
                routes(ipv4("10.0.0.0", 8, true), ipv4("10.1.0.0", 16, false)));
        // Same start: only the upper half stays.
        assertEquals("[10.128.0.0/9]", routes(ipv4("10.0.0.0", 8, true), ipv4("10.0.0.0", 9, false)));
    }

    @Test
    public void networksThatDoNotOverlapComeBackAsGiven() {
        // The excluded network overlaps neither included one, so it changes nothing, and the
        // output is sorted rather than kept in the order added.
        assertEquals("[10.0.0.0/8, 192.168.1.0/24]",
                routes(ipv4("192.168.1.0", 24, true), ipv4("10.0.0.0", 8, true), ipv4("172.16.0.0", 12, false)));
        // With no networks, the result is an empty list, not an error.
        assertEquals("[]", routes());
    }

    @Test
    public void ipv6NetworksMergeAndPrint() throws Exception {
        // Removing the lower /33 from 2001:db8::/32 leaves its upper half, and the zero groups are
        // printed in full rather than shortened to ::.
        assertEquals("[2001:db8:8000:0:0:0:0:0/33]",
                routes(ipv6("2001:db8::", 32, true), ipv6("2001:db8::", 33, false)));
        // The default route built from a BigInteger prints in the short ::/0 form.
        assertEquals("::/0", new RouteCalculator.IpNetwork(BigInteger.ZERO, 0, true, false).toString());
    }
}
