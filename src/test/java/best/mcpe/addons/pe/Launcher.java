/*
 * Launches the app as on a host: installs the game package, starts MainActivity, prints every text
 * on the home screen with BASE_URL, and saves a 480 by 800 PNG of the decor view. Native graphics
 * mode lets draw produce real pixels for the screenshot.
 */
package best.mcpe.addons.pe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import best.mcpe.addons.pe.Features.Home.MainActivity;

/**
 * The start command (kept out of the normal test run): does the host's part and no more. It starts the
 * stand-in server, starts MainActivity, prints what the home screen shows and saves a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTestBase {
    @Test
    public void start() throws Exception {
        installPackage("com.mojang.minecraftpe", "1.16.0");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // A second settle gives work started by the first time to finish.
        settle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Home screen (" + BASE_URL + "):");
        for (String text : texts(decor)) System.out.println("  " + text);
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The decor view is laid out at the bitmap's exact size so the drawing fills it.
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, under target.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
