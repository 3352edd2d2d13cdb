package com.facebook.ads;

/**
 * Stand-in for the first ad network's SDK (no ad service is reached): why an ad failed.
 */
public class AdError {
}
