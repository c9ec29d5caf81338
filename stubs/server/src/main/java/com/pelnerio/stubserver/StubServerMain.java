/*
 * Stand-in written for this project: starts the backend stand-in.
 *
 *   java -cp OUT:gson.jar com.pelnerio.stubserver.StubServerMain
 *
 * System properties: stub.port (HTTP, default 80), stub.tlsPort (HTTPS for the upload host,
 * default 443, -1 for none), stub.keystore / stub.keystorePassword (TLS key, default
 * stubs/server/stub-tls.p12 / changeit), stub.quiet (no request log).
 */
package com.pelnerio.stubserver;

public final class StubServerMain {

    private StubServerMain() {
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.port", 80);
        int tlsPort = Integer.getInteger("stub.tlsPort", 443);
        StubServer server = new StubServer(new Store());
        server.start(port, tlsPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub] backend stand-in listening on loopback: http port " + server.httpPort()
                + (server.httpsPort() >= 0 ? ", https port " + server.httpsPort() : ""));
        System.out.println("[stub] seeded doctor account: mobile " + Store.SEED_MOBILE + ", password " + Store.SEED_PASSWORD
                + " (or log in by SMS code: codes are printed here and served at /_stub/sms?mobile=...)");
    }
}
