/*
 * Runs the app like a first launch under Robolectric with native graphics and writes a PNG and a
 * text tree of two screens to target/start. start serves the sample bucket, captures the first-run
 * dialog, accepts it and runs the recorded download service by hand. It then waits for the reader
 * and its drawn page image and saves again. save draws the activity's decor view into a bitmap,
 * lays the dialog centred over a dimmed copy when one is showing, and writes the view tree through
 * dump.
 */
package com.devlomi.ayaturabbi;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.devlomi.ayaturabbi.ui.main.MainActivity;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test run): starts the app in Robolectric as a device
 * would, with the sample data served by the storage stand-in, and leaves a PNG and a text dump of each
 * screen it shows in target/start: the first run's download screen, then the reader once the user has
 * accepted the download.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Relative to the directory the run starts in.
     */
    private static final File OUT = new File("target/start");

    @Test
    public void start() throws IOException {
        OUT.mkdirs();
        // Set before the activity starts, so the download it triggers finds the served files.
        TestSupport.serveSample();
        MainActivity activity = TestSupport.start().get();
        // The first run is expected to show a MaterialDialog asking for the download; the cast
        // fails otherwise.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        save("1-first-run", activity.getWindow().getDecorView(), dialog);

        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        TestSupport.idle();
        // Robolectric only records the service start, so it is run here; without it the reader
        // never appears and the waits below time out after 10 s.
        TestSupport.runStartedService();
        TestSupport.idleUntil(() -> TestSupport.screen(activity) instanceof QuranPageFragment);
        TestSupport.idleUntil(() -> activity.findViewById(R.id.img_quran) != null
                && ((android.widget.ImageView) activity.findViewById(R.id.img_quran)).getDrawable() != null);
        save("2-reader", activity.getWindow().getDecorView(), null);
    }

    private static void save(String name, View screen, Dialog dialog) throws IOException {
        // Needs a laid-out screen: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        try (PrintWriter text = new PrintWriter(new File(OUT, name + ".txt"))) {
            dump(screen, "", text);
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Alpha 96 of 255 darkens the screen behind the dialog; the translate then centres
                // the dialog's window, so a 280 px wide dialog on a 320 px screen is shifted 20 px
                // right.
                canvas.drawARGB(96, 0, 0, 0);
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                text.println("dialog:");
                dump(window, "  ", text);
            }
        }
        try (FileOutputStream png = new FileOutputStream(new File(OUT, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("start: wrote " + new File(OUT, name).getPath() + ".png and .txt");
    }

    /** One line per shown view: its class, its id and its text. */
    private static void dump(View view, String indent, PrintWriter out) {
        // Skips hidden and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Resource ids carry a non-zero package byte in the top 8 bits; generated ids have none
        // and are left out, because getResourceEntryName would throw on them.
        String id = view.getId() > 0 && (view.getId() >>> 24) != 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Quotes the text only when it is non-empty.
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
