/*
 * Starts the home screen as the system would, from a home intent resolved against the merged
 * manifest. It checks that Koin is running and that the root layout is visible. It then draws the
 * whole window into a bitmap and writes it as a PNG, relative to the working directory.
 */
package dralalio.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import dralalio.launcher.ui.HomeActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: the manifest's home activity comes up with Koin running; saves target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void homeStartsFromManifestWithKoin() throws Exception {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage("dralalio.launcher");
        // Resolution must succeed, which requires an activity in this package declared for MAIN
        // with the HOME category.
        assertNotNull(home.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertTrue(activity.rootLayout.isShown());
        View root = activity.getWindow().getDecorView();
        // After setup() the decor view has its size, so the bitmap matches the window. Native
        // graphics mode makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
