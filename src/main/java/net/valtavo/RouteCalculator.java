package net.valtavo;

import android.os.Build;
import android.text.TextUtils;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.util.Collection;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class RouteCalculator {
    /**
     * The TreeSet orders by compareTo, so two networks with equal start and prefix count as one
     * even if their included flags differ. The first one added stays.
     */
    public Set<IpNetwork> routes = new TreeSet<IpNetwork>();

    /**
     * Cuts the included and excluded networks into non-overlapping pieces and returns only the
     * included ones. network0 is the piece being built. The queue yields networks by start, with
     * the smaller network first on equal starts.
     */
    public Collection<IpNetwork> computeRoutes() {

        PriorityQueue<IpNetwork> remainingQueue= new PriorityQueue<>(this.routes);
        Set<IpNetwork> resultRoutes = new TreeSet<>();

        IpNetwork network0 =remainingQueue.poll();
        if (network0 == null) {
            // No routes at all, so return an empty collection
            return new Vector<>();
        }

        for (;;) {
            IpNetwork network1 =remainingQueue.poll();

            if (network1 == null) {
                resultRoutes.add(network0);
                break;
            }

            // network0 ends before network1 starts, so they do not overlap and network0 is final.
            if((network0.getNetworkEnd().compareTo(network1.getNetworkStart())==-1)) {
                resultRoutes.add(network0);
                network0 = network1;
                continue;
            }

            // Equal starts and network0 is no larger, so network1 contains network0.
            if(network0.getNetworkStart().equals(network1.getNetworkStart()) && network0.prefixLength >=network1.prefixLength) {
                if(network0.included==network1.included) {
                    // The second network contains the first one, keep only the second
                    network0 = network1;
                }
                else {
                    // The flags differ, so network0 keeps its place. network1 is halved and the
                    // halves are queued again, so the part outside network0 is handled later.
                    IpNetwork[] parts = network1.split();
                    if(!remainingQueue.contains(parts[1])) {
                        remainingQueue.add(parts[1]);
                    }
                    // The lower half is skipped when it is exactly network0, since network0
                    // already covers it.
                    if(!parts[0].getNetworkEnd().equals(network0.getNetworkEnd())) {
                        if (!remainingQueue.contains(parts[0])) {
                            remainingQueue.add(parts[0]);
                        }
                    }
                }
            }
            else {
                // The starts differ and there is no gap, so network1 lies inside network0.
                if(network0.included==network1.included) {
                    // The second network lies inside the first one, drop it
                }
                else {
                    IpNetwork[] parts = network0.split();
                    // An upper half of network1's size is network1 itself, so it is not queued
                    // twice.
                    if(parts[1].prefixLength!= network1.prefixLength ) {
                        remainingQueue.add(parts[1]);
                    }
                    // network1 goes back to the queue because it is not settled yet.
                    remainingQueue.add(network1);
                    network0 = parts[0];
                }
            }
        }

        // Keep only the included routes
        Vector<IpNetwork> includedNetworks = new Vector<>();
        // resultRoutes holds both kinds of pieces, but only included ones are returned.
        for (IpNetwork network : resultRoutes) {
            if (network.included)
                includedNetworks.add(network);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Before KitKat the original included routes are added as they are,
            // unless they contain one of the excluded networks.
            for (IpNetwork inc : this.routes) {
                if (inc.included) {

                    // If this 'include' route is already in the merged
                    // routes, skip it
                    if (resultRoutes.contains(inc))
                        continue;

                    // Check if this 'include' route has an overlap with
                    // any of the excluded networks.
                    boolean needsSplit = false;
                    for (IpNetwork x : resultRoutes) {
                        // An excluded piece inside inc means inc cannot be added whole.
                        if (!x.included && inc.contains(x)) {
                            needsSplit = true;
                            break;
                        }
                    }
                    if (!needsSplit) {
                        // If this inclusion range doesn't clash with any of
                        // our excluded ranges, then add it as-is
                        includedNetworks.add(inc);
                    }
                }
            }
        }

        return includedNetworks;
    }

    public static class IpNetwork implements Comparable {

        public BigInteger address;
        public int prefixLength;
        public boolean included;
        public boolean ipv4;
        public BigInteger networkStart;
        public BigInteger networkEnd;

        /**
         * Both ends are inclusive, so this is true when the given network lies fully within this
         * one or equals it.
         */
        public boolean contains(IpNetwork network) {
            return (getNetworkStart().compareTo(network.getNetworkStart()) != 1 &&
                    getNetworkEnd().compareTo(network.getNetworkEnd()) != -1);
        }

        /**
         * The start is cached on first use. Changing address or prefixLength afterwards leaves the
         * cached value stale.
         */
        public BigInteger getNetworkStart() {
            if (networkStart == null)
                networkStart = this.withHostBits(false);
            return networkStart;
        }

        /**
         * Reads the low 32 bits as four octets, highest first. Example: 0x0A010203 gives 10.1.2.3.
         */
        public String formatIpv4() {

            long addr = this.address.longValue();

            return String.format(
                    Locale.US,
                    "%d.%d.%d.%d",
                    (addr >> 24) % 0x100,
                    (addr >> 16) % 0x100,
                    (addr >> 8) % 0x100,
                    addr % 0x100
            );
        }

        public String formatIpv6() {

            BigInteger rawAddr = this.address;
            Vector<String> dataArray = new Vector<>();

            if (rawAddr.signum() == 0)
                return "::";

            // Groups of 16 bits are written in unpadded lowercase hex, highest first. The loop
            // stops once the rest is zero, so leading zero groups are not written.
            while (rawAddr.compareTo(BigInteger.ZERO) == 1) {

                // Get lowest 16 bits of the address part
                long part = rawAddr.mod(BigInteger.valueOf(0x10000)).longValue();

                dataArray.add(
                        0,
                        String.format(
                                Locale.US,
                                "%x",
                                part)
                );

                // We now need to drop the processed 16 bits
                rawAddr = rawAddr.shiftRight(16);
            }

            return TextUtils.join(":", dataArray);
        }

        /**
         * The end is cached on first use, like the start, and goes stale if address or
         * prefixLength change.
         */
        public BigInteger getNetworkEnd() {
            if (networkEnd == null)
                networkEnd = this.withHostBits(true);
            return networkEnd;
        }


        /**
         * The address is stored as given. Start and end clear or set the host bits, so host bits
         * in the address do not change the range.
         */
        public IpNetwork(BigInteger _address, int _prefixLength, boolean _included, boolean _isIpv4) {
            address = _address;
            prefixLength = _prefixLength;
            included = _included;
            ipv4 = _isIpv4;
        }

        public IpNetwork(CidrAddress _iprt, boolean _included) {
            included = _included;
            address = BigInteger.valueOf(CidrAddress.ipToLong(_iprt.ip));
            prefixLength = _iprt.length;
            // Networks built here are always IPv4.
            ipv4 = true;
        }

        /**
         * ipv4 keeps its default of false, so host bits are counted against 128.
         */
        public IpNetwork(Inet6Address _addr, int _prefixLength, boolean _included) {
            prefixLength = _prefixLength;
            included = _included;
            address = BigInteger.ZERO;

            // Big-endian bytes, 8 bits each, read as unsigned values
            byte[] javaAddr = _addr.getAddress();
            // Starting at 128 puts the first of the 16 bytes in bits 120 to 127.
            int i = 128;
            for (byte octet : javaAddr) {
                i -= 8;
                address = address.add(
                        BigInteger
                                .valueOf(octet & 0xFF)
                                .shiftLeft(i)
                );
            }
        }

        /**
         * Orders by network start. On equal starts the longer prefix, which is the smaller
         * network, comes first, which the merge loop relies on. The included flag is ignored.
         */
        public int compareTo(Object o) {
            IpNetwork x = (IpNetwork) o;
            int ret = this.getNetworkStart().compareTo(x.getNetworkStart());
            if (ret == 0) {
                if (this.prefixLength > x.prefixLength) {
                    ret = -1;
                } else if (x.prefixLength == this.prefixLength) {
                    ret = 0;
                } else {
                    ret = 1;
                }
            }
            return ret;
        }

        /**
         * Sets or clears all host bits in the address part of this IpNetwork object
         * This can be useful when calculating the first or last address of a subnet
         *
         * @param enabled true to set all bits, false to clear all bits
         * @return BigInteger value of the modified address
         */
        public final BigInteger withHostBits(boolean enabled) {
            BigInteger addr = this.address;
            int max = ipv4 ? (32 - this.prefixLength) : (128 - this.prefixLength);

            for (int i = 0; i < max; i++) {
                if (enabled)
                    addr = addr.setBit(i);
                else
                    addr = addr.clearBit(i);
            }

            return addr;
        }

        /**
         * Splits the subnet defined by this IpNetwork to 2 equal parts
         *
         * @return IpNetwork[2]
         */
        public IpNetwork[] split() {
            IpNetwork lower = new IpNetwork(this.getNetworkStart(), this.prefixLength + 1, this.included, this.ipv4);
            // The upper half starts one past the lower half's last address.
            IpNetwork upper = new IpNetwork(lower.getNetworkEnd().add(BigInteger.ONE), this.prefixLength + 1, this.included, this.ipv4);
            return new IpNetwork[]{lower, upper};
        }

        public String toString() {
            if (ipv4) {
                return String.format(
                        Locale.US,
                        "%s/%d",
                        this.formatIpv4(),
                        this.prefixLength
                );
            } else {
                return String.format(
                        Locale.US,
                        "%s/%d",
                        this.formatIpv6(),
                        this.prefixLength
                );
            }
        }
    }

}
