/*
 * Walks the app from the splash screen through every activity it starts, relaunching each next
 * started intent under Robolectric until no new one appears for ten polls in a row. It then prints
 * the visible texts of the last screen and of any dialog still showing, and renders that screen's
 * decor view to a PNG file. The "screen" system property can change the file path.
 */
package com.ixlelor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlelor.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start (README): launches SplashActivity as a phone would, follows the screens it opens until the app
 * settles, prints the texts on the screen and writes target/screen.png. Not a test: run with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // settled counts empty polls in a row and goes back to 0 whenever a new activity is
        // launched, so the loop ends only after ten quiet rounds of at least 100 ms each.
        for (int settled = 0; settled < 10; ) {
            waitUntil(() -> true);
            Intent next = nextStarted();
            if (next == null) {
                settled++;
                Thread.sleep(100);
                continue;
            }
            // The launched activity replaces the one before, so the texts and the picture come
            // from the last screen reached.
            activity = launch(classOf(next), next);
            settled = 0;
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out width and height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * A depth-first walk that prunes any view that is not VISIBLE together with its whole subtree,
     * and prints only non-empty TextView texts, buttons included.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
