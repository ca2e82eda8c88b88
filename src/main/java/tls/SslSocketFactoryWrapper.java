/*
 * Wraps a given SSLSocketFactory so that every socket it makes comes back with TLS 1.2 as its only
 * enabled protocol. Each createSocket overload passes its arguments to the delegate unchanged and
 * runs the result through enableTls12, while the cipher-suite queries go straight to the delegate.
 * The delegate is held for the wrapper's whole life and does all the real work.
 */
package tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Hands on to another SSLSocketFactory and enables TLS 1.2 on every socket it creates (older Android
 * versions have it switched off by default).
 */
public final class SslSocketFactoryWrapper extends SSLSocketFactory {
    /**
     * A one-element array: setEnabledProtocols replaces the whole enabled list, so the socket
     * offers TLS 1.2 alone, whatever the delegate had enabled. Where the platform does not support
     * it, setEnabledProtocols throws IllegalArgumentException out of createSocket.
     */
    private static final String[] TLS_V12 = {"TLSv1.2"};
    private final SSLSocketFactory delegate;

    public SslSocketFactoryWrapper(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Non-SSL sockets pass through untouched; the same object is returned either way, never a new
     * one.
     */
    private Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V12);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * This socket is not yet connected, so setting the protocol now means the handshake made after
     * the caller connects already uses TLS 1.2.
     */
    @Override
    public Socket createSocket() throws IOException {
        return enableTls12(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }
}
