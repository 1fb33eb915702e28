/*
 * Plain JUnit tests of GetFrameAttr.displayFrame, which takes a frame type, an image side and a
 * margin and returns one int[4] per cell: width, height, left, top. With side 1000 and margin 20,
 * the space inside the margins is 960. Type 21 splits it into two halves of (960 - 20) / 2 = 470
 * high, the second starting at 20 + 470 + 20 = 510. Type 35 gives strips (960 - 40) / 3 = 306
 * high, so their tops step by 326: 20, 346, 672. Every listed type must give as many cells as its
 * tens digit, each cell inside the margins and none overlapping another.
 */
package com.welratia.nigeriaindependenceframes.smallframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GetFrameAttrTest {

    /**
     * Every type under test; the tens digit, from 2 to 7, is the number of cells.
     */
    private static final int[] TYPES = {21, 22, 23, 24, 25, 26, 31, 32, 33, 34, 35, 36, 41, 42, 43, 44, 45, 46,
            47, 48, 51, 52, 53, 54, 55, 56, 57, 58, 59, 61, 62, 63, 64, 65, 66, 71};

    @Test
    public void twoHalvesAsDocumented() {
        int[][] cells = new GetFrameAttr().displayFrame(21, 1000, 20);
        assertArrayEquals(new int[]{960, 470, 20, 20}, cells[0]);
        assertArrayEquals(new int[]{960, 470, 20, 510}, cells[1]);
        int[][] strips = new GetFrameAttr().displayFrame(35, 1000, 20);
        assertEquals(20, strips[0][3]);
        assertEquals(346, strips[1][3]);
        assertEquals(672, strips[2][3]);
    }

    @Test
    public void anUnknownTypeFallsBackToTypeTwentyOne() {
        GetFrameAttr attr = new GetFrameAttr();
        // An unlisted type such as 99 gets exactly the layout of type 21.
        assertArrayEquals(attr.displayFrame(21, 1000, 20), attr.displayFrame(99, 1000, 20));
    }

    /** Each type has as many cells as its first digit; cells stay inside the image and never overlap. */
    @Test
    public void everyTypeTilesTheSquareWithoutOverlap() {
        GetFrameAttr attr = new GetFrameAttr();
        for (int type : TYPES) {
            int[][] cells = attr.displayFrame(type, 1000, 20);
            assertEquals("type " + type, type / 10, cells.length);
            for (int i = 0; i < cells.length; i++) {
                int[] a = cells[i];
                assertTrue("type " + type, a[0] > 0 && a[1] > 0 && a[2] >= 20 && a[3] >= 20);
                // Right and bottom edges stay within 980, the side less the margin.
                assertTrue("type " + type, a[2] + a[0] <= 980 && a[3] + a[1] <= 980);
                for (int j = i + 1; j < cells.length; j++) {
                    int[] b = cells[j];
                    // Two cells are apart when one ends at or before the other starts on either
                    // axis, so shared edges are allowed.
                    boolean apart = a[2] + a[0] <= b[2] || b[2] + b[0] <= a[2]
                            || a[3] + a[1] <= b[3] || b[3] + b[1] <= a[3];
                    assertTrue("type " + type + " cells " + i + " and " + j, apart);
                }
            }
        }
    }
}
