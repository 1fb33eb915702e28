package com.welratia.nigeriaindependenceframes.bean;

/**
 * One folder of pictures in the folder list: its name and the picture shown as its cover.
 */
public class Entry {
    private final String folderName;
    private final String imagePath;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public Entry(String folderName, String imagePath) {
        this.folderName = folderName;
        this.imagePath = imagePath;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
