/*
 * Requests input focus on the held dialog action button when run; every value of type ends in the
 * same requestFocus call.
 */
package app.dialog;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class ButtonFocusRunnable implements Runnable {
    public final DialogActionButton button;
    public final int type;

    public ButtonFocusRunnable(DialogActionButton button, int type) {
        this.type = type;
        this.button = button;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            this.button.requestFocus();
        } else {
            this.button.requestFocus();
        }
    }
}
