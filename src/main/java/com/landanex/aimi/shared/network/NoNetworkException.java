/*
 * Unchecked error thrown by the Networks interceptor when no network is connected.
 */
package com.landanex.aimi.shared.network;

public final class NoNetworkException extends RuntimeException{
    public NoNetworkException() {
    }
}
