package standin.server;

/**
 * The stand-in server's actions for members, reports, settings, sold-out, serving order, about (owner: mrs).
 * See StandInServer's top comment for how to add a handler and reach the state.
 */
public final class MemberActions {
    private MemberActions() {
    }

    public static void register(StandInServer server) {
    }
}
