/*
 * Stand-in for Play services' ResolvableApiException, whose library no served package provides:
 * a location failure the user can resolve (by turning location on in a system dialog).
 */
package com.google.android.gms.common.api;

/**
 * Extends Exception directly, whereas Play services' version extends ApiException and holds a
 * Status.
 */
public class ResolvableApiException extends Exception {
    public ResolvableApiException(String message) {
        super(message);
    }
}
