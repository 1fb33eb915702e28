/*
 * Splits a square area, one side long, into rectangular cells with a margin of frameWidth between
 * neighbouring cells and along every edge, and returns each cell as an int array. displayFrame
 * stores the side length and margin in the two fields, then dispatches on a numeric layout code to
 * one private method. That method shrinks width by one margin, so the last cell ends one margin
 * short of the far edge. It then builds the cells from halves, thirds or quarters of the reduced
 * width. Each cell is {size on axis A, size on axis B, start on axis A, start on axis B}, so index
 * 0 pairs with index 2 and index 1 with index 3. The same width is used for both axes, and the
 * tens digit of every handled code equals the number of cells returned.
 */
package com.welratia.nigeriaindependenceframes.smallframe;

/**
 * GetFrameAttr returns frame position based on the type of frame
 */

public class GetFrameAttr {
    /**
     * Shared between displayFrame and the layout methods. width enters as the image side and
     * leaves reduced by one margin. frameWidth is the gap added before every cell start and taken
     * off every cell size. Both fields keep their values after the call, so a layout method is
     * only correct straight after displayFrame has set them.
     */
    int width, frameWidth;

    /**
     * Two cells, each spanning all of axis A, splitting axis B into halves.
     */
    private int[][] twoFramesDynamicTest21() {
        // Taking off one margin here makes each cell end at the reduced width, which leaves a
        // margin of frameWidth before the true edge; every layout method repeats this step exactly
        // once.
        width = width - frameWidth;
        // With imageWidth 1000 and frameWidth 20, width is now 980, so this cell is {960, 470, 20,
        // 20}: it covers 20..980 on axis A and 20..490 on axis B.
        int[] iFT1 = {width - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        // Same example: {960, 470, 20, 510} covers 510..980 on axis B, leaving exactly 20 between
        // the two cells and 20 before the edge at 1000.
        int[] iFT2 = {width - frameWidth, (width / 2) - frameWidth, frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2};
    }

    /**
     * Mirror of the previous layout: halves on axis A, each cell spanning all of axis B.
     */
    private int[][] twoFramesDynamicTest22() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width - frameWidth, width / 2 + frameWidth, frameWidth};
        return new int[][]{iFT1, iFT2};
    }

    /**
     * Axis A is split one third then two thirds; both cells span all of axis B. Integer division
     * drops the remainder: with a reduced width of 980, width / 3 is 326, so the second cell
     * starts at 346 and has size 632. It ends at 978, two units short of the reduced width, and so
     * leaves a margin two units wider than frameWidth.
     */
    private int[][] twoFramesDynamicTest23() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {(width / 3) * 2 - frameWidth, width - frameWidth, width / 3 + frameWidth, frameWidth};
        return new int[][]{iFT1, iFT2};
    }

    /**
     * Axis A is split two thirds then one third; both cells span all of axis B.
     */
    private int[][] twoFramesDynamicTest24() {
        width = width - frameWidth;
        int[] iFT1 = {(width / 3) * 2 - frameWidth, width - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width - frameWidth, (width / 3) * 2 + frameWidth, frameWidth};
        return new int[][]{iFT1, iFT2};
    }

    /**
     * Both cells span all of axis A; axis B is split one third then two thirds.
     */
    private int[][] twoFramesDynamicTest25() {
        width = width - frameWidth;
        int[] iFT1 = {width - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width - frameWidth, (width / 3) * 2 - frameWidth, frameWidth, width / 3 + frameWidth};
        return new int[][]{iFT1, iFT2};
    }

    /**
     * Both cells span all of axis A; axis B is split two thirds then one third.
     */
    private int[][] twoFramesDynamicTest26() {
        width = width - frameWidth;
        int[] iFT1 = {width - frameWidth, (width / 3) * 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2};
    }



    /**
     * The first cell spans all of axis A over the first half of axis B. The second half of axis B
     * holds two cells that split axis A into halves.
     */
    private int[][] threeFramesDynamicTest31() {
        width = width - frameWidth;
        int[] iFT1 = {width - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3};
    }

    /**
     * Two cells split axis A into halves over the first half of axis B. The third cell spans all
     * of axis A over the second half.
     */
    private int[][] threeFramesDynamicTest32() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3};
    }

    /**
     * Two cells split axis B into halves inside the first half of axis A. The third cell fills the
     * second half of axis A across all of axis B.
     */
    private int[][] threeFramesDynamicTest33() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width - frameWidth, width / 2 + frameWidth, frameWidth};
        return new int[][]{iFT1, iFT2, iFT3};
    }

    /**
     * The first cell fills the first half of axis A across all of axis B. The second half of axis
     * A holds two cells that split axis B into halves.
     */
    private int[][] threeFramesDynamicTest34() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3};
    }

    /**
     * Three bands, each spanning all of axis A, split axis B into thirds starting at frameWidth,
     * width / 3 + frameWidth and (width / 3) * 2 + frameWidth.
     */
    private int[][] threeFramesDynamicTest35() {
        width = width - frameWidth;
        int[] iFT1 = {width - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {width - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3};
    }

    /**
     * Three bands split axis A into thirds, each spanning all of axis B.
     */
    private int[][] threeFramesDynamicTest36() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width - frameWidth, width / 3 + frameWidth, frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width - frameWidth, (width / 3) * 2 + frameWidth,  frameWidth};
        return new int[][]{iFT1, iFT2, iFT3};
    }



    /**
     * A two-by-two grid. The cells are ordered by axis A first, then axis B, so the second cell
     * shares the axis B start of the first.
     */
    private int[][] fourFramesDynamicTest41() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }

    /**
     * Two cells split axis A into halves over the first third of axis B. Two full-width bands of
     * axis A cover the second and third thirds.
     */
    private int[][] fourFramesDynamicTest42() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT4 = {width - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }

    /**
     * The first cell fills the first half of axis A across all of axis B. The second half of axis
     * A is split into thirds along axis B by the remaining three cells.
     */
    private int[][] fourFramesDynamicTest43() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, width / 3 + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }

    /**
     * The first three cells split axis B into thirds inside the first half of axis A. The last
     * cell fills the second half of axis A across all of axis B.
     */
    private int[][] fourFramesDynamicTest44() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width  - frameWidth, width / 2 + frameWidth, frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }

    /**
     * Four bands, each spanning all of axis A, split axis B into quarters. With a reduced width of
     * 980, the quarter is 245 and the bands start at 20, 265, 510 and 755.
     */
    private int[][] fourFramesDynamicTest45() {
        width = width - frameWidth;
        int[] iFT1 = {width  - frameWidth, width / 4 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width  - frameWidth, width / 4 - frameWidth, frameWidth, width / 4 + frameWidth};
        int[] iFT3 = {width  - frameWidth, width / 4 - frameWidth, frameWidth, (width / 4) * 2 + frameWidth};
        int[] iFT4 = {width  - frameWidth, width / 4 - frameWidth, frameWidth, (width / 4) * 3 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }

    /**
     * Four bands split axis A into quarters, each spanning all of axis B.
     */
    private int[][] fourFramesDynamicTest46() {
        width = width - frameWidth;
        int[] iFT1 = {width / 4 - frameWidth, width  - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 4 - frameWidth, width  - frameWidth, width / 4 + frameWidth, frameWidth};
        int[] iFT3 = {width / 4 - frameWidth, width  - frameWidth, (width / 4) * 2 + frameWidth,  frameWidth};
        int[] iFT4 = {width / 4 - frameWidth, width  - frameWidth, (width / 4) * 3 + frameWidth, frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }

    /**
     * The outer thirds of axis A are single cells spanning all of axis B. The middle third is
     * split into halves along axis B, giving the second and third cells.
     */
    private int[][] fourFramesDynamicTest47() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width  - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width  / 2 - frameWidth, width / 3 + frameWidth, frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width  / 2 - frameWidth, width / 3 + frameWidth,  width / 2 + frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width  - frameWidth, (width / 3) * 2 + frameWidth, frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }

    /**
     * The first cell covers the first half of axis A and the first two thirds of axis B. The
     * second and third cells stack along axis B in the second half of axis A. The fourth cell
     * spans all of axis A across the last third of axis B.
     */
    private int[][] fourFramesDynamicTest48() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, (width / 3) * 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth,  width / 3 + frameWidth};
        int[] iFT4 = {width - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2, iFT3, iFT4};
    }



    /**
     * A three-by-three grid of thirds with merged cells. The first cell is a single third. The
     * second spans one third of axis A and two thirds of axis B. The third is a two-by-two block
     * at the far side of axis A. The last two are single thirds in the final third of axis B.
     */
    private int[][] fiveFramesDynamicTest51() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, (width / 3) * 2 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {(width / 3) * 2 - frameWidth, (width / 3) * 2 - frameWidth, width / 3 + frameWidth,  frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 3 - frameWidth, width / 3 + frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT5 = {width / 3 - frameWidth, width / 3 - frameWidth, (width / 3) * 2 + frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * The first half of axis B is split into thirds along axis A, giving three cells. The second
     * half of axis B is split into halves along axis A, giving two cells.
     */
    private int[][] fiveFramesDynamicTest52() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width / 2 - frameWidth, width / 3 + frameWidth, frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 2 - frameWidth, (width / 3) * 2 + frameWidth,  frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        int[] iFT5 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * The first half of axis B is split into halves along axis A, giving two cells. The second
     * half is split into thirds along axis A, giving three cells.
     */
    private int[][] fiveFramesDynamicTest53() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 2 - frameWidth, width / 3 + frameWidth, width / 2 + frameWidth};
        int[] iFT5 = {width / 3 - frameWidth, width / 2 - frameWidth, (width / 3) * 2 + frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * Three cells split axis B into thirds inside the first half of axis A. Two cells split axis B
     * into halves inside the second half.
     */
    private int[][] fiveFramesDynamicTest54() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT5 = {width / 2 - frameWidth, width / 2 - frameWidth, width / 2 + frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * The outer thirds of axis A are each split into halves along axis B. The middle third is one
     * cell spanning all of axis B; it comes third in the returned order.
     */
    private int[][] fiveFramesDynamicTest55() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width - frameWidth, width / 3  + frameWidth,  frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 2 - frameWidth, (width / 3) * 2 + frameWidth, frameWidth};
        int[] iFT5 = {width / 3 - frameWidth, width / 2 - frameWidth, (width / 3) * 2 + frameWidth, width / 2  + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * Axis B is split into thirds. The first and last thirds each hold two cells that split axis A
     * into halves, and the middle third holds one cell spanning all of axis A.
     */
    private int[][] fiveFramesDynamicTest56() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT5 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, (width / 3) * 2  + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * The first two thirds of axis B each hold two cells that split axis A into halves. The last
     * third holds one cell spanning all of axis A.
     */
    private int[][] fiveFramesDynamicTest57() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, (width / 3)  + frameWidth};
        int[] iFT5 = {width - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * The first third of axis B holds one cell spanning all of axis A. The second and third thirds
     * each hold two cells that split axis A into halves.
     */
    private int[][] fiveFramesDynamicTest58() {
        width = width - frameWidth;
        int[] iFT1 = {width  - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth,  width / 3 + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT5 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, (width / 3) * 2  + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }

    /**
     * A three-by-three grid of thirds. The first cell is a two-by-two block. Two single cells fill
     * the last third of axis A beside it. The final third of axis B holds a single third, then a
     * cell spanning the last two thirds of axis A.
     */
    private int[][] fiveFramesDynamicTest59() {
        width = width - frameWidth;
        int[] iFT1 = {(width / 3) * 2 - frameWidth, (width / 3) * 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width / 3 - frameWidth, (width / 3) * 2 + frameWidth, frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 3 - frameWidth, (width / 3) * 2 + frameWidth,  width / 3 + frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT5 = {(width / 3) * 2 - frameWidth, width / 3 - frameWidth, width / 3 + frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5};
    }



    /**
     * A three-by-two grid, thirds on axis A and halves on axis B. All three axis A positions are
     * listed for the first half of axis B before the second half.
     */
    private int[][] sixFramesDynamicTest61() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width / 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width / 2 - frameWidth, width / 3  + frameWidth, frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 2 - frameWidth, (width / 3) * 2  + frameWidth, frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 2 - frameWidth, frameWidth, width / 2 + frameWidth};
        int[] iFT5 = {width / 3 - frameWidth, width / 2 - frameWidth, width / 3 + frameWidth, width / 2 + frameWidth};
        int[] iFT6 = {width / 3 - frameWidth, width / 2 - frameWidth,  (width / 3) * 2 + frameWidth, width / 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5, iFT6};
    }

    /**
     * Three columns of axis A thirds, each split differently along axis B. The first is split one
     * third then two thirds, and the middle into halves. The last is split two thirds then one
     * third, and its cells come last in the returned order.
     */
    private int[][] sixFramesDynamicTest62() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, (width / 3) * 2 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 2 - frameWidth, (width / 3) + frameWidth, frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 2 - frameWidth, (width / 3) + frameWidth, width / 2 + frameWidth};
        int[] iFT5 = {width / 3 - frameWidth, (width / 3) * 2 - frameWidth, (width / 3) * 2 + frameWidth,  frameWidth};
        int[] iFT6 = {width / 3 - frameWidth, width / 3 - frameWidth,  (width / 3) * 2 + frameWidth, (width / 3) * 2  + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5, iFT6};
    }

    /**
     * Three columns of axis A thirds. The first is split two thirds then one third along axis B,
     * and the middle into halves. The last is split one third then two thirds.
     */
    private int[][] sixFramesDynamicTest63() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, (width / 3) * 2 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2  + frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 2 - frameWidth, width / 3 + frameWidth, frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 2 - frameWidth, width / 3 + frameWidth, width / 2 + frameWidth};
        int[] iFT5 = {width /  3 - frameWidth, width / 3 - frameWidth, (width / 3) * 2 + frameWidth, frameWidth};
        int[] iFT6 = {width /  3 - frameWidth, (width / 3) * 2 - frameWidth, (width / 3) * 2 + frameWidth, width / 3 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5, iFT6};
    }

    /**
     * A two-by-three grid, halves on axis A and thirds on axis B. All three axis B positions are
     * listed for the first half of axis A before the second half.
     */
    private int[][] sixFramesDynamicTest64() {
        width = width - frameWidth;
        int[] iFT1 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2  + frameWidth};
        int[] iFT4 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, frameWidth};
        int[] iFT5 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, width / 3 + frameWidth};
        int[] iFT6 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5, iFT6};
    }

    /**
     * Three bands of axis B thirds, each split differently along axis A. The bands split one third
     * plus two thirds, then halves, then two thirds plus one third. The returned order interleaves
     * the bands instead of listing them band by band.
     */
    private int[][] sixFramesDynamicTest65() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {(width / 3) * 2 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2  + frameWidth};
        int[] iFT4 = {(width / 3) * 2 - frameWidth, width / 3 - frameWidth, width / 3 + frameWidth, frameWidth};
        int[] iFT5 = {width /  2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, width / 3 + frameWidth};
        int[] iFT6 = {width /  3 - frameWidth,width / 3 - frameWidth, (width / 3) * 2 + frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5, iFT6};
    }

    /**
     * Three bands of axis B thirds. The bands split axis A two thirds plus one third, then halves,
     * then one third plus two thirds. The cells come in an interleaved order, as in the previous
     * layout.
     */
    private int[][] sixFramesDynamicTest66() {
        width = width - frameWidth;
        int[] iFT1 = {(width / 3) * 2 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 2 - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT4 = {width / 3 - frameWidth, width / 3 - frameWidth, (width / 3) * 2  + frameWidth, frameWidth};
        int[] iFT5 = {width / 2 - frameWidth, width / 3 - frameWidth, width / 2 + frameWidth, (width / 3) + frameWidth};
        int[] iFT6 = {(width / 3) * 2 - frameWidth, width / 3 - frameWidth, width / 3 + frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5, iFT6};
    }



    /**
     * Three bands of axis B thirds. The outer bands are each split into thirds along axis A. The
     * middle band is a single cell spanning all of axis A, listed fourth.
     */
    private int[][] sevenFramesDynamicTest71() {
        width = width - frameWidth;
        int[] iFT1 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, frameWidth};
        int[] iFT2 = {width / 3 - frameWidth, width / 3 - frameWidth, width / 3 + frameWidth, frameWidth};
        int[] iFT3 = {width / 3 - frameWidth, width / 3 - frameWidth, (width / 3) * 2  + frameWidth, frameWidth};
        int[] iFT4 = {width  - frameWidth, width / 3 - frameWidth, frameWidth, width / 3 + frameWidth};
        int[] iFT5 = {width / 3 - frameWidth, width / 3 - frameWidth, frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT6 = {width / 3 - frameWidth, width / 3 - frameWidth, width / 3 + frameWidth, (width / 3) * 2 + frameWidth};
        int[] iFT7 = {width / 3 - frameWidth, width / 3 - frameWidth, (width / 3) * 2 + frameWidth, (width / 3) * 2 + frameWidth};
        return new int[][]{iFT1, iFT2,  iFT3, iFT4, iFT5, iFT6, iFT7};
    }



    /**
     * Entry point: returns a new array of cells for the given layout code, side length and margin.
     * Any code not listed, including 0 or a negative value, falls back to layout 21 and yields two
     * cells. The setup assumes a side larger than the margins it holds; otherwise sizes come out
     * zero or negative, for example a side of 60 with margin 20 gives a half size of 0 in layout
     * 21.
     */
    public int[][] displayFrame(int frameType, int imageWidth, int frameWidthPar) {
        // Both fields must be set before the switch, because every layout method reads them and
        // subtracts the margin from width once; calling a layout method again without this reset
        // would subtract the margin twice.
        width = imageWidth;
        frameWidth = frameWidthPar;
        switch (frameType) {
            case 21:
                return twoFramesDynamicTest21();
            case 22:
                return twoFramesDynamicTest22();
            case 23:
                return twoFramesDynamicTest23();
            case 24:
                return twoFramesDynamicTest24();
            case 25:
                return twoFramesDynamicTest25();
            case 26:
                return twoFramesDynamicTest26();
            case 31:
                return threeFramesDynamicTest31();
            case 32:
                return threeFramesDynamicTest32();
            case 33:
                return threeFramesDynamicTest33();
            case 34:
                return threeFramesDynamicTest34();
            case 35:
                return threeFramesDynamicTest35();
            case 36:
                return threeFramesDynamicTest36();
            case 41:
                return fourFramesDynamicTest41();
            case 42:
                return fourFramesDynamicTest42();
            case 43:
                return fourFramesDynamicTest43();
            case 44:
                return fourFramesDynamicTest44();
            case 45:
                return fourFramesDynamicTest45();
            case 46:
                return fourFramesDynamicTest46();
            case 47:
                return fourFramesDynamicTest47();
            case 48:
                return  fourFramesDynamicTest48();
            case 51:
                return fiveFramesDynamicTest51();
            case 52:
                return fiveFramesDynamicTest52();
            case 53:
                return fiveFramesDynamicTest53();
            case 54:
                return fiveFramesDynamicTest54();
            case 55:
                return fiveFramesDynamicTest55();
            case 56:
                return fiveFramesDynamicTest56();
            case 57:
                return fiveFramesDynamicTest57();
            case 58:
                return fiveFramesDynamicTest58();
            case 59:
                return fiveFramesDynamicTest59();
            case 61:
                return sixFramesDynamicTest61();
            case 62:
                return sixFramesDynamicTest62();
            case 63:
                return sixFramesDynamicTest63();
            case 64:
                return sixFramesDynamicTest64();
            case 65:
                return sixFramesDynamicTest65();
            case 66:
                return sixFramesDynamicTest66();
            case 71:
                return sevenFramesDynamicTest71();
            // Falls back to the two-cell layout so the caller never receives null.
            default:
                return twoFramesDynamicTest21();
        }
    }
}
