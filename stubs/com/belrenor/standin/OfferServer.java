// Stand-in, not the real thing: the ad SDK's offer server is an ad service and is not rebuilt.
// This is a plain file server on 127.0.0.1 that serves a folder: one offer JSON file per
// placement (<placement id>.json) and the creative files that the offers name.
package com.belrenor.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class OfferServer {
    private final HttpServer server;

    /** Serves {@code folder} on 127.0.0.1 at {@code port}; 0 picks a free port. */
    public OfferServer(final File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL to give the ad SDK in the belrenor.offer.server property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
