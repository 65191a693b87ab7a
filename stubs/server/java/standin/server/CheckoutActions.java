package standin.server;

/**
 * The stand-in server's actions for pay, quick service, bills, shift end, day end, coupons (owner: checkout).
 * See StandInServer's top comment for how to add a handler and reach the state.
 */
public final class CheckoutActions {
    private CheckoutActions() {
    }

    public static void register(StandInServer server) {
    }
}
