package com.welratia.nigeriaindependenceframes.smallframe;

import com.welratia.nigeriaindependenceframes.R;

import java.util.Arrays;
import java.util.List;

/**
 * Gives the frame drawables of a frame type, in the order the frame strip shows them.
 */
public class CreateLoveFrame {

    /** Type 11 is the full-width single-photo frame set; other types have no frames here. */
    public List<Integer> getFrames(int type) {
        if (type == 11) {
            return Arrays.asList(R.drawable.vl100, R.drawable.vl101, R.drawable.vl102, R.drawable.vl103,
                    R.drawable.vl104, R.drawable.vl105, R.drawable.vl106, R.drawable.vl107,
                    R.drawable.vl108, R.drawable.vl109);
        }
        // Other types get an empty list, not null, so callers can loop without a check. Lists from
        // Arrays.asList are fixed-size, so adding throws.
        return Arrays.asList();
    }
}
