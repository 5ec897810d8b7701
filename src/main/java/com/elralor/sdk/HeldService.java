package com.elralor.sdk;

/** The service a ServiceHolder creates and keeps. */
public final class HeldService {
}
