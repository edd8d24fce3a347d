/*
 * Walks every nested class of R by reflection. Each static int field must resolve to a resource
 * whose type equals the nested class's simple name and whose entry equals the field name, 33
 * fields in all. The test then inflates the three base layouts, finds the retry button and shows a
 * dialog with the dialog style. Last, it checks that the dialog from ProgressUtils contains the
 * progress bar view.
 */
package solnelor.com.asyhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hand-written R of solnelor.com.asyhttp keeps fixed ids: each must name a linked resource of its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyhttpResourcesTest {

    @Test
    public void everyFixedIdNamesItsResource() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources res = activity.getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) needs a static int field; any other kind of field throws and fails
                // the test.
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                count++;
            }
        }
        // A total over all nested classes, so adding or removing a field in R must change this
        // number.
        assertEquals(33, count);

        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int layout : new int[]{R.layout.base_empty, R.layout.base_loading, R.layout.base_retry}) {
            assertNotNull(inflater.inflate(layout, null));
        }
        assertNotNull(inflater.inflate(R.layout.base_retry, null).findViewById(R.id.id_btn_retry));
        // No assertion follows; the test only needs this show call to complete without an
        // exception.
        new Dialog(activity, R.style.dialog).show();

        ProgressUtils progress = new ProgressUtils();
        progress.showDialog(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.xlistview_footer_progressbar));
        // Dismissed so the dialog does not stay open past the test.
        progress.dismissDialog();
    }
}
