package app.res2;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.bestech_cloudpos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every list and pager that one of the app's layouts asks to fill gets room in a 1280x800 window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutRoomTest {

    @Test
    public void listsThatFillGetRoom() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        List<String> empty = new ArrayList<>();
        // The path is relative to the working directory, which must be the module folder; every
        // layout file there is checked.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            FrameLayout window = new FrameLayout(context);
            // The R field is looked up by file name, so each file needs a matching layout id.
            LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null), window, true);
            // Exact 1280x800, as a window of that size would give. After layout, each view has a
            // real height.
            window.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1280, 800);
            collect(name, window, empty);
        }
        assertTrue("no room: " + empty, empty.isEmpty());
    }

    private static void collect(String layout, View view, List<String> empty) {
        // Views that are not visible need no room, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((view instanceof RecyclerView || view instanceof ListView || view instanceof ViewPager)
                && fills(view.getLayoutParams()) && view.getHeight() == 0) {
            // A flagged view without an id makes getResourceEntryName throw.
            empty.add(layout + "/" + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(layout, ((ViewGroup) view).getChildAt(i), empty);
            }
        }
    }

    /** The layout asks the view to fill: match_parent, a weight, or 0dp between constraints. */
    private static boolean fills(ViewGroup.LayoutParams params) {
        // In a ConstraintLayout, height 0 is 0dp, sized by its constraints.
        return params.height == ViewGroup.LayoutParams.MATCH_PARENT
                || params instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) params).weight > 0
                || params instanceof ConstraintLayout.LayoutParams && params.height == 0;
    }
}
