package com.welratia.nigeriaindependenceframes.bean;

/**
 * One picture in the gallery grid, by its path on the device's storage.
 */
public class ImageEntry {
    /**
     * MainActivity fills this from File.getAbsolutePath.
     */
    public String sdcardPath;
    public boolean isSelected;

    public ImageEntry(String sdcardPath) {
        this.sdcardPath = sdcardPath;
    }

    public String getSdcardPath() {
        return sdcardPath;
    }
}
