/*
 * Robolectric test that builds a CustomDialog through its Builder the way the settings and search
 * screens do, then checks the text set through an inflateView callback, a view handed out by
 * another callback, the window width and that cancel(false) keeps the dialog open on back.
 */
package cn.cyteza.youquan.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.cyteza.youquan.ui.R;

/** The confirm dialog of the settings and search screens, built from its layout as they build it. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void builderInflatesTheLayoutAndHandsOutItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the lambda hand the confirm view out, since a lambda can only
        // capture effectively final locals.
        final View[] confirm = new View[1];
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .view(R.layout.layout_delete_search_history)
                .cancel(false)
                .width(540).height(218)
                .themeResId(R.style.CustomDialogTheme)
                .inflateView(R.id.content, v -> ((TextView) v).setText("是否解除淘宝授权？"))
                .inflateView(R.id.confirm, v -> confirm[0] = v)
                .build();
        dialog.show();

        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.content);
        assertEquals("是否解除淘宝授权？", content.getText().toString());
        // The confirm text comes from the layout itself; no callback sets it.
        assertEquals("确定", ((TextView) confirm[0]).getText().toString());
        // The builder's width is expected to reach the window's layout attributes once the dialog
        // is shown.
        assertEquals(540, dialog.getWindow().getAttributes().width);
        dialog.onBackPressed();
        assertTrue("cancel(false) keeps it open on back", dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
