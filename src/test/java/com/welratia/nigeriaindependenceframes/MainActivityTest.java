/*
 * Robolectric tests of MainActivity. launch grants read permission before the activity starts, and
 * picture writes empty files under external storage. The tests check the folder list, the grid it
 * fills, the screens a tap opens, the permission request, and how SelectFolderAdapter places ad
 * rows among folder rows.
 */
package com.welratia.nigeriaindependenceframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.welratia.nigeriaindependenceframes.adapter.SelectFolderAdapter;
import com.welratia.nigeriaindependenceframes.bean.Entry;
import com.welratia.nigeriaindependenceframes.loveframe.LoveFramePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        // READ_MEDIA_IMAGES is what the activity requests at this SDK level, as
        // withoutPermissionTheScreenAsksForIt checks. Granting it before setup makes onCreate scan
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its rows so that getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static File picture(String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        // The scan reads only names, so empty files count as pictures.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void foldersGridAndPictureOpenTheFrameEditor() throws Exception {
        for (int i = 1; i <= 7; i++) {
            picture("DCIM/Camera", "photo" + i + ".jpg");
        }
        File chosen = picture("Pictures", "flag.png");
        // This gives two folders: Camera with seven pictures, listed first because it is scanned
        // inside DCIM, and Pictures with flag.png only, since the text file is skipped.
        picture("Pictures", "notes.txt");
        MainActivity activity = launch();

        RecyclerView folders = activity.findViewById(R.id.frameholder);
        assertEquals(2, folders.getAdapter().getItemCount());
        TextView camera = folders.getChildAt(0).findViewById(R.id.nametextView);
        assertEquals("Camera", camera.getText().toString());

        GridView grid = activity.findViewById(R.id.gridGallery);
        // Clicking row 0 fills the grid with Camera's seven pictures; clicking row 1 leaves
        // Pictures' single one.
        folders.getChildAt(0).performClick();
        assertEquals(7, grid.getAdapter().getCount());
        folders.getChildAt(1).performClick();
        assertEquals(1, grid.getAdapter().getCount());

        // Item 0 is now flag.png, so its absolute path must arrive as the imagePath extra.
        grid.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoveFramePage.class.getName(), started.getComponent().getClassName());
        assertEquals(chosen.getAbsolutePath(), started.getStringExtra("imagePath"));

        activity.findViewById(R.id.fab).performClick();
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPicturesGiveAnEmptyList() {
        MainActivity activity = launch();
        RecyclerView folders = activity.findViewById(R.id.frameholder);
        assertEquals(0, folders.getAdapter().getItemCount());
    }

    @Test
    public void withoutPermissionTheScreenAsksForIt() {
        // Nothing is granted here, so onCreate asks for the permission instead of scanning.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Ad rows sit at positions 5, 11, ...; a folder row binds the entry past the ad rows before it. */
    @Test
    public void folderRowsSkipTheAdRows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<Entry> entries = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        SelectFolderAdapter adapter = new SelectFolderAdapter(activity, entries, clicked::add);
        assertEquals(0, adapter.getItemCount());
        for (int i = 0; i < 5; i++) {
            entries.add(new Entry("folder" + i, "/none.jpg"));
        }
        assertEquals(5, adapter.getItemCount());
        for (int i = 5; i < 12; i++) {
            entries.add(new Entry("folder" + i, "/none.jpg"));
        }
        // Twelve entries make fourteen rows: entries 0 to 4, an ad at 5, entries 5 to 9, an ad at
        // 11, then entries 10 and 11. Five entries alone get no ad row.
        assertEquals(14, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        for (int position : new int[]{5, 11}) {
            RecyclerView.ViewHolder ad = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            assertTrue(ad.itemView instanceof TemplateView);
        }
        // Each pair is an adapter position and the entry it should show. Position 6 has one ad row
        // before it and shows entry 5; position 12 has two and shows entry 10.
        int[][] rows = {{4, 4}, {6, 5}, {10, 9}, {12, 10}, {13, 11}};
        for (int[] row : rows) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(row[0]));
            adapter.bindViewHolder(holder, row[0]);
            TextView name = holder.itemView.findViewById(R.id.nametextView);
            assertEquals("folder" + row[1], name.getText().toString());
            holder.itemView.performClick();
            // The click callback gets the entry index, not the adapter position, which is what
            // MainActivity's onItemClick needs to index folderImages.
            assertEquals(row[1], (int) clicked.get(clicked.size() - 1));
        }
    }
}
