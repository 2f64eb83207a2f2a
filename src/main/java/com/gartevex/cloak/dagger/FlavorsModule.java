/*
 * Supplies the IntentCreator implementation, here always a DefaultIntentCreator.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.util.DefaultIntentCreator;
import com.gartevex.cloak.util.IntentCreator;

public class FlavorsModule {

    public FlavorsModule() {

    }

    IntentCreator providesIntentCreator() {
        return new DefaultIntentCreator();
    }
}
