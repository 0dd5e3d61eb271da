/*
 * Starts an app from a home-screen shortcut, enabling it first when needed, and closes itself once
 * the launch is done or has failed. onCreate builds the message handler, then starts the
 * background task with the package name taken from the launching intent. The task and FrozenUtils
 * report back through the two onFinish callbacks.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

import personalization.common.utils.AppUtil;
import personalization.common.utils.ShortcutUtils;
import personalization.frozen.base.BaseAppCompatActivity;

public class FrozenApplicationShortcutActivity extends BaseAppCompatActivity implements FrozenUtils.ServiceListener {
    private static final int UNABLE_TO_LAUNCH_HANDLER = 0x20;
    private Handler mHandler;

    static {
        fixHelper.fixfunc(new int[]{1560, 1561, 1562, 1563, 1564, 1565});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the task starts, because onFinish may send to it as soon as the task
        // reports back.
        mHandler = new FrozenApplicationShortcutActivity$1(this);
        new FrozenApplicationShortcutActivity$2(this, getIntent().getStringExtra(ShortcutUtils.EXTRA_PACKAGE_NAME)).execute();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onFinish(boolean state, String PackName) {
        // state is not read; only whether the launch starts decides the outcome.
        if (AppUtil.startActivity(this, PackName, null)) {
            finish();
        } else {
            // On failure, the handler shows the toast and finishes the activity.
            mHandler.sendEmptyMessage(UNABLE_TO_LAUNCH_HANDLER);
        }
    }

    @Override
    public void onFinish(boolean setState, int failed) {
        // Closes whatever setState and the failed count are.
        finish();
    }
}
