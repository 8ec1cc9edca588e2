package stubserver;

/**
 * Starts the stand-in backend (see StubServer) on 127.0.0.1, port 18089 or the one given (an
 * argument, or -Dstubserver.port), from the project's root: mvn -q test-compile exec:java
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getProperty("stubserver.port", "18089");
        StubServer server = StubServer.start(Integer.parseInt(port));
        System.out.println("[stub server] answering at " + server.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
