/*
 * Tests the shared base classes through real screens. BaseWebViewActivity must load its "URL"
 * extra or show a no-network dialog. Theme colours chosen on the settings screen must be stored,
 * applied to the window and action bar, and reset to their defaults. The dialog helpers on the
 * activity and on its fragment must show their texts and call back. MyCrashHandler must write a
 * crash log. prefs, actionBarColour and text are read-only helpers the assertions share.
 */
package personalization.frozen.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.ColorChooserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import personalization.frozen.FrozenMainSettingsActivity;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /**
     * The address is only recorded by the shadow WebView and compared as a string.
     */
    private static final String PAGE = "https://example.com/guide.html";

    private BaseWebViewActivity startWebViewActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("URL", PAGE);
        // An explicit intent carrying the address in the "URL" extra, taken through resume.
        return Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void webViewActivityLoadsTheGivenPage() {
        BaseWebViewActivity activity = startWebViewActivity();
        WebView webView = activity.findViewById(R.id.base_web_view);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutNetworkThePageIsNotLoadedAndTheUserIsTold() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity must load nothing (the last loaded URL stays null)
        // and instead show base_web_network_not_available.
        shadowOf(cm).setActiveNetworkInfo(null);
        BaseWebViewActivity activity = startWebViewActivity();
        assertNull(shadowOf((WebView) activity.findViewById(R.id.base_web_view)).getLastLoadedUrl());
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.base_web_network_not_available), text(dialog, cn.pedant.SweetAlert.R.id.content_text));
    }

    @Test
    public void chosenColoursAreStoredAndAppliedAndDefaultComesBack() {
        FrozenMainSettingsActivity activity = Robolectric.buildActivity(FrozenMainSettingsActivity.class).setup().get();
        // The settings screen's action bar menu, as the user opens it
        Menu menu = ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        // performIdentifierAction returns true when the item was handled. The idle lets the colour
        // chooser's fragment show, so findVisible can find it by its tag.
        assertTrue(menu.performIdentifierAction(R.id.settings_menu_primary_color, 0));
        ShadowLooper.idleMainLooper();
        ColorChooserDialog primary = ColorChooserDialog.findVisible(activity, ColorChooserDialog.TAG_PRIMARY);
        // The selection callback is called directly instead of tapping a swatch in the dialog.
        activity.onColorSelection(primary, Color.RED);
        assertTrue(menu.performIdentifierAction(R.id.settings_menu_accent_color, 0));
        ShadowLooper.idleMainLooper();
        ColorChooserDialog accent = ColorChooserDialog.findVisible(activity, ColorChooserDialog.TAG_ACCENT);
        assertTrue(accent.isAccentMode());
        activity.onColorSelection(accent, Color.GREEN);

        // The primary colour must go to THEMEPrimaryCOLOR, the status bar and the action bar; the
        // accent colour to THEMEAccentCOLOR and the navigation bar.
        assertEquals(Color.RED, prefs(activity).getInt("THEMEPrimaryCOLOR", 0));
        assertEquals(Color.GREEN, prefs(activity).getInt("THEMEAccentCOLOR", 0));
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertEquals(Color.GREEN, activity.getWindow().getNavigationBarColor());
        assertEquals(Color.RED, actionBarColour(activity));
        // A screen started afterwards also gets red, so the stored colour is applied when a screen
        // is created.
        assertEquals(Color.RED, actionBarColour(startWebViewActivity()));

        // Passing true must remove the stored primary colour and put both window colours and the
        // action bar back to the default resources.
        activity.PersonalizationThemeColor(true);
        int primaryDefault = ContextCompat.getColor(activity, R.color.base_default_primary);
        assertFalse(prefs(activity).contains("THEMEPrimaryCOLOR"));
        assertEquals(primaryDefault, activity.getWindow().getStatusBarColor());
        assertEquals(primaryDefault, actionBarColour(activity));
        assertEquals(ContextCompat.getColor(activity, R.color.base_default_accent), activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void materialDialogShowsItsTextsAndCallsItsCallbacks() {
        BaseWebViewActivity activity = startWebViewActivity();
        List<DialogAction> pressed = new ArrayList<>();
        activity.showMaterialDialog("Title", "Content", "Yes", "No",
                (dialog, which) -> pressed.add(which), (dialog, which) -> pressed.add(which));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Title", dialog.getTitleView().getText().toString());
        assertEquals("Content", dialog.getContentView().getText().toString());
        assertEquals("Yes", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(List.of(DialogAction.NEGATIVE, DialogAction.POSITIVE), pressed);
    }

    @Test
    public void fragmentAlertAndProgressDialogsShowAndCallBack() {
        BaseWebViewActivity activity = startWebViewActivity();
        // The web view screen's fragment in base_web_view_container is used to reach the
        // fragment-side dialog helpers.
        BaseFragmentv4 fragment = (BaseFragmentv4) activity.getSupportFragmentManager().findFragmentById(R.id.base_web_view_container);
        List<String> clicked = new ArrayList<>();
        fragment.showWarningDialog("Careful", "Sure?", "Go", "Stop",
                d -> clicked.add("confirm"), d -> clicked.add("cancel"));
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Careful", text(dialog, cn.pedant.SweetAlert.R.id.title_text));
        assertEquals("Sure?", text(dialog, cn.pedant.SweetAlert.R.id.content_text));
        assertEquals("Stop", text(dialog, cn.pedant.SweetAlert.R.id.cancel_button));
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Cancel is pressed before confirm, and the recorded order must match.
        assertEquals(List.of("cancel", "confirm"), clicked);

        fragment.showProgressDialog(true);
        // The first progress dialog is kept so the test can check it is not left showing after the
        // second call and the dismiss.
        Dialog earlier = ShadowDialog.getLatestDialog();
        fragment.showProgressDialog("Working", "Please wait");
        assertTrue(fragment.isProgressDialogVisible());
        assertEquals("Please wait", text((SweetAlertDialog) ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.content_text));
        fragment.dismissProgressDialog();
        // The dismiss is only complete after the looper has run.
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.isProgressDialogVisible());
        assertFalse(earlier.isShowing());
    }

    @Test
    public void uncaughtExceptionWritesACrashLog() throws Exception {
        // BaseApplication.onCreate has already run MyCrashHandler.init. The handler it keeps to hand on to
        // may be another Robolectric sandbox's copy that hands back to this one; on a device it is the system's.
        ReflectionHelpers.setField(MyCrashHandler.getInstance(), "mDefaultHandler", null);
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash for the log");
        });
        // The thread dies from the exception, and its uncaught handler runs on it before it ends,
        // so join() returns only after the log is written.
        thread.start();
        thread.join();
        File dir = new File((String) ReflectionHelpers.getStaticField(MyCrashHandler.class, "PATH"));
        File[] logs = dir.listFiles((d, name) -> name.startsWith("CRASHED_") && name.endsWith(".crashlog"));
        // Exactly one log must match, which assumes the directory holds no earlier crash log when
        // the test starts.
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()));
        // The whole log is the failure message, so a failing run prints what was written.
        assertTrue(log, log.contains("Model: ") && log.contains("App Version: 1.0_1"));
        assertTrue(log, log.contains("java.lang.IllegalStateException: crash for the log"));
    }

    private static android.content.SharedPreferences prefs(BaseAppCompatActivity activity) {
        return PreferenceDb.getInstance(activity, PreferenceDbIndex.PreferenceIndex.WINDOW);
    }

    private static int actionBarColour(BaseAppCompatActivity activity) {
        // The action bar's container keeps the background set through the action bar.
        View container = activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
        // The container's private background is read and cast to ColorDrawable; a background that
        // is not a plain colour would make the cast throw.
        return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
    }

    private static String text(SweetAlertDialog dialog, int id) {
        // Finds a view by id in the SweetAlert layout and reads its text; an id missing from that
        // layout throws a NullPointerException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
