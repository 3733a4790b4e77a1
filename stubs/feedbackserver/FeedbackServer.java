// Stand-in for the feedback library's server (token, categories, feedback submission), which
// can't be had here (see README, stubs/). A small HTTP/1.1 server on this machine (127.0.0.1, a
// free port): it issues tokens, answers the categories it holds, and keeps every feedback or
// rating submitted, so callers and tests can read them back. Point the app at it with the base
// URL setting: LibConfig.setBaseUrl(server.getBaseUrl()).
//
//   POST .../v1/token/createToken          JSON body   -> {"status":true,"message":..,"token":..}
//   GET  .../v1/feedback/categories        Bearer token -> {"status":true,"message":..,"data":[..]}
//   POST .../v2/feedback/addFeedback       Bearer token, multipart -> {"status":true,"message":..}
//   any other POST (the rating endpoints)  JSON body   -> {"status":"true","message":..,"token":..}
// A request with a bearer token the server did not issue gets 401.
package feedbackserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackServer implements AutoCloseable {

    /** One request the server kept: its path, headers and body as received. */
    public static final class Submission {
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Submission(String path, Map<String, String> headers, String body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private final ServerSocket socket;
    private final Thread thread;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final JSONArray categories = new JSONArray();
    private final List<Submission> submissions = Collections.synchronizedList(new ArrayList<>());
    private int nextToken = 1;

    public FeedbackServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        thread = new Thread(this::serve, "feedback-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** The base URL to give LibConfig (ends with a slash). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /** Adds a category (with its sub-categories as id/name pairs) to what the server answers. */
    public synchronized void addCategory(String id, String name, String... subIdNamePairs) {
        try {
            JSONArray subs = new JSONArray();
            for (int i = 0; i + 1 < subIdNamePairs.length; i += 2) {
                subs.put(new JSONObject().put("_id", subIdNamePairs[i]).put("name", subIdNamePairs[i + 1]));
            }
            categories.put(new JSONObject().put("_id", id).put("name", name).put("subCategories", subs));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Everything submitted so far (feedback and ratings), oldest first. */
    public List<Submission> getSubmissions() {
        synchronized (submissions) {
            return new ArrayList<>(submissions);
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // Closed, or a broken client: go on with the next one (the loop ends when closed).
            }
        }
    }

    private void handle(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null || requestLine.isEmpty()) {
            return;
        }
        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String path = parts.length > 1 ? parts[1] : "/";
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        int length = 0;
        try {
            length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
        } catch (NumberFormatException ignored) {
        }
        byte[] body = new byte[Math.max(0, length)];
        int read = 0;
        while (read < body.length) {
            int n = in.read(body, read, body.length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        String bodyText = new String(body, 0, read, StandardCharsets.UTF_8);

        int status = 200;
        String answer;
        try {
            if (path.endsWith("v1/token/createToken")) {
                answer = new JSONObject().put("status", true).put("message", "Token created").put("token", issueToken()).toString();
            } else if (path.endsWith("v1/feedback/categories") && "GET".equals(method)) {
                if (!authorised(headers)) {
                    status = 401;
                    answer = new JSONObject().put("status", false).put("message", "Unauthorized").toString();
                } else {
                    synchronized (this) {
                        answer = new JSONObject().put("status", true).put("message", "Categories").put("data", new JSONArray(categories.toString())).toString();
                    }
                }
            } else if (path.endsWith("v2/feedback/addFeedback")) {
                if (!authorised(headers)) {
                    status = 401;
                    answer = new JSONObject().put("status", false).put("message", "Unauthorized").toString();
                } else {
                    submissions.add(new Submission(path, headers, bodyText));
                    answer = new JSONObject().put("status", true).put("message", "Feedback added").toString();
                }
            } else if ("POST".equals(method)) {
                String bearer = headers.get("authorization");
                if (bearer != null && !authorised(headers)) {
                    status = 401;
                    answer = new JSONObject().put("status", "false").put("message", "Unauthorized").put("token", "").toString();
                } else {
                    submissions.add(new Submission(path, headers, bodyText));
                    answer = new JSONObject().put("status", "true").put("message", "Feedback added")
                            .put("token", bearer == null ? issueToken() : bearer.substring("Bearer ".length())).toString();
                }
            } else {
                status = 404;
                answer = new JSONObject().put("status", false).put("message", "Not found").toString();
            }
        } catch (JSONException e) {
            status = 500;
            answer = "{\"status\":false,\"message\":\"server error\"}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        OutputStream os = client.getOutputStream();
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + out.length + "\r\n"
                + "Connection: close\r\n\r\n";
        os.write(head.getBytes(StandardCharsets.US_ASCII));
        os.write(out);
        os.flush();
    }

    private synchronized String issueToken() {
        String token = "token-" + (nextToken++);
        tokens.add(token);
        return token;
    }

    private boolean authorised(Map<String, String> headers) {
        String value = headers.get("authorization");
        return value != null && value.startsWith("Bearer ") && tokens.contains(value.substring("Bearer ".length()));
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }
}
