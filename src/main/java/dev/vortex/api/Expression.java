package dev.vortex.api;

/**
 * An expression over the scanned columns, given by the caller as a scan's projection or filter.
 */
public interface Expression {}
