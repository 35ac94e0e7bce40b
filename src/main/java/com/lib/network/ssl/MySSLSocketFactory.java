/*
 * Decorates a delegate socket factory. Each socket-creating overload forwards its arguments to the
 * delegate call with the same shape, then passes the resulting socket through enableModernTls
 * before returning it. Cipher-suite queries go straight to the delegate. No state is kept besides
 * the delegate and a fixed protocol list.
 */
package com.lib.network.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps another factory and switches on TLS 1.2 (and 1.3 where present) on every socket it
 * creates. Older Android versions support TLS 1.2 but leave it disabled by default.
 */
public class MySSLSocketFactory extends SSLSocketFactory {
    /**
     * New protocols are appended in this order, so a missing TLSv1.2 goes in before TLSv1.3.
     */
    private static final String[] MODERN_PROTOCOLS = {"TLSv1.2", "TLSv1.3"};

    /**
     * Does all the real socket work; this wrapper only edits the enabled-protocol list of what it
     * returns.
     */
    private final SSLSocketFactory delegate;

    public MySSLSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableModernTls(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableModernTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableModernTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableModernTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableModernTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableModernTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Adds the supported modern protocols to the enabled ones; protocols already enabled stay.
     */
    private Socket enableModernTls(Socket socket) {
        // Any socket that is not an SSLSocket is returned untouched.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // Unsupported names are skipped because setEnabledProtocols rejects them with
            // IllegalArgumentException.
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            // The list is copied into an ArrayList because Arrays.asList gives a fixed-size list
            // that cannot take add.
            List<String> enabled = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            for (String protocol : MODERN_PROTOCOLS) {
                // Example: enabled [TLSv1, TLSv1.1] on a socket that supports TLSv1.2 but not
                // TLSv1.3 becomes [TLSv1, TLSv1.1, TLSv1.2]. The enabled check keeps a protocol
                // from being listed twice.
                if (supported.contains(protocol) && !enabled.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            // This runs even when nothing was added, which just sets the same list again.
            sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        // The delegate's own socket object is returned, not a wrapper.
        return socket;
    }
}
