package com.facebook.ads;

/** Stand-in for Audience Network: an ad of any kind. */
public interface Ad {
}
