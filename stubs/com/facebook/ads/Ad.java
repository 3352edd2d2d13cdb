package com.facebook.ads;

/**
 * Stand-in for the first ad network's SDK (no ad service is reached): an ad, as its listener is told of it.
 */
public interface Ad {
}
