package com.welratia.nigeriaindependenceframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app on its host, Robolectric, as a device would: the manifest's launcher activity is
 * brought up with the permissions the app asks for granted and its providers created, the main
 * looper runs, and the screen is saved to target/screen.png.
 * Not a test (surefire skips it by name): mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Native graphics make draw produce real pixels, so the saved PNG shows the screen rather than
     * a blank image.
     */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // The flags fill requestedPermissions and providers, which are empty without them.
        PackageInfo info = packageManager.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
        // With every requested permission granted, the launcher screen loads its content instead
        // of asking.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // A device creates the manifest's providers as the app starts; Robolectric leaves that to its caller.
        for (ProviderInfo provider : info.providers) {
            // Each provider class named in the manifest must be on the test classpath and extend
            // ContentProvider, or this throws.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
        Intent launch = packageManager.getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed, so the activity sees the same intent a launcher would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during startup, such as layout and load callbacks, before the screen is
        // captured.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out to a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the module folder
        // holding target.
        File png = new File("target", "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(app.getClass().getName() + " started " + launcher.getName()
                + "; screen saved to " + png.getAbsolutePath());
    }
}
