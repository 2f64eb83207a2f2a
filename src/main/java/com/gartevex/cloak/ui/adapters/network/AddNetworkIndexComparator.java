package com.gartevex.cloak.ui.adapters.network;

import com.gartevex.cloak.model.util.IndexNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AddNetworkIndexComparator implements Comparator<IndexNetwork> {

    /**
     * Sorts networks in place and returns where the entry at addedIndex ends up. Callers put the
     * new SSID at 0 of an otherwise sorted list: [b, a, c] becomes [a, b, c] and 1 is returned.
     */
    public static int sortNewAddedNetwork(List<String> networks, int addedIndex) {
        List<IndexNetwork> tmpNetworks = new ArrayList<>();
        int index = 0, newIndex = 0;

        //With index of the SSID added to the list
        for (String network : networks) {
            if (addedIndex == index) {
                newIndex = index;
            }
            tmpNetworks.add(new IndexNetwork(index, network));
            index++;
        }

        index = 0; //So that index variable can be re-used

        Collections.sort(tmpNetworks, new AddNetworkIndexComparator());
        networks.clear(); //Clear the list so that it can be re-used

        //Now get the new index of the item added to list
        for (IndexNetwork networkItem : tmpNetworks) {
            if (newIndex == networkItem.getIndex()) {
                newIndex = index;
            }

            networks.add(networkItem.getSsid());
            index++;
        }

        return newIndex;
    }

    /**
     * Compares upper-cased SSIDs in the device locale, so the order ignores case.
     */
    @Override
    public int compare(IndexNetwork network1, IndexNetwork network2) {

        String left = network1.getSsid();
        String right = network2.getSsid();

        int diff ;

        left = left.toUpperCase(Locale.getDefault());
        right = right.toUpperCase(Locale.getDefault());

        diff = left.compareTo(right);
        return diff;
    }
}
