package app.quran.ui;

import D3.m_2;

/**
 * Both kinds dismiss the dialog captured at construction. The argument is checked but not
 * otherwise used.
 */
public final class DismissDialogLambda extends P3.i_2 implements O3.l_2 {
    public final int kind;

    public final x0.c_2 dialog;

    public DismissDialogLambda(x0.c_2 dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                x0.c_2 shown = (x0.c_2) obj;
                P3.h_2.f("it", shown);
                this.dialog.dismiss();
                return m_2.a;
            default:
                x0.c_2 shown2 = (x0.c_2) obj;
                P3.h_2.f("it", shown2);
                this.dialog.dismiss();
                return m_2.a;
        }
    }
}
