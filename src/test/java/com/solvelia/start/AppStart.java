package com.solvelia.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.solvelia.testing.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (mvn -Pstart test): starts the store's server stand-in (stubs/backend) on this machine, which
 * the app's settings then point at, and then the app under Robolectric as Android would. It resolves
 * the launcher activity from the manifest, launches it, lets the main looper run in time steps, follows
 * each activity that gets started by launching it in turn, and saves a screenshot of each screen shown
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** Looper time per step. */
    private static final Duration STEP = Duration.ofMillis(250);
    /** How long one screen is watched for a next screen before the run ends. */
    private static final Duration WATCH = Duration.ofSeconds(Long.getLong("start.watchSeconds", 30));
    /** How many screens are followed at most. */
    private static final int MAX_SCREENS = Integer.getInteger("start.maxScreens", 8);

    private final File screens = new File(System.getProperty("basedir", "."), "target/screens");

    private static Backend backend;

    /** The server first: the application is created after this, with its settings pointing at it. */
    @BeforeClass
    public static void startServer() {
        backend = new Backend();
        System.out.println("[start] store's server stand-in at " + backend.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        backend.close();
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("[start] application: " + app.getClass().getName());
        screens.mkdirs();

        // A device has an ANDROID_ID, which the app's request headers read.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(new java.util.Random().nextLong()));
        // Android creates the manifest's content providers as the process starts (Firebase's init provider
        // among them); Robolectric leaves that out, so the command creates them before the first screen.
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : pkg.providers != null ? pkg.providers : new ProviderInfo[0]) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveActivity(launcher, 0);
        if (resolved == null) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        ActivityInfo info = resolved.activityInfo;
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        System.out.println("[start] launcher: " + info.name
                + (info.targetActivity != null ? " (alias of " + target + ")" : ""));
        Intent intent = new Intent(launcher)
                .setComponent(new ComponentName(app.getPackageName(), target))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            ActivityController<? extends Activity> controller = launch(app, intent);
            Activity activity = controller.get();
            intent = null;
            long watched = 0;
            boolean saved = false;
            while (intent == null && watched < WATCH.toMillis()) {
                ShadowLooper.idleMainLooper(STEP.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
                watched += STEP.toMillis();
                if (!saved) {
                    save(activity, screen);
                    saved = true;
                }
                intent = Shadows.shadowOf(app).getNextStartedActivity();
            }
            if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // The system's permission dialog: on a device the user answers it over this screen.
                save(activity, screen);
                System.out.println("[start] " + name(activity) + " asks for the permissions "
                        + java.util.Arrays.toString(intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                        + "; the run ends at this screen");
                break;
            }
            if (intent == null) {
                // Once more, as the screen stands after the wait (it overwrites the first one).
                save(activity, screen);
                System.out.println("[start] " + name(activity) + " started no other screen within "
                        + WATCH.getSeconds() + " s; done");
                break;
            }
            System.out.println("[start] after " + watched + " ms " + name(activity) + " started " + describe(app, intent)
                    + (activity.isFinishing() ? " and finished" : ""));
            // The screen that starts another goes to the background, as on a device.
            controller.pause().stop();
            if (activity.isFinishing()) {
                controller.destroy();
            }
        }
        System.out.println("[start] screenshots in " + screens.getPath());
    }

    private ActivityController<? extends Activity> launch(Application app, Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolved == null) {
                throw new AssertionError("no activity handles " + intent);
            }
            ActivityInfo info = resolved.activityInfo;
            component = new ComponentName(info.packageName,
                    info.targetActivity != null ? info.targetActivity : info.name);
            intent = new Intent(intent).setComponent(component);
        }
        System.out.println("[start] launching " + component.getClassName());
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return controller;
    }

    /** Draws the window's decor view into a bitmap and writes it as PNG. */
    private void save(Activity activity, int screen) throws Exception {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = decor.getWidth() > 0 ? decor.getWidth() : metrics.widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : metrics.heightPixels;
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot of " + name(activity) + ": " + file.getPath()
                + " (" + width + "x" + height + ")");
    }

    private static String name(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    private static String describe(Application app, Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolved != null ? resolved.activityInfo.name + " (" + intent + ")" : intent.toString();
    }
}
