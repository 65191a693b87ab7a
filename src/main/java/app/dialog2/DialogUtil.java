package app.dialog2;

/**
 * DialogController under the name CancelClickListenerH reads its shared dialog by.
 */
public class DialogUtil extends DialogController {
}
