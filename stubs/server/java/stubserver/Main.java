package stubserver;

/**
 * Starts the stand-in backend (see StubServer) on 127.0.0.1, port 18089 or the one given, from the
 * project's root: mvn -q test-compile exec:java [-Dexec.args=PORT]
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("[stub server] answering at " + server.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
