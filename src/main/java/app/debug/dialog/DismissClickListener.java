package app.debug.dialog;

import android.view.View;

import b.b.k.s;

/**
 * Stateless shared listener that dismisses the current dialog through s.i_2.a().
 */
public final class DismissClickListener implements View.OnClickListener {
    public static final DismissClickListener dismissListener = new DismissClickListener();


    private DismissClickListener() {
    }
    @Override
    public final void onClick(View v) {
        s.i_2.a();
    }
}
