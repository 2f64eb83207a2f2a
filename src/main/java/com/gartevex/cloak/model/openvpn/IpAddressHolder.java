/*
 * Works out which address ranges remain included once included and excluded CIDR entries are
 * merged. Callers add entries with addIP, then call getProcessedIpList, which runs generateIpList
 * over a priority-queue copy of the stored set. That sweep compares each polled range with the
 * next one and resolves overlaps by splitting ranges and requeuing the pieces. Ranges that no
 * longer overlap are collected in order. Only the included ones are returned. clear empties the
 * stored set so the next call starts fresh.
 */
package com.gartevex.cloak.model.openvpn;

import com.gartevex.cloak.model.network.IpAddress;

import java.util.Collection;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.Vector;

public class IpAddressHolder {


    /**
     * Raw entries in the order given by IpAddress's own comparison; entries that compare equal are
     * stored once.
     */
    private TreeSet<IpAddress> ipAddresses;

    public IpAddressHolder() {
        this.ipAddresses = new TreeSet<>();
    }

    /**
     * Sweeps the queue, keeping a as the current range and b as the next one, and returns the
     * ranges left once no two overlap; an empty input gives an empty set.
     */
    private TreeSet<IpAddress> generateIpList() {
        // Works on a queue copy, so the sweep removes nothing from ipAddresses and repeated calls
        // start from the same entries.
        PriorityQueue<IpAddress> pq = new PriorityQueue<>(this.ipAddresses);
        TreeSet<IpAddress> processedIpAddresses = new TreeSet<>(); //used so the ip's can be shown in order
        IpAddress a = pq.poll();
        if(a == null){
            return processedIpAddresses;
        }
        IpAddress b;
        while (a != null) {
            b = pq.poll();
            // The pair counts as overlapping when a's last address does not compare as -1 against
            // b's first; otherwise a is final.
            if (( b != null) && (a.getLastAddress().compareTo(b.getFirstAddress()) !=-1)) {
                // Same start, and a's mask is at least b's: if inclusion differs, b is split and a
                // stays current for the next poll; if inclusion matches, a is dropped and b
                // becomes current.
                if (a.getFirstAddress().equals(b.getFirstAddress()) && (a.getNetworkMask() >= b.getNetworkMask())) {
                    if (a.isIncluded() != b.isIncluded()) {
                        IpAddress[] tempAarray = b.split();
                        // The contains checks keep a piece from being queued twice when the same
                        // split recurs.
                        if (!pq.contains(tempAarray[1])) {
                            pq.add(tempAarray[1]);
                        }
                        // The first half of b is requeued only when it does not end where a ends.
                        if (!tempAarray[0].getLastAddress().equals(a.getLastAddress())) {
                            if (!pq.contains(tempAarray[0])) {
                                pq.add(tempAarray[0]);
                            }
                        }
                        continue;
                    }
                }else{
                    // overlapping ranges with different inclusion: split a and requeue the rest
                    if (a.isIncluded() != b.isIncluded()) {
                        // Different start, or a's mask is smaller, with different inclusion: a is
                        // split and its first half becomes current. With matching inclusion b is
                        // dropped and a stays current.
                        IpAddress[] tempArray = a.split();
                        // When a's second half has b's mask, only b is requeued; otherwise both
                        // pieces go back.
                        if (tempArray[1].getNetworkMask() == b.getNetworkMask()) {
                            pq.add(b);
                        }else{
                            pq.add(tempArray[1]);
                            pq.add(b);
                        }
                        a = tempArray[0];
                    }
                    continue;
                }
            } else {
                // No next range, or no overlap, so a is final.
                processedIpAddresses.add(a);
            }
            // A null b ends the loop after the last range is stored.
            a = b;
        }
        return processedIpAddresses;
    }

    /**
     * Adding an entry equal to a stored one leaves the set unchanged.
     */
    public void addIP(CidrNotation notation, boolean include) {
        IpAddress newAddress = new IpAddress(notation, include);
        ipAddresses.add(newAddress);
    }

    public void clear() {
        this.ipAddresses.clear();
    }

    /**
     * Recomputes the merge on every call and returns only included ranges, in the processed set's
     * order.
     */
    public Collection<IpAddress> getProcessedIpList() {
        TreeSet<IpAddress> processedIpAddresses = generateIpList();
        Vector<IpAddress> finalAddresses = new Vector<>();
        for(IpAddress ad: processedIpAddresses){
            if(ad.isIncluded()) {
                finalAddresses.add(ad);
            }
        }
        return finalAddresses;
    }


}
