/*
 * Wraps the platform's SSL socket factory so that each socket it creates is limited to one enabled
 * protocol, whose name is built at run time. The constructor builds an SSLContext with default
 * settings and keeps its factory as the delegate. Each createSocket overload forwards to the
 * delegate and passes the result through configureProtocols, while the cipher-suite queries are
 * forwarded unchanged. Every method first runs an arithmetic test on the shared static counters
 * that may rewrite them but never changes what is returned.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class ProtocolLimitingSocketFactory extends SSLSocketFactory {
    // Counters read and rewritten by the arithmetic checks in each method.
    public static int guardAddend;
    public static int higherRollCount;
    public static int guardValue;
    public static int guardExpected;

    public static int nextGuardValue() {
        return 69;
    }

    public static int guardAddendValue() {
        return 1;
    }

    static {
        guardValue = 63;
        guardAddend = 1;
        higherRollCount = 2;
        int value = guardValue;
        // With the values just set, (1 + 63) * 63 = 4032, and 4032 % 2 = 0, which equals the
        // default guardExpected of 0, so the block is skipped. Any v * (v + 1) is even, so the
        // test stays false while guardAddend is 1, higherRollCount is 2 and guardExpected is 0.
        if ((guardAddend + value) * value % higherRollCount != guardExpected) {
            guardValue = 54;
            guardExpected = 90;
        }
        logTag = SdkLog.tagFor(ProtocolLimitingSocketFactory.class);
    }

    private static final String logTag;
    /**
     * Factory that every socket and cipher-suite call forwards to; only the constructor assigns
     * it.
     */
    private SSLSocketFactory delegate;

    public ProtocolLimitingSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance(StringDecoder.decodeWithThreeKeys("", (char) (PrimaryKeySource.keyValue() ^ 0xb51226ee), (char) (SecondaryKeySource.keyValue() ^ 0xf99629b8), (char) (TertiaryKeySource.keyValue() ^ 0x9ee83841)));
            // Null key managers, trust managers and random source make the context use the
            // platform defaults for each.
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // If the context lookup or init fails, only an error is logged and delegate is not
            // assigned.
            SdkLog.Writer.error(logTag, StringDecoder.decodeWithThreeKeys("", (char) (QuaternaryKeySource.keyValue() ^ 0xa990b42d), (char) (PrimaryKeySource.keyValue() ^ 0xb51226a9), (char) (QuaternaryKeySource.keyValue() ^ 0xa990b44c)));
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int value = guardValue;
        if ((guardAddend + value) * value % higherRollCount != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 25;
        }
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int value = guardValue;
        if ((guardAddend + value) * value % higherRollCount != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        SSLSocketFactory factory = this.delegate;
        int value = guardValue;
        // guardAddendValue() returns 1, the same as guardAddend, so this is the same even-product
        // test as in the other methods.
        if ((guardAddendValue() + value) * guardValue % higherRollCount != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = 12;
        }
        return configureProtocols(factory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        int value = guardValue;
        if ((guardAddend + value) * value % higherRollCount != 0) {
            guardValue = 70;
            guardExpected = nextGuardValue();
        }
        return configureProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        int zero = 0;
        try {
            // Always throws; the socket is created in the handler.
            while (true) {
                zero /= 0;
            }
        } catch (Exception e) {
            // Setting guardValue to 0 keeps later tests passing, since (1 + 0) * 0 % 2 = 0.
            guardValue = 0;
            return configureProtocols(delegate.createSocket(host, port, localAddress, localPort));
        }
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        SocketFactory factory = this.delegate;
        int value = guardValue;
        if ((guardAddend + value) * value % higherRollCount != guardExpected) {
            guardValue = 71;
            guardExpected = 26;
        }
        return configureProtocols(factory.createSocket(address, port));
    }


    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int value = guardValue;
        if ((guardAddend + value) * value % higherRollCount != 0) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        return configureProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Only SSLSocket instances are changed, and any other Socket is returned as given. The same
     * object is always returned, so callers receive the socket the delegate created, not a copy.
     */
    private Socket configureProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            int value = guardValue;
            if ((guardAddend + value) * value % higherRollCount != 0) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            try {
                // Replaces the socket's default protocol list with this single entry.
                sslSocket.setEnabledProtocols(new String[]{
                        StringDecoder.decodeWithTwoKeys("", (char) (QuaternaryKeySource.keyValue() ^ 0xa990b41f), (char) (SecondaryKeySource.keyValue() ^ 0xf99629aa))
                });
            } catch (IllegalArgumentException e) {
                // If the platform rejects the protocol name, a warning is logged and the socket
                // keeps its default protocols.
                SdkLog.Writer.warning(logTag, StringDecoder.decodeWithTwoKeys("", (char) (QuaternaryKeySource.keyValue() ^ 0xa990b42c), (char) (PrimaryKeySource.keyValue() ^ 0xb5122678)));
            }
        }
        return socket;
    }
}
