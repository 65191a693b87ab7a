package app.dialog2;

/**
 * The name under which the order, payment and function screens reach DialogController's dialogs
 * and its shared dialog field.
 */
public class PosDialogs extends DialogController {
}
