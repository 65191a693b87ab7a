package standin.server;

/**
 * The stand-in server's actions for table service: desks, orders, dish functions (owner: table).
 * See StandInServer's top comment for how to add a handler and reach the state.
 */
public final class TableActions {
    private TableActions() {
    }

    public static void register(StandInServer server) {
    }
}
