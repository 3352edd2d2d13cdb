package com.facebook.ads;

/**
 * Stand-in for the first ad network's SDK (no ad service is reached): a banner, held but never shown.
 */
public class AdView {
}
