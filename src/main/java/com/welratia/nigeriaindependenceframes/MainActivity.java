/*
 * Scans shared storage for folders of pictures once read permission is held, and shows them as a
 * list. It fills the grid with the pictures of the folder tapped. The scan fills two lists index
 * for index, entries for the rows and folderImages for the grid, so a folder's index finds its
 * pictures. A grid tap starts LoveFramePage with the picture's path in the imagePath extra.
 */
package com.welratia.nigeriaindependenceframes;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welratia.nigeriaindependenceframes.adapter.GalleryAdapter;
import com.welratia.nigeriaindependenceframes.adapter.SelectFolderAdapter;
import com.welratia.nigeriaindependenceframes.bean.Entry;
import com.welratia.nigeriaindependenceframes.bean.ImageEntry;
import com.welratia.nigeriaindependenceframes.loveframe.LoveFramePage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Launcher screen: the folders of pictures on the device's storage, the pictures of the folder
 * tapped in a grid, and a button to the games page. A tap on a picture opens the frame editor.
 */
public class MainActivity extends AppCompatActivity implements SelectFolderAdapter.RecyclerViewInterface {

    /**
     * From API 33 image access is granted as READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final ArrayList<Entry> entries = new ArrayList<>();
    /**
     * Element i holds the pictures of entries element i. collect adds to both lists in one step so
     * that the indexes stay in line.
     */
    private final ArrayList<ArrayList<ImageEntry>> folderImages = new ArrayList<>();
    private SelectFolderAdapter folderAdapter;
    private GalleryAdapter galleryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView folders = findViewById(R.id.frameholder);
        folders.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new SelectFolderAdapter(this, entries, this);
        folders.setAdapter(folderAdapter);

        GridView grid = findViewById(R.id.gridGallery);
        galleryAdapter = new GalleryAdapter(this);
        grid.setAdapter(galleryAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, LoveFramePage.class);
            intent.putExtra("imagePath", galleryAdapter.getItem(position).getSdcardPath());
            startActivity(intent);
        });

        findViewById(R.id.fab).setOnClickListener(v -> startActivity(new Intent(this, GameActivity.class)));

        // If the permission is held the scan runs at once. Otherwise the answer arrives in
        // onRequestPermissionsResult, which runs the same scan.
        if (checkSelfPermission(READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{READ_IMAGES}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so grantResults[0] is its answer. A denial or an empty
        // result leaves the list empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        }
    }

    /** Lists every folder of the shared storage that holds .jpg, .jpeg or .png pictures. */
    private void loadFolders() {
        // Clearing both lists lets a second scan replace the first instead of appending
        // duplicates.
        entries.clear();
        folderImages.clear();
        collect(Environment.getExternalStorageDirectory());
        folderAdapter.notifyDataSetChanged();
    }

    private void collect(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for a folder it cannot read, so that folder and everything under it
        // are skipped.
        if (files == null) {
            return;
        }
        // Sorting puts entries in path order. Subfolders are scanned before this folder's own
        // Entry is added, so DCIM/Camera and Pictures come out as Camera, then Pictures.
        Arrays.sort(files);
        ArrayList<ImageEntry> images = new ArrayList<>();
        for (File file : files) {
            // Locale.ROOT keeps the lower-casing free of locale rules, so PHOTO.JPG matches .jpg
            // on any device.
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory() && !name.startsWith(".")) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(new ImageEntry(file.getAbsolutePath()));
            }
        }
        if (!images.isEmpty()) {
            // The cover is the first picture in sorted order, and only the folder's last name
            // segment is shown.
            entries.add(new Entry(folder.getName(), images.get(0).getSdcardPath()));
            folderImages.add(images);
        }
    }

    @Override
    public void onItemClick(int position) {
        // position is the entry index, not the adapter row, because ad rows are skipped (see
        // folderRowsSkipTheAdRows). So it picks the matching list of pictures.
        galleryAdapter.addAll(folderImages.get(position));
    }
}
